/*
 * Ties the edit_item_housecall layout to typed references to its views, so callers reach each
 * card, image, text, list and container without repeated lookups. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or they call bind on a tree they
 * already have. bind finds every required child by id and stops at the first one that is absent,
 * reporting it by resource name. Only when all are found does it pass them to the private
 * constructor. The instance holds no state beyond these final view references.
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

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one final reference for each identified view in the layout, plus the root. The constructor
 * is private, so instances come only from bind and every field is non-null for the life of the
 * object.
 */
public final class EditItemHousecallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout only after all child lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from the lookup in bind of the id with the same name. A new field
   * needs a matching constructor parameter, assignment, lookup and argument in the final call,
   * otherwise compilation fails.
   */
  @NonNull
  public final MaterialCardView cardSelectTestEdit;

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
  public final TextView dashTxt;

  @NonNull
  public final LinearLayout editableView;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final TextView insuarceStatus;

  @NonNull
  public final TextView insuraceCompany;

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

  /**
   * These three RecyclerView fields are only references; nothing here sets an adapter or layout
   * manager, so the code that owns the binding must supply both before the lists show items.
   */
  @NonNull
  public final RecyclerView recyclerSelectedTest;

  @NonNull
  public final RecyclerView recyclerSelectedTestPacakge;

  @NonNull
  public final RecyclerView recyclerSelectedTestProfile;

  @NonNull
  public final RelativeLayout relFirstChar;

  @NonNull
  public final RelativeLayout selectedImagePath;

  @NonNull
  public final TextView testAdvice;

  @NonNull
  public final TextView testReqTxt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvNameMember;

  /**
   * Private, so bind is the only way in; it stores the arguments without checks because bind has
   * already rejected nulls. Many parameters share a type, so swapping two of the same type in the
   * call from bind would compile but put views in the wrong fields.
   */
  private EditItemHousecallBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSelectTestEdit, @NonNull MaterialCardView cardUploadImage,
      @NonNull MaterialCardView cardUploadImageInsuranceBack,
      @NonNull MaterialCardView cardUploadImageInsuranceForm,
      @NonNull MaterialCardView cardUploadImageInsuranceFront,
      @NonNull MaterialCardView cardUploadImageInsurancePassport, @NonNull TextView dashTxt,
      @NonNull LinearLayout editableView, @NonNull ImageView img10, @NonNull ImageView img12,
      @NonNull ImageView img13, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull TextView insuarceStatus, @NonNull TextView insuraceCompany,
      @NonNull LinearLayout insuranceView, @NonNull ImageView itemImg, @NonNull ImageView itemImg1,
      @NonNull ImageView itemImg2, @NonNull ImageView itemImg3, @NonNull ImageView itemImg4,
      @NonNull ImageView itemImg5, @NonNull RecyclerView recyclerSelectedTest,
      @NonNull RecyclerView recyclerSelectedTestPacakge,
      @NonNull RecyclerView recyclerSelectedTestProfile, @NonNull RelativeLayout relFirstChar,
      @NonNull RelativeLayout selectedImagePath, @NonNull TextView testAdvice,
      @NonNull TextView testReqTxt, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvFirstChar, @NonNull TextView tvNameMember) {
    this.rootView = rootView;
    this.cardSelectTestEdit = cardSelectTestEdit;
    this.cardUploadImage = cardUploadImage;
    this.cardUploadImageInsuranceBack = cardUploadImageInsuranceBack;
    this.cardUploadImageInsuranceForm = cardUploadImageInsuranceForm;
    this.cardUploadImageInsuranceFront = cardUploadImageInsuranceFront;
    this.cardUploadImageInsurancePassport = cardUploadImageInsurancePassport;
    this.dashTxt = dashTxt;
    this.editableView = editableView;
    this.img10 = img10;
    this.img12 = img12;
    this.img13 = img13;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.insuarceStatus = insuarceStatus;
    this.insuraceCompany = insuraceCompany;
    this.insuranceView = insuranceView;
    this.itemImg = itemImg;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImg4 = itemImg4;
    this.itemImg5 = itemImg5;
    this.recyclerSelectedTest = recyclerSelectedTest;
    this.recyclerSelectedTestPacakge = recyclerSelectedTestPacakge;
    this.recyclerSelectedTestProfile = recyclerSelectedTestProfile;
    this.relFirstChar = relFirstChar;
    this.selectedImagePath = selectedImagePath;
    this.testAdvice = testAdvice;
    this.testReqTxt = testReqTxt;
    this.title = title;
    this.title2 = title2;
    this.tvFirstChar = tvFirstChar;
    this.tvNameMember = tvNameMember;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the root element that depend
   * on a parent are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static EditItemHousecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the inflater can build layout
   * parameters from parent while attaching stays a separate step. When attachToParent is true the
   * root is added with addView, so parent must be non-null in that case. Either way the tree goes
   * through bind, so a layout missing a required id fails here too.
   */
  @NonNull
  public static EditItemHousecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_item_housecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block missingId. id is set
   * before every lookup, so when a lookup returns null the break leaves id holding exactly the id
   * that was not found. Example: if cardSelectTestEdit is present but cardUploadImage is absent,
   * the second check breaks and the message names cardUploadImage, even if later ids are also
   * missing.
   */
  @NonNull
  public static EditItemHousecallBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels and local variables live in separate namespaces.
    missingId: {
      id = R.id.cardSelectTestEdit;
      // findChildViewById returns a generic type, so the cast to the declared type is checked at
      // this assignment. A view with this id but a different class makes bind fail with
      // ClassCastException rather than the missing-id exception.
      MaterialCardView cardSelectTestEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectTestEdit == null) {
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

      id = R.id.dashTxt;
      TextView dashTxt = ViewBindings.findChildViewById(rootView, id);
      if (dashTxt == null) {
        break missingId;
      }

      id = R.id.editableView;
      LinearLayout editableView = ViewBindings.findChildViewById(rootView, id);
      if (editableView == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img13;
      ImageView img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.insuarceStatus;
      TextView insuarceStatus = ViewBindings.findChildViewById(rootView, id);
      if (insuarceStatus == null) {
        break missingId;
      }

      id = R.id.insuraceCompany;
      TextView insuraceCompany = ViewBindings.findChildViewById(rootView, id);
      if (insuraceCompany == null) {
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

      id = R.id.recyclerSelectedTest;
      RecyclerView recyclerSelectedTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectedTest == null) {
        break missingId;
      }

      id = R.id.recyclerSelectedTestPacakge;
      RecyclerView recyclerSelectedTestPacakge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectedTestPacakge == null) {
        break missingId;
      }

      id = R.id.recyclerSelectedTestProfile;
      RecyclerView recyclerSelectedTestProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectedTestProfile == null) {
        break missingId;
      }

      id = R.id.relFirstChar;
      RelativeLayout relFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (relFirstChar == null) {
        break missingId;
      }

      id = R.id.selectedImagePath;
      RelativeLayout selectedImagePath = ViewBindings.findChildViewById(rootView, id);
      if (selectedImagePath == null) {
        break missingId;
      }

      id = R.id.testAdvice;
      TextView testAdvice = ViewBindings.findChildViewById(rootView, id);
      if (testAdvice == null) {
        break missingId;
      }

      id = R.id.testReqTxt;
      TextView testReqTxt = ViewBindings.findChildViewById(rootView, id);
      if (testReqTxt == null) {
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

      // Reached only when all 34 lookups returned non-null. The cast of rootView happens here,
      // after the searches, so a wrong root type is reported only when every child was found.
      return new EditItemHousecallBinding((LinearLayout) rootView, cardSelectTestEdit,
          cardUploadImage, cardUploadImageInsuranceBack, cardUploadImageInsuranceForm,
          cardUploadImageInsuranceFront, cardUploadImageInsurancePassport, dashTxt, editableView,
          img10, img12, img13, img7, img8, img9, insuarceStatus, insuraceCompany, insuranceView,
          itemImg, itemImg1, itemImg2, itemImg3, itemImg4, itemImg5, recyclerSelectedTest,
          recyclerSelectedTestPacakge, recyclerSelectedTestProfile, relFirstChar,
          selectedImagePath, testAdvice, testReqTxt, title, title2, tvFirstChar, tvNameMember);
    }
    // Reachable only through a break, so id is the missing one; getResourceName turns it into the
    // full resource name of package, type and entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block. A layout that
    // lacks a required view fails on its first bind instead of producing a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
