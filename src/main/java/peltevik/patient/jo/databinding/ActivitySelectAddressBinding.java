/*
 * Binds the address-selection layout, whose root is a RelativeLayout, to nine typed fields. These
 * include a country code picker, a phone number field, a spinner, a button and an address list.
 * Either inflate form hands its tree to bind, which looks up the nine ids in a fixed order and
 * builds the object only once all are found. The fields are final and set only through the private
 * constructor, so a binding's view references never change after bind returns.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etMobilNumber;

  @NonNull
  public final Spinner genderHouseCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout loginShape;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final MaterialButton nextBtnClick;

  @NonNull
  public final RecyclerView recyeclerViewAddress;

  @NonNull
  public final AppCompatTextView tvNewAdd;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private ActivitySelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText etMobilNumber,
      @NonNull Spinner genderHouseCall, @NonNull ImageView ivBack,
      @NonNull LinearLayout loginShape, @NonNull TextView mobileTxt,
      @NonNull MaterialButton nextBtnClick, @NonNull RecyclerView recyeclerViewAddress,
      @NonNull AppCompatTextView tvNewAdd) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.etMobilNumber = etMobilNumber;
    this.genderHouseCall = genderHouseCall;
    this.ivBack = ivBack;
    this.loginShape = loginShape;
    this.mobileTxt = mobileTxt;
    this.nextBtnClick = nextBtnClick;
    this.recyeclerViewAddress = recyeclerViewAddress;
    this.tvNewAdd = tvNewAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent and stays
   * unattached.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here; the addView call below does the attach instead, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported. If both genderHouseCall and tvNewAdd
    // are absent, the third lookup fails first and the error names genderHouseCall.
    missingId: {
      id = R.id.ccp;
      // findChildViewById searches below rootView, so the picker and the fields may sit anywhere
      // under the root.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etMobilNumber;
      EditText etMobilNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobilNumber == null) {
        break missingId;
      }

      id = R.id.genderHouseCall;
      Spinner genderHouseCall = ViewBindings.findChildViewById(rootView, id);
      if (genderHouseCall == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loginShape;
      LinearLayout loginShape = ViewBindings.findChildViewById(rootView, id);
      if (loginShape == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      TextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.nextBtnClick;
      MaterialButton nextBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnClick == null) {
        break missingId;
      }

      id = R.id.recyeclerViewAddress;
      RecyclerView recyeclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyeclerViewAddress == null) {
        break missingId;
      }

      id = R.id.tvNewAdd;
      AppCompatTextView tvNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new ActivitySelectAddressBinding((RelativeLayout) rootView, ccp, etMobilNumber,
          genderHouseCall, ivBack, loginShape, mobileTxt, nextBtnClick, recyeclerViewAddress,
          tvNewAdd);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
