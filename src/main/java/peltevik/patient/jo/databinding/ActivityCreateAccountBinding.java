/*
 * Gives typed access to the views of the activity_create_account layout, whose root must be a
 * RelativeLayout. inflate creates the layout and forwards its root to bind. bind finds eight
 * required children, including a CountryCodePicker from the rilixtech country code picker library
 * and an AppCompatTextView, casts each to its field's type and builds the instance only if all are
 * found. Instances therefore never hold a null view, and their fields cannot be reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityCreateAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnVerify;

    /**
     * Cast to CountryCodePicker in bind, so the view under this ID in the layout must be that
     * widget or a subclass of it.
     */
    @NonNull
    public final CountryCodePicker ccp;

    /**
     * Typed as plain EditText; a subclass in the layout still passes the cast, but callers see
     * only EditText methods without casting again.
     */
    @NonNull
    public final EditText etMobilNumber;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout loginShape;

    @NonNull
    public final TextView mobileTxt;

    /**
     * Typed as AppCompatTextView rather than TextView, so a plain TextView under this ID fails the
     * cast in bind.
     */
    @NonNull
    public final AppCompatTextView pageTitle;

    @NonNull
    public final LinearLayout privcyPolicy;

    /**
     * Private and called only from bind once all eight lookups are non-null.
     */
    private ActivityCreateAccountBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnVerify,
            @NonNull CountryCodePicker ccp, @NonNull EditText etMobilNumber, @NonNull ImageView ivBack,
            @NonNull LinearLayout loginShape, @NonNull TextView mobileTxt, @NonNull AppCompatTextView pageTitle,
            @NonNull LinearLayout privcyPolicy) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.ccp = ccp;
        this.etMobilNumber = etMobilNumber;
        this.ivBack = ivBack;
        this.loginShape = loginShape;
        this.mobileTxt = mobileTxt;
        this.pageTitle = pageTitle;
        this.privcyPolicy = privcyPolicy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement of getRoot to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's root, not
        // parent; attaching, when asked for, happens in the next step.
        final View var_root = inflater.inflate(R.layout.activity_create_account, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(var_root);
        }
        return bind(var_root);
    }

    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups follow field order, btnVerify first and privcyPolicy last.
            id = R.id.btnVerify;
            final MaterialButton var_btnVerify = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (var_btnVerify != null) {
                id = R.id.ccp;
                final CountryCodePicker var_ccp = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
                if (var_ccp != null) {
                    id = R.id.etMobilNumber;
                    final EditText var_etMobilNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (var_etMobilNumber != null) {
                        id = R.id.ivBack;
                        final ImageView var_ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (var_ivBack != null) {
                            id = R.id.loginShape;
                            final LinearLayout var_loginShape = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (var_loginShape != null) {
                                id = R.id.mobileTxt;
                                final TextView var_mobileTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (var_mobileTxt != null) {
                                    id = R.id.pageTitle;
                                    final AppCompatTextView var_pageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (var_pageTitle != null) {
                                        id = R.id.privcyPolicy;
                                        final LinearLayout var_privcyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (var_privcyPolicy != null) {
                                            // Every lookup above returned non-null by this point;
                                            // the root cast throws ClassCastException if the view
                                            // passed in is not a RelativeLayout.
                                            return new ActivityCreateAccountBinding((RelativeLayout) rootView, var_btnVerify, var_ccp,
                                                    var_etMobilNumber, var_ivBack, var_loginShape, var_mobileTxt, var_pageTitle,
                                                    var_privcyPolicy);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With every view present except pageTitle, id still equals R.id.pageTitle, the seventh
        // lookup, so the message names pageTitle and privcyPolicy is never looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
