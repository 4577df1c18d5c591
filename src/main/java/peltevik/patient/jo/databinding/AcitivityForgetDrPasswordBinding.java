/*
 * Gives typed access to five views of layout acitivity_forget_dr_password and to its
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each required view by id
 * in field order. It either builds the binding or throws NullPointerException naming the first id
 * it could not find. Every field is final and set once in the private constructor, so a binding
 * always holds all five views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class AcitivityForgetDrPasswordBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as the ViewBinding root, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnVerify;

    @NonNull
    public final EditText emailAddress;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout loginShape;

    @NonNull
    public final TextView mobileTxt;

    private AcitivityForgetDrPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnVerify, @NonNull EditText emailAddress,
            @NonNull ImageView ivBack, @NonNull LinearLayout loginShape,
            @NonNull TextView mobileTxt) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.emailAddress = emailAddress;
        this.ivBack = ivBack;
        this.loginShape = loginShape;
        this.mobileTxt = mobileTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcitivityForgetDrPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the inflated root gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcitivityForgetDrPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the layout's own top view, which bind
        // needs, while the parent still supplies layout params. The view is then added by hand, so
        // parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.acitivity_forget_dr_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcitivityForgetDrPasswordBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnVerify;
            MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.emailAddress;
            EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
            if (emailAddress == null) {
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

            // Throws ClassCastException if the root is not a RelativeLayout, for example when bind
            // is called on a view from another layout.
            return new AcitivityForgetDrPasswordBinding((RelativeLayout) rootView, btnVerify,
                    emailAddress, ivBack, loginShape, mobileTxt);
        }
        // getResourceName gives the full package:id/name form, so a missing ivBack yields a
        // message ending in id/ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
