/*
 * Gives typed access to the views of the activity_contact_us layout, whose root must be a
 * LinearLayout. Both inflate methods inflate the layout and hand its root to bind. bind looks up
 * eleven required children, six TextViews and five ImageViews, in the order the fields are
 * declared, and builds the instance only when all are present. Because the constructor is private
 * and called only from bind, every instance has all eleven fields set to non-null views that never
 * change; getRoot returns the root for the caller to display.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * First in the lookup order, so if it is missing the error names TxtEmail even when later
     * views are missing too.
     */
    @NonNull
    public final TextView TxtEmail;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivInstegram;

    @NonNull
    public final ImageView ivWhatsUp;

    @NonNull
    public final ImageView ivYoutube;

    @NonNull
    public final TextView mobileTxt;

    @NonNull
    public final TextView phoneTxt;

    /**
     * Bound separately from TxtEmail: the two are distinct IDs, and each must be present for bind
     * to succeed.
     */
    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Only reachable from bind, after every one of the eleven lookups succeeded; it stores the
     * views without further checks.
     */
    private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TextView TxtEmail,
            @NonNull ImageView ivBack, @NonNull ImageView ivFacebook, @NonNull ImageView ivInstegram,
            @NonNull ImageView ivWhatsUp, @NonNull ImageView ivYoutube, @NonNull TextView mobileTxt,
            @NonNull TextView phoneTxt, @NonNull TextView tvEmail, @NonNull TextView tvMobileNumber,
            @NonNull TextView tvPhoneNumber) {
        this.rootView = rootView;
        this.TxtEmail = TxtEmail;
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivInstegram = ivInstegram;
        this.ivWhatsUp = ivWhatsUp;
        this.ivYoutube = ivYoutube;
        this.mobileTxt = mobileTxt;
        this.phoneTxt = phoneTxt;
        this.tvEmail = tvEmail;
        this.tvMobileNumber = tvMobileNumber;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    /**
     * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching; the caller must place getRoot
        // in the view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root rather than parent, which is what
        // bind expects; the parent still supplies layout params for that root.
        final View var_root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, where parent must be non-null or this call
            // throws NullPointerException.
            parent.addView(var_root);
        }
        return bind(var_root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so when a lookup fails, id names exactly
            // the view that was missing.
            id = R.id.TxtEmail;
            final TextView var_TxtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (var_TxtEmail != null) {
                id = R.id.ivBack;
                final ImageView var_ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (var_ivBack != null) {
                    id = R.id.ivFacebook;
                    final ImageView var_ivFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (var_ivFacebook != null) {
                        id = R.id.ivInstegram;
                        final ImageView var_ivInstegram = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (var_ivInstegram != null) {
                            id = R.id.ivWhatsUp;
                            final ImageView var_ivWhatsUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (var_ivWhatsUp != null) {
                                id = R.id.ivYoutube;
                                final ImageView var_ivYoutube = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (var_ivYoutube != null) {
                                    id = R.id.mobileTxt;
                                    final TextView var_mobileTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (var_mobileTxt != null) {
                                        id = R.id.phoneTxt;
                                        final TextView var_phoneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (var_phoneTxt != null) {
                                            id = R.id.tvEmail;
                                            final TextView var_tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (var_tvEmail != null) {
                                                id = R.id.tvMobileNumber;
                                                final TextView var_tvMobileNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (var_tvMobileNumber != null) {
                                                    id = R.id.tvPhoneNumber;
                                                    final TextView var_tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (var_tvPhoneNumber != null) {
                                                        // This cast fails with ClassCastException if bind is
                                                        // called on a view that is not a LinearLayout, even
                                                        // though all eleven children were found.
                                                        return new ActivityContactUsBinding((LinearLayout) rootView, var_TxtEmail,
                                                                var_ivBack, var_ivFacebook, var_ivInstegram, var_ivWhatsUp,
                                                                var_ivYoutube, var_mobileTxt, var_phoneTxt, var_tvEmail,
                                                                var_tvMobileNumber, var_tvPhoneNumber);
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
        // Control falls out of the nested block only when a lookup returned null: for example,
        // with ivFacebook absent, the eight later lookups never run and the message carries the
        // resource name of R.id.ivFacebook.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
