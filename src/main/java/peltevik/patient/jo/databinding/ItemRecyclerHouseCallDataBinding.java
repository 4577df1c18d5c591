/*
 * Gives typed, direct access to the child views of the item_recycler_house_call_data layout, so
 * callers do not have to look up ids themselves. Both inflate overloads end in bind. bind checks a
 * fixed list of child ids one by one and throws at the first one it cannot find. If all are found,
 * it passes the views to the private constructor. After that every field is final, and getRoot
 * returns the outer LinearLayout that all lookups were made under.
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

/**
 * Implementing ViewBinding lets code that only knows that interface still get the root view
 * through getRoot.
 */
public final class ItemRecyclerHouseCallDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind refuses to construct
   * one while any of these views is missing.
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
   * img1 to img6 and itemImg to itemImg5 are separate ImageViews, each found by its own id;
   * nothing in this class depends on their numbering.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final AppCompatTextView insuranceCompanyTxt;

  @NonNull
  public final LinearLayout insuranceSelection;

  @NonNull
  public final LinearLayout insuranceView;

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
  public final ImageView ivRightCover;

  @NonNull
  public final ImageView ivRightNotCover;

  @NonNull
  public final LinearLayout llBackgroundCover;

  @NonNull
  public final LinearLayout llBackgroundNotCover;

  @NonNull
  public final LinearLayout llContainerCover;

  @NonNull
  public final TextView patnumber;

  /**
   * A nested RecyclerView inside the item. This class only holds the reference, so the caller must
   * attach any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerSelectTest;

  @NonNull
  public final RelativeLayout relFirstChar;

  @NonNull
  public final LinearLayout selecteTEstType;

  @NonNull
  public final LinearLayout testRequremnets;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvNameMember;

  @NonNull
  public final AppCompatTextView tvTitleCover;

  @NonNull
  public final AppCompatTextView tvTitleNotCover;

  /**
   * Private so that instances come only from bind, which passes views it has already found. Many
   * parameters share a type, so bind must pass its arguments in exactly this order; swapping two
   * ImageViews would still compile.
   */
  private ItemRecyclerHouseCallDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSelectTest, @NonNull MaterialCardView cardUploadImage,
      @NonNull MaterialCardView cardUploadImageInsuranceBack,
      @NonNull MaterialCardView cardUploadImageInsuranceForm,
      @NonNull MaterialCardView cardUploadImageInsuranceFront,
      @NonNull MaterialCardView cardUploadImageInsurancePassport, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull AppCompatTextView insuranceCompanyTxt, @NonNull LinearLayout insuranceSelection,
      @NonNull LinearLayout insuranceView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImg1, @NonNull ImageView itemImg2, @NonNull ImageView itemImg3,
      @NonNull ImageView itemImg4, @NonNull ImageView itemImg5, @NonNull ImageView ivRightCover,
      @NonNull ImageView ivRightNotCover, @NonNull LinearLayout llBackgroundCover,
      @NonNull LinearLayout llBackgroundNotCover, @NonNull LinearLayout llContainerCover,
      @NonNull TextView patnumber, @NonNull RecyclerView recyclerSelectTest,
      @NonNull RelativeLayout relFirstChar, @NonNull LinearLayout selecteTEstType,
      @NonNull LinearLayout testRequremnets, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvFirstChar, @NonNull TextView tvNameMember,
      @NonNull AppCompatTextView tvTitleCover, @NonNull AppCompatTextView tvTitleNotCover) {
    this.rootView = rootView;
    this.cardSelectTest = cardSelectTest;
    this.cardUploadImage = cardUploadImage;
    this.cardUploadImageInsuranceBack = cardUploadImageInsuranceBack;
    this.cardUploadImageInsuranceForm = cardUploadImageInsuranceForm;
    this.cardUploadImageInsuranceFront = cardUploadImageInsuranceFront;
    this.cardUploadImageInsurancePassport = cardUploadImageInsurancePassport;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.insuranceCompanyTxt = insuranceCompanyTxt;
    this.insuranceSelection = insuranceSelection;
    this.insuranceView = insuranceView;
    this.itemImg = itemImg;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
    this.ivRightCover = ivRightCover;
    this.ivRightNotCover = ivRightNotCover;
    this.llBackgroundCover = llBackgroundCover;
    this.llBackgroundNotCover = llBackgroundNotCover;
    this.llContainerCover = llContainerCover;
    this.patnumber = patnumber;
    this.recyclerSelectTest = recyclerSelectTest;
    this.relFirstChar = relFirstChar;
    this.selecteTEstType = selecteTEstType;
    this.testRequremnets = testRequremnets;
    this.title = title;
    this.title2 = title2;
    this.tvFirstChar = tvFirstChar;
    this.tvNameMember = tvNameMember;
    this.tvTitleCover = tvTitleCover;
    this.tvTitleNotCover = tvTitleNotCover;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument; the covariant return type
   * saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root. The root's own layout_
   * attributes therefore have no effect until a container adds it.
   */
  @NonNull
  public static ItemRecyclerHouseCallDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for two things: the inflater uses it to build fitting layout params, and it
   * is the target of addView. It must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemRecyclerHouseCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. bind
    // depends on this, because it treats its argument as the layout root.
    View root = inflater.inflate(R.layout.item_recycler_house_call_data, parent, false);
    // The root is added before binding, so if a child is missing, bind throws while the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that is already inflated. rootView must be a LinearLayout, and all
   * thirty-seven child ids must be found beneath it, or this throws instead of returning.
   */
  @NonNull
  public static ItemRecyclerHouseCallDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup jumps out of this labeled block to the shared error path below it. The
    // only normal exit is the return at its end, so any code after the block runs with id set to a
    // missing view's id.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it still holds the id of the
      // view that was just found absent.
      id = R.id.cardSelectTest;
      // findChildViewById returns null when no view under rootView has the id, and the null checks
      // rely on that. The result is cast to the local variable's type, so a view that has the id
      // but a different class throws ClassCastException here instead of returning null.
      MaterialCardView cardSelectTest = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTest == null) {
        break missingId;
      }

      id = R.id.cardUploadImage;
      MaterialCardView cardUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUploadImage == null) {
        break missingId;
      }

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

      // Worked example: if img3 and title are both absent, the six card checks and the img1 and
      // img2 checks pass. The img3 check then breaks with id equal to R.id.img3, and title is
      // never looked up, so only img3 is reported.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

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

      id = R.id.insuranceView;
      LinearLayout insuranceView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceView == null) {
        break missingId;
      }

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

      id = R.id.ivRightCover;
      ImageView ivRightCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCover == null) {
        break missingId;
      }

      id = R.id.ivRightNotCover;
      ImageView ivRightNotCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNotCover == null) {
        break missingId;
      }

      id = R.id.llBackgroundCover;
      LinearLayout llBackgroundCover = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundCover == null) {
        break missingId;
      }

      id = R.id.llBackgroundNotCover;
      LinearLayout llBackgroundNotCover = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundNotCover == null) {
        break missingId;
      }

      id = R.id.llContainerCover;
      LinearLayout llContainerCover = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCover == null) {
        break missingId;
      }

      id = R.id.patnumber;
      TextView patnumber = ViewBindings.findChildViewById(rootView, id);
      if (patnumber == null) {
        break missingId;
      }

      id = R.id.recyclerSelectTest;
      RecyclerView recyclerSelectTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectTest == null) {
        break missingId;
      }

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

      id = R.id.testRequremnets;
      LinearLayout testRequremnets = ViewBindings.findChildViewById(rootView, id);
      if (testRequremnets == null) {
        break missingId;
      }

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

      id = R.id.tvNameMember;
      TextView tvNameMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMember == null) {
        break missingId;
      }

      id = R.id.tvTitleCover;
      AppCompatTextView tvTitleCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCover == null) {
        break missingId;
      }

      // This is the last lookup. Any break before this point skips the constructor entirely, so a
      // partly bound instance is never created.
      id = R.id.tvTitleNotCover;
      AppCompatTextView tvTitleNotCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotCover == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast to LinearLayout is the only check on the
      // root's own type, so a root of another type throws ClassCastException here even though
      // every child was found.
      return new ItemRecyclerHouseCallDataBinding((LinearLayout) rootView, cardSelectTest,
          cardUploadImage, cardUploadImageInsuranceBack, cardUploadImageInsuranceForm,
          cardUploadImageInsuranceFront, cardUploadImageInsurancePassport, img1, img2, img3, img4,
          img5, img6, insuranceCompanyTxt, insuranceSelection, insuranceView, itemImg, itemImg1,
          itemImg2, itemImg3, itemImg4, itemImg5, ivRightCover, ivRightNotCover, llBackgroundCover,
          llBackgroundNotCover, llContainerCover, patnumber, recyclerSelectTest, relFirstChar,
          selecteTEstType, testRequremnets, title, title2, tvFirstChar, tvNameMember, tvTitleCover,
          tvTitleNotCover);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // cardSelectTest is reported by a name ending in id/cardSelectTest rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so inflate and other callers need no throws clause. The
    // message is the fixed prefix with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
