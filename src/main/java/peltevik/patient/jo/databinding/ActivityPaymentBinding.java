/*
 * Holds typed references to the views of the activity_payment layout. viewLoadRelative is taken to
 * be the root itself rather than looked up, so that object is both rootView and a public field.
 * The references cover text views, three EditTexts, many LinearLayout groups, three RecyclerViews,
 * an ImageView and a MaterialButton, all required. inflate builds the tree and hands the root to
 * bind, which checks thirty-two child ids in field order and throws a NullPointerException at the
 * first one not found. Only when all are present does bind call the private constructor with
 * thirty-four references, which then stay fixed in final fields.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.button.MaterialButton;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Same object as viewLoadRelative; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id Servicefees. Like every public field here, it is final and
   * non-null once bind returns.
   */
  @NonNull
  public final AppCompatTextView Servicefees;

  @NonNull
  public final LinearLayout ServicefeesView;

  /**
   * One of three EditText fields, with otherPoint and valueCalcedted. The binding only gives
   * access; reading or watching their text is left to the caller.
   */
  @NonNull
  public final EditText codeTv;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final LinearLayout discountTextView;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final AppCompatTextView insurance;

  @NonNull
  public final LinearLayout insurceTextView;

  @NonNull
  public final ImageView ivBackClick;

  @NonNull
  public final AppCompatTextView jod;

  @NonNull
  public final AppCompatTextView jodText;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields beside it, so only TextView
   * methods are reachable through it without a cast.
   */
  @NonNull
  public final TextView jodText2;

  @NonNull
  public final LinearLayout loginShapeDr;

  @NonNull
  public final LinearLayout loyatliView;

  @NonNull
  public final MaterialButton nextBtnClick;

  @NonNull
  public final LinearLayout otherDiscountView;

  @NonNull
  public final EditText otherPoint;

  @NonNull
  public final LinearLayout paymentLinear;

  @NonNull
  public final LinearLayout qrCodeClick;

  /**
   * bind sets neither an adapter nor a layout manager on recyclerDiscount, recyclerPaymentMethod
   * or recyclerSelectMember; any such setup must come from the caller.
   */
  @NonNull
  public final RecyclerView recyclerDiscount;

  @NonNull
  public final RecyclerView recyclerPaymentMethod;

  @NonNull
  public final RecyclerView recyclerSelectMember;

  @NonNull
  public final AppCompatTextView selectedTestLabel;

  @NonNull
  public final AppCompatTextView subTotalAmounnt;

  @NonNull
  public final LinearLayout summaryView;

  @NonNull
  public final LinearLayout taxView;

  @NonNull
  public final AppCompatTextView taxstring;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalbiopoint;

  @NonNull
  public final AppCompatTextView totalpersone;

  @NonNull
  public final EditText valueCalcedted;

  @NonNull
  public final LinearLayout viewAmount;

  /**
   * Not found by id: bind assigns it the root view cast to RelativeLayout, so it and rootView
   * always refer to the same object.
   */
  @NonNull
  public final RelativeLayout viewLoadRelative;

  /**
   * Takes the root plus thirty-three views in field order. bind is the only caller, so adding a
   * view means changing the field, this parameter list and the call in bind together.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView Servicefees, @NonNull LinearLayout ServicefeesView,
      @NonNull EditText codeTv, @NonNull AppCompatTextView discount,
      @NonNull LinearLayout discountTextView, @NonNull LinearLayout discountView,
      @NonNull AppCompatTextView insurance, @NonNull LinearLayout insurceTextView,
      @NonNull ImageView ivBackClick, @NonNull AppCompatTextView jod,
      @NonNull AppCompatTextView jodText, @NonNull TextView jodText2,
      @NonNull LinearLayout loginShapeDr, @NonNull LinearLayout loyatliView,
      @NonNull MaterialButton nextBtnClick, @NonNull LinearLayout otherDiscountView,
      @NonNull EditText otherPoint, @NonNull LinearLayout paymentLinear,
      @NonNull LinearLayout qrCodeClick, @NonNull RecyclerView recyclerDiscount,
      @NonNull RecyclerView recyclerPaymentMethod, @NonNull RecyclerView recyclerSelectMember,
      @NonNull AppCompatTextView selectedTestLabel, @NonNull AppCompatTextView subTotalAmounnt,
      @NonNull LinearLayout summaryView, @NonNull LinearLayout taxView,
      @NonNull AppCompatTextView taxstring, @NonNull AppCompatTextView total,
      @NonNull AppCompatTextView totalbiopoint, @NonNull AppCompatTextView totalpersone,
      @NonNull EditText valueCalcedted, @NonNull LinearLayout viewAmount,
      @NonNull RelativeLayout viewLoadRelative) {
    this.rootView = rootView;
    this.Servicefees = Servicefees;
    this.ServicefeesView = ServicefeesView;
    this.codeTv = codeTv;
    this.discount = discount;
    this.discountTextView = discountTextView;
    this.discountView = discountView;
    this.insurance = insurance;
    this.insurceTextView = insurceTextView;
    this.ivBackClick = ivBackClick;
    this.jod = jod;
    this.jodText = jodText;
    this.jodText2 = jodText2;
    this.loginShapeDr = loginShapeDr;
    this.loyatliView = loyatliView;
    this.nextBtnClick = nextBtnClick;
    this.otherDiscountView = otherDiscountView;
    this.otherPoint = otherPoint;
    this.paymentLinear = paymentLinear;
    this.qrCodeClick = qrCodeClick;
    this.recyclerDiscount = recyclerDiscount;
    this.recyclerPaymentMethod = recyclerPaymentMethod;
    this.recyclerSelectMember = recyclerSelectMember;
    this.selectedTestLabel = selectedTestLabel;
    this.subTotalAmounnt = subTotalAmounnt;
    this.summaryView = summaryView;
    this.taxView = taxView;
    this.taxstring = taxstring;
    this.total = total;
    this.totalbiopoint = totalbiopoint;
    this.totalpersone = totalpersone;
    this.valueCalcedted = valueCalcedted;
    this.viewAmount = viewAmount;
    this.viewLoadRelative = viewLoadRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached, without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the inflater returns the layout's own root rather than the
    // parent. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // missing view. The return inside the block is the only way to skip the throw below.
    missingId: {
      id = R.id.Servicefees;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment.
      // A view of another class with this id throws ClassCastException instead of reaching the
      // null check.
      AppCompatTextView Servicefees = ViewBindings.findChildViewById(rootView, id);
      if (Servicefees == null) {
        break missingId;
      }

      id = R.id.ServicefeesView;
      LinearLayout ServicefeesView = ViewBindings.findChildViewById(rootView, id);
      if (ServicefeesView == null) {
        break missingId;
      }

      id = R.id.codeTv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      LinearLayout discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.discountView;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.insurance;
      AppCompatTextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurceTextView;
      LinearLayout insurceTextView = ViewBindings.findChildViewById(rootView, id);
      if (insurceTextView == null) {
        break missingId;
      }

      id = R.id.ivBackClick;
      ImageView ivBackClick = ViewBindings.findChildViewById(rootView, id);
      if (ivBackClick == null) {
        break missingId;
      }

      id = R.id.jod;
      AppCompatTextView jod = ViewBindings.findChildViewById(rootView, id);
      if (jod == null) {
        break missingId;
      }

      id = R.id.jodText;
      AppCompatTextView jodText = ViewBindings.findChildViewById(rootView, id);
      if (jodText == null) {
        break missingId;
      }

      id = R.id.jodText2;
      TextView jodText2 = ViewBindings.findChildViewById(rootView, id);
      if (jodText2 == null) {
        break missingId;
      }

      // Order matters only for error reporting: if both loginShapeDr and total are absent, the
      // exception names loginShapeDr because it is checked first.
      id = R.id.loginShapeDr;
      LinearLayout loginShapeDr = ViewBindings.findChildViewById(rootView, id);
      if (loginShapeDr == null) {
        break missingId;
      }

      id = R.id.loyatliView;
      LinearLayout loyatliView = ViewBindings.findChildViewById(rootView, id);
      if (loyatliView == null) {
        break missingId;
      }

      id = R.id.nextBtnClick;
      MaterialButton nextBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnClick == null) {
        break missingId;
      }

      id = R.id.otherDiscountView;
      LinearLayout otherDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountView == null) {
        break missingId;
      }

      id = R.id.otherPoint;
      EditText otherPoint = ViewBindings.findChildViewById(rootView, id);
      if (otherPoint == null) {
        break missingId;
      }

      id = R.id.paymentLinear;
      LinearLayout paymentLinear = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinear == null) {
        break missingId;
      }

      id = R.id.qrCodeClick;
      LinearLayout qrCodeClick = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeClick == null) {
        break missingId;
      }

      id = R.id.recyclerDiscount;
      RecyclerView recyclerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscount == null) {
        break missingId;
      }

      id = R.id.recyclerPaymentMethod;
      RecyclerView recyclerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.recyclerSelectMember;
      RecyclerView recyclerSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectMember == null) {
        break missingId;
      }

      id = R.id.selectedTestLabel;
      AppCompatTextView selectedTestLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedTestLabel == null) {
        break missingId;
      }

      id = R.id.subTotalAmounnt;
      AppCompatTextView subTotalAmounnt = ViewBindings.findChildViewById(rootView, id);
      if (subTotalAmounnt == null) {
        break missingId;
      }

      id = R.id.summaryView;
      LinearLayout summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.taxView;
      LinearLayout taxView = ViewBindings.findChildViewById(rootView, id);
      if (taxView == null) {
        break missingId;
      }

      id = R.id.taxstring;
      AppCompatTextView taxstring = ViewBindings.findChildViewById(rootView, id);
      if (taxstring == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalbiopoint;
      AppCompatTextView totalbiopoint = ViewBindings.findChildViewById(rootView, id);
      if (totalbiopoint == null) {
        break missingId;
      }

      id = R.id.totalpersone;
      AppCompatTextView totalpersone = ViewBindings.findChildViewById(rootView, id);
      if (totalpersone == null) {
        break missingId;
      }

      id = R.id.valueCalcedted;
      EditText valueCalcedted = ViewBindings.findChildViewById(rootView, id);
      if (valueCalcedted == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      // This cast and the one in the constructor call apply to the same object. If the root is not
      // a RelativeLayout, this line throws ClassCastException even though all lookups passed.
      RelativeLayout viewLoadRelative = (RelativeLayout) rootView;

      // Reached only after all thirty-two lookups succeeded. Arguments must follow the
      // constructor's order exactly: many adjacent parameters share a type, so a swap would still
      // compile but put views in the wrong fields.
      return new ActivityPaymentBinding((RelativeLayout) rootView, Servicefees, ServicefeesView,
          codeTv, discount, discountTextView, discountView, insurance, insurceTextView, ivBackClick,
          jod, jodText, jodText2, loginShapeDr, loyatliView, nextBtnClick, otherDiscountView,
          otherPoint, paymentLinear, qrCodeClick, recyclerDiscount, recyclerPaymentMethod,
          recyclerSelectMember, selectedTestLabel, subTotalAmounnt, summaryView, taxView, taxstring,
          total, totalbiopoint, totalpersone, valueCalcedted, viewAmount, viewLoadRelative);
    }
    // getResourceName turns the failing id into a readable name, for example package:id/viewAmount
    // when viewAmount was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
