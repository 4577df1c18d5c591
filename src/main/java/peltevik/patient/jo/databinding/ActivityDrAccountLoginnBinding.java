/*
 * Gives typed access to the views of the activity_dr_account_loginn layout, whose root must be a
 * ScrollView. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * twelve required children in field order, among them two MaterialButtons, an EditText, a
 * TextInputEditText with a TextInputLayout, a CheckBox and a Spinner. A missing child aborts
 * binding with an exception; otherwise the private constructor stores all twelve views, which stay
 * fixed for the life of the instance, and getRoot returns the ScrollView for display.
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

public final class ActivityDrAccountLoginnBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Checked first in bind, so its absence is reported ahead of any other missing view.
     */
    @NonNull
    public final MaterialButton btnFinger;

    @NonNull
    public final MaterialButton btnLogin;

    /**
     * Typed as plain EditText, while etPassword is a TextInputEditText; each cast in bind must
     * match the class used in the layout under that ID.
     */
    @NonNull
    public final EditText drEmailAddress;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final LinearLayout loginShapeDr;

    @NonNull
    public final TextView mobileTxt;

    /**
     * The lookup casts to CheckBox, so another kind of compound button under this ID makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final CheckBox rembmerMeDR;

    /**
     * Only the Spinner view itself is bound; no adapter or selection is set here.
     */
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

    /**
     * Called only by bind, once each of the twelve lookups has returned a non-null view.
     */
    private ActivityDrAccountLoginnBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnFinger,
            @NonNull MaterialButton btnLogin, @NonNull EditText drEmailAddress,
            @NonNull TextInputEditText etPassword, @NonNull LinearLayout loginShapeDr, @NonNull TextView mobileTxt,
            @NonNull CheckBox rembmerMeDR, @NonNull Spinner spinnerCountries,
            @NonNull TextInputLayout textInputPassword, @NonNull TextView tvArabic, @NonNull TextView tvEnglish,
            @NonNull TextView tvForgetPassword) {
        this.rootView = rootView;
        this.btnFinger = btnFinger;
        this.btnLogin = btnLogin;
        this.drEmailAddress = drEmailAddress;
        this.etPassword = etPassword;
        this.loginShapeDr = loginShapeDr;
        this.mobileTxt = mobileTxt;
        this.rembmerMeDR = rembmerMeDR;
        this.spinnerCountries = spinnerCountries;
        this.textInputPassword = textInputPassword;
        this.tvArabic = tvArabic;
        this.tvEnglish = tvEnglish;
        this.tvForgetPassword = tvForgetPassword;
    }

    /**
     * Typed as ScrollView, matching the cast bind applies to the root.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrAccountLoginnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrAccountLoginnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the ScrollView root that bind
        // casts; parent only supplies its layout params.
        final View var_root = inflater.inflate(R.layout.activity_dr_account_loginn, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(var_root);
        }
        return bind(var_root);
    }

    @NonNull
    public static ActivityDrAccountLoginnBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // id is assigned before each lookup so that, if the lookup fails, the error below can
            // name it.
            id = R.id.btnFinger;
            final MaterialButton var_btnFinger = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (var_btnFinger != null) {
                id = R.id.btnLogin;
                final MaterialButton var_btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (var_btnLogin != null) {
                    id = R.id.drEmailAddress;
                    final EditText var_drEmailAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (var_drEmailAddress != null) {
                        id = R.id.etPassword;
                        final TextInputEditText var_etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (var_etPassword != null) {
                            id = R.id.loginShapeDr;
                            final LinearLayout var_loginShapeDr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (var_loginShapeDr != null) {
                                id = R.id.mobileTxt;
                                final TextView var_mobileTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (var_mobileTxt != null) {
                                    id = R.id.rembmerMeDR;
                                    final CheckBox var_rembmerMeDR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                    if (var_rembmerMeDR != null) {
                                        id = R.id.spinnerCountries;
                                        final Spinner var_spinnerCountries = (Spinner) ViewBindings.findChildViewById(rootView, id);
                                        if (var_spinnerCountries != null) {
                                            id = R.id.textInputPassword;
                                            final TextInputLayout var_textInputPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (var_textInputPassword != null) {
                                                id = R.id.tvArabic;
                                                final TextView var_tvArabic = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (var_tvArabic != null) {
                                                    id = R.id.tvEnglish;
                                                    final TextView var_tvEnglish = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (var_tvEnglish != null) {
                                                        id = R.id.tvForgetPassword;
                                                        final TextView var_tvForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (var_tvForgetPassword != null) {
                                                            // The root cast throws ClassCastException if bind is
                                                            // handed anything but a ScrollView, even with all
                                                            // twelve children found.
                                                            return new ActivityDrAccountLoginnBinding((ScrollView) rootView,
                                                                    var_btnFinger, var_btnLogin, var_drEmailAddress, var_etPassword,
                                                                    var_loginShapeDr, var_mobileTxt, var_rembmerMeDR, var_spinnerCountries,
                                                                    var_textInputPassword, var_tvArabic, var_tvEnglish, var_tvForgetPassword);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if nine lookups succeed and tvArabic, the tenth, returns null, id equals
        // R.id.tvArabic, tvEnglish and tvForgetPassword are never checked, and the thrown message
        // ends with tvArabic's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
