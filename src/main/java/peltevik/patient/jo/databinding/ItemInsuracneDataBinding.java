/*
 * Binds an insurance data item, a LinearLayout root holding cards for test selection and image
 * uploads, image views, text views and a RecyclerView, to 29 typed public fields. Both inflate
 * overloads end in bind, which resolves all 29 children one at a time in field declaration order
 * and stops at the first absent id. The private constructor only stores what bind found. Adding a
 * view means changing the field, the constructor parameter, its assignment, the lookup and the
 * argument list in step, since positions must line up.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemInsuracneDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backgroundItem and backgroundItem2 are both ImageViews with separate ids, each required by
   * bind.
   */
  @NonNull
  public final ImageView backgroundItem;

  @NonNull
  public final ImageView backgroundItem2;

  /**
   * The six MaterialCardView fields starting here are each found by their own id in bind. A card
   * absent from the layout stops binding with an exception rather than leaving the field null.
   */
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

  /**
   * img20 to img23 are four more ImageViews, each resolved separately and each required.
   */
  @NonNull
  public final ImageView img20;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  /**
   * Typed AppCompatTextView, unlike the other text fields, which are plain TextView. The view
   * under insuranceCompanyTxt must therefore be an AppCompatTextView or a subclass, or the
   * assignment cast in bind throws.
   */
  @NonNull
  public final AppCompatTextView insuranceCompanyTxt;

  /**
   * insuranceSelection, llContainerCover and selecteTEstType are all LinearLayouts, told apart
   * only by id.
   */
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
  public final LinearLayout llContainerCover;

  @NonNull
  public final TextView patnumber;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerSelectTest;

  @NonNull
  public final RelativeLayout relFirstChar;

  @NonNull
  public final LinearLayout selecteTEstType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvNameMember;

  /**
   * Private, so instances come only from bind. It performs no checks of its own and relies on bind
   * to pass 29 non-null views in exactly this parameter order.
   */
  private ItemInsuracneDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundItem, @NonNull ImageView backgroundItem2,
      @NonNull MaterialCardView cardSelectTest, @NonNull MaterialCardView cardUploadImage,
      @NonNull MaterialCardView cardUploadImageInsuranceBack,
      @NonNull MaterialCardView cardUploadImageInsuranceForm,
      @NonNull MaterialCardView cardUploadImageInsuranceFront,
      @NonNull MaterialCardView cardUploadImageInsurancePassport, @NonNull ImageView img20,
      @NonNull ImageView img21, @NonNull ImageView img22, @NonNull ImageView img23,
      @NonNull AppCompatTextView insuranceCompanyTxt, @NonNull LinearLayout insuranceSelection,
      @NonNull ImageView itemImg, @NonNull ImageView itemImg1, @NonNull ImageView itemImg2,
      @NonNull ImageView itemImg3, @NonNull ImageView itemImg4, @NonNull ImageView itemImg5,
      @NonNull LinearLayout llContainerCover, @NonNull TextView patnumber,
      @NonNull RecyclerView recyclerSelectTest, @NonNull RelativeLayout relFirstChar,
      @NonNull LinearLayout selecteTEstType, @NonNull TextView title, @NonNull TextView title2,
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
    this.img20 = img20;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.insuranceCompanyTxt = insuranceCompanyTxt;
    this.insuranceSelection = insuranceSelection;
    this.itemImg = itemImg;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
    this.llContainerCover = llContainerCover;
    this.patnumber = patnumber;
    this.recyclerSelectTest = recyclerSelectTest;
    this.relFirstChar = relFirstChar;
    this.selecteTEstType = selecteTEstType;
    this.title = title;
    this.title2 = title2;
    this.tvFirstChar = tvFirstChar;
    this.tvNameMember = tvNameMember;
  }

  /**
   * Returns the LinearLayout root that bind cast and passed as the first constructor argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuracneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuracneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the item's own root comes back for bind; parent only lends layout
    // params. Manual attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_insuracne_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuracneDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // First lookup. If the layout lacks backgroundItem, the error names it even when later views
      // are missing too.
      id = R.id.backgroundItem;
      ImageView backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.backgroundItem2;
      ImageView backgroundItem2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem2 == null) {
        break missingId;
      }

      id = R.id.cardSelectTest;
      MaterialCardView cardSelectTest = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTest == null) {
        break missingId;
      }

      // cardUploadImage is checked before the four insurance upload cards, so its absence is
      // reported ahead of theirs.
      id = R.id.cardUploadImage;
      MaterialCardView cardUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImage == null) {
        break missingId;
      }

      // The insurance cards are checked in Back, Form, Front, Passport order. For example, if Form
      // and Passport are both absent, only Form appears in the message.
      id = R.id.cardUploadImageInsuranceBack;
      MaterialCardView cardUploadImageInsuranceBack = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsuranceBack == null) {
        break missingId;
      }

      id = R.id.cardUploadImageInsuranceForm;
      MaterialCardView cardUploadImageInsuranceForm = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsuranceForm == null) {
        break missingId;
      }

      id = R.id.cardUploadImageInsuranceFront;
      MaterialCardView cardUploadImageInsuranceFront = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsuranceFront == null) {
        break missingId;
      }

      id = R.id.cardUploadImageInsurancePassport;
      MaterialCardView cardUploadImageInsurancePassport = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImageInsurancePassport == null) {
        break missingId;
      }

      // img20 to img23 and itemImg to itemImg5 are separate ids of the same type, so a mix-up
      // among them is not caught at compile time.
      id = R.id.img20;
      ImageView img20 = ViewBindings.findChildViewById(rootView, id);
      if (img20 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      // The assignment to AppCompatTextView casts the found view, so a plain TextView with this id
      // would throw ClassCastException instead of the missing-view error.
      id = R.id.insuranceCompanyTxt;
      AppCompatTextView insuranceCompanyTxt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyTxt == null) {
        break missingId;
      }

      id = R.id.insuranceSelection;
      LinearLayout insuranceSelection = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelection == null) {
        break missingId;
      }

      // itemImg through itemImg5 are six lookups that reuse the same id variable; whichever one
      // fails first leaves its id there for the error message.
      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemImg1;
      ImageView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.itemImg2;
      ImageView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.itemImg3;
      ImageView itemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.itemImg4;
      ImageView itemImg4 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg4 == null) {
        break missingId;
      }

      id = R.id.itemImg5;
      ImageView itemImg5 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg5 == null) {
        break missingId;
      }

      id = R.id.llContainerCover;
      LinearLayout llContainerCover = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCover == null) {
        break missingId;
      }

      // patnumber is a TextView found by its own id.
      id = R.id.patnumber;
      TextView patnumber = ViewBindings.findChildViewById(rootView, id);
      if (patnumber == null) {
        break missingId;
      }

      // The list must be a RecyclerView or a subclass for the assignment cast to pass.
      id = R.id.recyclerSelectTest;
      RecyclerView recyclerSelectTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectTest == null) {
        break missingId;
      }

      // relFirstChar must be a RelativeLayout; any other class under this id fails the
      // assignment cast.
      id = R.id.relFirstChar;
      RelativeLayout relFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (relFirstChar == null) {
        break missingId;
      }

      id = R.id.selecteTEstType;
      LinearLayout selecteTEstType = ViewBindings.findChildViewById(rootView, id);
      if (selecteTEstType == null) {
        break missingId;
      }

      // title and title2 are separate ids; a layout with only title still fails here, naming
      // title2.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvFirstChar;
      TextView tvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChar == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds does control reach the constructor call
      // and the cast of the root.
      id = R.id.tvNameMember;
      TextView tvNameMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMember == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all 29 lookups, so a root of another class
      // throws ClassCastException only once every child has been found.
      return new ItemInsuracneDataBinding((LinearLayout) rootView, backgroundItem, backgroundItem2,
          cardSelectTest, cardUploadImage, cardUploadImageInsuranceBack,
          cardUploadImageInsuranceForm, cardUploadImageInsuranceFront,
          cardUploadImageInsurancePassport, img20, img21, img22, img23, insuranceCompanyTxt,
          insuranceSelection, itemImg, itemImg1, itemImg2, itemImg3, itemImg4, itemImg5,
          llContainerCover, patnumber, recyclerSelectTest, relFirstChar, selecteTEstType, title,
          title2, tvFirstChar, tvNameMember);
    }
    // id holds the identifier of the lookup that returned null, and getResourceName turns it into
    // the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
