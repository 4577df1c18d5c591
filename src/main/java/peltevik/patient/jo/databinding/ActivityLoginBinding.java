/*
 * Gives typed access to the views of the activity_login layout, whose root is a ScrollView.
 * inflate creates the layout and passes its top view to bind, which looks up sixteen children one
 * after another and builds one immutable instance from them. Lookups stop at the first absent
 * view, and the resulting NullPointerException names that view's resource, so a caller either gets
 * every field filled or no binding at all.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, narrowed to ScrollView instead of View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnFinger;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialButton corborateAccount;

  @NonNull
  public final EditText etMobilNumber;

  /**
   * Typed as TextInputEditText while etMobilNumber is a plain EditText; each field's type must
   * match the class of the view the layout declares under that id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialButton guestBtn;

  @NonNull
  public final LinearLayout loginShape;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final CheckBox rembmerMe;

  @NonNull
  public final Spinner spinnerCountries;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvForgetPassword;

  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull MaterialButton btnFinger,
      @NonNull MaterialButton btnLogin, @NonNull CountryCodePicker ccp,
      @NonNull MaterialButton corborateAccount, @NonNull EditText etMobilNumber,
      @NonNull TextInputEditText etPassword, @NonNull MaterialButton guestBtn,
      @NonNull LinearLayout loginShape, @NonNull TextView mobileTxt, @NonNull CheckBox rembmerMe,
      @NonNull Spinner spinnerCountries, @NonNull TextInputLayout textInputPassword,
      @NonNull TextView tvArabic, @NonNull TextView tvEnglish, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnFinger = btnFinger;
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.corborateAccount = corborateAccount;
    this.etMobilNumber = etMobilNumber;
    this.etPassword = etPassword;
    this.guestBtn = guestBtn;
    this.loginShape = loginShape;
    this.mobileTxt = mobileTxt;
    this.rembmerMe = rembmerMe;
    this.spinnerCountries = spinnerCountries;
    this.textInputPassword = textInputPassword;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own top view, which bind casts to ScrollView,
    // while a non-null parent still supplies layout params; with attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // findChildViewById searches only the views beneath rootView, and the order of these checks
    // decides which id is reported: if btnLogin and guestBtn are both absent, id still holds
    // btnLogin's value when the block is left, so the message names btnLogin.
    missingId: {
      id = R.id.btnCreateAccount;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnFinger;
      MaterialButton btnFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnFinger == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.corborateAccount;
      MaterialButton corborateAccount = ViewBindings.findChildViewById(rootView, id);
      if (corborateAccount == null) {
        break missingId;
      }

      id = R.id.etMobilNumber;
      EditText etMobilNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobilNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.guestBtn;
      MaterialButton guestBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestBtn == null) {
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

      // rembmerMe is looked up by an integer constant instead of an R.id field; the lookup and
      // failure path are the same, and on a miss getResourceName resolves this number like any
      // other.
      id = 2131363036;
      CheckBox rembmerMe = ViewBindings.findChildViewById(rootView, id);
      if (rembmerMe == null) {
        break missingId;
      }

      id = R.id.spinnerCountries;
      Spinner spinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountries == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Last check; getting past it means all sixteen views exist.
      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ScrollView; any other type throws
      // ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, btnCreateAccount, btnFinger, btnLogin,
          ccp, corborateAccount, etMobilNumber, etPassword, guestBtn, loginShape, mobileTxt,
          rembmerMe, spinnerCountries, textInputPassword, tvArabic, tvEnglish, tvForgetPassword);
    }
    // id holds the value assigned just before the failed lookup; getResourceName turns it into a
    // package:type/name string and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing tvArabic yields text
    // ending in id/tvArabic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
