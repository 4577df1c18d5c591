/*
 * Gives typed access to six views of layout activity_add_family_member under a RelativeLayout
 * root. Among them are a CountryCodePicker from the rilixtech widget library, an EditText, a
 * button, an image and a text view. Both inflate overloads pass the new root to bind, which looks
 * up each view by id in field order. It builds the binding only when all six exist, and otherwise
 * throws NullPointerException naming the first missing id.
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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityAddFamilyMemberBinding implements ViewBinding {
    /**
     * getRoot returns this as the binding's root; it is the view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnVerify;

    /**
     * This class comes from a third-party library, so the layout must declare that same widget
     * class for this id, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final EditText etMobilNumber;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout loginShape;

    @NonNull
    public final TextView mobileTxt;

    private ActivityAddFamilyMemberBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnVerify, @NonNull CountryCodePicker ccp,
            @NonNull EditText etMobilNumber, @NonNull ImageView ivBack,
            @NonNull LinearLayout loginShape, @NonNull TextView mobileTxt) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.ccp = ccp;
        this.etMobilNumber = etMobilNumber;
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
    public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root. When attaching
        // is requested, it is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_family_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddFamilyMemberBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnVerify;
            MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.etMobilNumber;
            EditText etMobilNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobilNumber == null) {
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

            // The cast requires a RelativeLayout root; calling bind on any other view type throws
            // ClassCastException.
            return new ActivityAddFamilyMemberBinding((RelativeLayout) rootView, btnVerify, ccp,
                    etMobilNumber, ivBack, loginShape, mobileTxt);
        }
        // If no view is found for, say, etMobilNumber, id still holds R.id.etMobilNumber, so the
        // message names that id in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
