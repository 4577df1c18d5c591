/*
 * Binds the views of the activity_edit_pre_insurance layout to typed final fields, so an activity
 * can reach each view without doing its own lookups. A caller either inflates the layout through
 * one of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up thirty-five child views one after another and builds the object
 * only after every lookup has returned a view. The first missing view stops the search and raises
 * an exception that names it. The finished object holds the root RelativeLayout, which getRoot
 * returns, along with every child reference.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityEditPreInsuranceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout before storing
   * it here, so a root of any other type fails in bind rather than later.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to one child of the root and is assigned exactly once, in the
   * private constructor, so its target cannot change for the life of the binding. To point at
   * different views, a new binding has to be made with bind.
   */
  @NonNull
  public final ImageView backgroundItem;

  @NonNull
  public final ImageView backgroundItem2;

  @NonNull
  public final MaterialCardView cardSelectTest;

  @NonNull
  public final MaterialCardView cardUploadImage;

  @NonNull
  public final MaterialCardView cardUploadImageInsuranceBack;

  @NonNull
  public final MaterialCardView cardUploadImageInsuranceForm;

  @NonNull
  public final MaterialCardView cardUploadImageInsuranceFront;

  @NonNull
  public final MaterialCardView cardUploadImageInsurancePassport;

  @NonNull
  public final TextView headerTxt;

  /**
   * img30 through img33, and itemImg through itemImg5, are separate fields, each found by its own
   * id in bind. The numbering in their names creates no array or loop relation between them.
   */
  @NonNull
  public final ImageView img30;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView img32;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final TextView insuarceStatus;

  @NonNull
  public final TextView insuranceCompanyTxt;

  @NonNull
  public final LinearLayout insuranceSelection;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImg1;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final ImageView itemImg3;

  @NonNull
  public final ImageView itemImg4;

  @NonNull
  public final ImageView itemImg5;

  @NonNull
  public final ImageView ivBackClick;

  @NonNull
  public final LinearLayout llContainerCover;

  @NonNull
  public final MaterialButton nextBtnClick;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView patnumber;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView, so the code that
   * owns the binding has to configure it before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerSelectTestInsurane;

  @NonNull
  public final RelativeLayout relFirstChar;

  @NonNull
  public final LinearLayout selecteTEstType;

  @NonNull
  public final TextView textAdvice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvNameMember;

  /**
   * Private, so instances come only from bind, which passes the views in field-declaration order
   * and only after checking that each is non-null.
   */
  private ActivityEditPreInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundItem, @NonNull ImageView backgroundItem2,
      @NonNull MaterialCardView cardSelectTest, @NonNull MaterialCardView cardUploadImage,
      @NonNull MaterialCardView cardUploadImageInsuranceBack,
      @NonNull MaterialCardView cardUploadImageInsuranceForm,
      @NonNull MaterialCardView cardUploadImageInsuranceFront,
      @NonNull MaterialCardView cardUploadImageInsurancePassport, @NonNull TextView headerTxt,
      @NonNull ImageView img30, @NonNull ImageView img31, @NonNull ImageView img32,
      @NonNull ImageView img33, @NonNull TextView insuarceStatus,
      @NonNull TextView insuranceCompanyTxt, @NonNull LinearLayout insuranceSelection,
      @NonNull ImageView itemImg, @NonNull ImageView itemImg1, @NonNull ImageView itemImg2,
      @NonNull ImageView itemImg3, @NonNull ImageView itemImg4, @NonNull ImageView itemImg5,
      @NonNull ImageView ivBackClick, @NonNull LinearLayout llContainerCover,
      @NonNull MaterialButton nextBtnClick, @NonNull TextView notesText,
      @NonNull TextView patnumber, @NonNull RecyclerView recyclerSelectTestInsurane,
      @NonNull RelativeLayout relFirstChar, @NonNull LinearLayout selecteTEstType,
      @NonNull TextView textAdvice, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvFirstChar, @NonNull TextView tvNameMember) {
    this.rootView = rootView;
    this.backgroundItem = backgroundItem;
    this.backgroundItem2 = backgroundItem2;
    this.cardSelectTest = cardSelectTest;
    this.cardUploadImage = cardUploadImage;
    this.cardUploadImageInsuranceBack = cardUploadImageInsuranceBack;
    this.cardUploadImageInsuranceForm = cardUploadImageInsuranceForm;
    this.cardUploadImageInsuranceFront = cardUploadImageInsuranceFront;
    this.cardUploadImageInsurancePassport = cardUploadImageInsurancePassport;
    this.headerTxt = headerTxt;
    this.img30 = img30;
    this.img31 = img31;
    this.img32 = img32;
    this.img33 = img33;
    this.insuarceStatus = insuarceStatus;
    this.insuranceCompanyTxt = insuranceCompanyTxt;
    this.insuranceSelection = insuranceSelection;
    this.itemImg = itemImg;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
    this.ivBackClick = ivBackClick;
    this.llContainerCover = llContainerCover;
    this.nextBtnClick = nextBtnClick;
    this.notesText = notesText;
    this.patnumber = patnumber;
    this.recyclerSelectTestInsurane = recyclerSelectTestInsurane;
    this.relFirstChar = relFirstChar;
    this.selecteTEstType = selecteTEstType;
    this.textAdvice = textAdvice;
    this.title = title;
    this.title2 = title2;
    this.tvFirstChar = tvFirstChar;
    this.tvNameMember = tvNameMember;
  }

  /**
   * Returns the root view passed to bind, unchanged, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityEditPreInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityEditPreInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants to attach. The inflater still
    // uses parent to build layout params but returns the layout's own root instead of parent, and
    // the explicit addView below then attaches it. This keeps root as the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_edit_pre_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from inflate or one inflated elsewhere. It checks every required child and
   * throws NullPointerException naming the first one that is absent, so a caller never receives a
   * binding with a null field.
   */
  @NonNull
  public static ActivityEditPreInsuranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break, while
    // id still holds the id of the view that was not found. Reaching the return inside the block
    // means all thirty-five lookups succeeded.
    missingId: {
      // id is assigned before each lookup, not after, so it holds the right value at the break.
      // For example, if the lookup for cardUploadImage below returns null, id is 2131362102 when
      // control leaves the block, and the exception message is built from that id.
      id = 2131362006;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches, which is what each null check relies on.
      ImageView backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup names its id through R.id rather than a numeric
      // literal. Both forms yield the int that findChildViewById compares against view ids.
      id = R.id.backgroundItem2;
      ImageView backgroundItem2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem2 == null) {
        break missingId;
      }

      id = 2131362099;
      MaterialCardView cardSelectTest = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTest == null) {
        break missingId;
      }

      id = 2131362102;
      MaterialCardView cardUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImage == null) {
        break missingId;
      }

      id = 2131362103;
      MaterialCardView cardUploadImageInsuranceBack = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsuranceBack == null) {
        break missingId;
      }

      id = 2131362104;
      MaterialCardView cardUploadImageInsuranceForm = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsuranceForm == null) {
        break missingId;
      }

      id = 2131362105;
      MaterialCardView cardUploadImageInsuranceFront = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsuranceFront == null) {
        break missingId;
      }

      id = 2131362106;
      MaterialCardView cardUploadImageInsurancePassport = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsurancePassport == null) {
        break missingId;
      }

      id = 2131362463;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = 2131362520;
      ImageView img30 = ViewBindings.findChildViewById(rootView, id);
      if (img30 == null) {
        break missingId;
      }

      id = 2131362521;
      ImageView img31 = ViewBindings.findChildViewById(rootView, id);
      if (img31 == null) {
        break missingId;
      }

      id = 2131362522;
      ImageView img32 = ViewBindings.findChildViewById(rootView, id);
      if (img32 == null) {
        break missingId;
      }

      id = 2131362523;
      ImageView img33 = ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = 2131362546;
      TextView insuarceStatus = ViewBindings.findChildViewById(rootView, id);
      if (insuarceStatus == null) {
        break missingId;
      }

      id = 2131362551;
      TextView insuranceCompanyTxt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyTxt == null) {
        break missingId;
      }

      id = 2131362552;
      LinearLayout insuranceSelection = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelection == null) {
        break missingId;
      }

      id = 2131362563;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = 2131362564;
      ImageView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = 2131362565;
      ImageView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = 2131362566;
      ImageView itemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = 2131362567;
      ImageView itemImg4 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg4 == null) {
        break missingId;
      }

      id = 2131362568;
      ImageView itemImg5 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg5 == null) {
        break missingId;
      }

      id = 2131362575;
      ImageView ivBackClick = ViewBindings.findChildViewById(rootView, id);
      if (ivBackClick == null) {
        break missingId;
      }

      id = 2131362645;
      LinearLayout llContainerCover = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCover == null) {
        break missingId;
      }

      id = 2131362825;
      MaterialButton nextBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnClick == null) {
        break missingId;
      }

      id = 2131362839;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = 2131362896;
      TextView patnumber = ViewBindings.findChildViewById(rootView, id);
      if (patnumber == null) {
        break missingId;
      }

      id = 2131363020;
      RecyclerView recyclerSelectTestInsurane = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectTestInsurane == null) {
        break missingId;
      }

      id = 2131363033;
      RelativeLayout relFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (relFirstChar == null) {
        break missingId;
      }

      id = 2131363101;
      LinearLayout selecteTEstType = ViewBindings.findChildViewById(rootView, id);
      if (selecteTEstType == null) {
        break missingId;
      }

      id = 2131363251;
      TextView textAdvice = ViewBindings.findChildViewById(rootView, id);
      if (textAdvice == null) {
        break missingId;
      }

      // The id for title comes from the com.hbb20 library's R class instead of this app's R, so
      // this lookup needs a view in the layout that carries that library id.
      id = com.hbb20.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363287;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = 2131363333;
      TextView tvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChar == null) {
        break missingId;
      }

      id = 2131363340;
      TextView tvNameMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMember == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEditPreInsuranceBinding((RelativeLayout) rootView, backgroundItem,
          backgroundItem2, cardSelectTest, cardUploadImage, cardUploadImageInsuranceBack,
          cardUploadImageInsuranceForm, cardUploadImageInsuranceFront,
          cardUploadImageInsurancePassport, headerTxt, img30, img31, img32, img33, insuarceStatus,
          insuranceCompanyTxt, insuranceSelection, itemImg, itemImg1, itemImg2, itemImg3, itemImg4,
          itemImg5, ivBackClick, llContainerCover, nextBtnClick, notesText, patnumber,
          recyclerSelectTestInsurane, relFirstChar, selecteTEstType, textAdvice, title, title2,
          tvFirstChar, tvNameMember);
    }
    // Reached only through a break, with id set to the first missing view in the order listed
    // above. getResourceName turns it into the package:type/entry form, and it throws
    // Resources.NotFoundException itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than leaving a null
    // field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
