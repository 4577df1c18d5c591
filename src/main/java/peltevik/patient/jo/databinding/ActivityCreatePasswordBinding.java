/*
 * Gives typed access to the views of the activity_create_password layout, whose root must be a
 * RelativeLayout. inflate creates the layout and hands its root to bind. bind checks fifteen
 * required children in field order: a MaterialButton, a TextInputEditText with its
 * TextInputLayout, a Switch, six ImageViews and five TextViews. Each lookup must succeed before
 * the next runs, and an instance is built only when all fifteen succeed. The fields are public and
 * final, so callers read the views directly and cannot swap them.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreatePasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * etPassword and textInputPassword are each looked up by their own ID; bind does not check
     * that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivEightChar and the four ivOne image views, like the five tv text views, are each looked up
     * by their own ID, so all ten must exist in the layout.
     */
    @NonNull
    public final ImageView ivEightChar;

    @NonNull
    public final ImageView ivOneLower;

    @NonNull
    public final ImageView ivOneNumber;

    @NonNull
    public final ImageView ivOneSpecial;

    @NonNull
    public final ImageView ivOneUpper;

    /**
     * Typed as android.widget.Switch, so the view with this ID must be that class or a subclass,
     * or the cast in bind throws.
     */
    @NonNull
    public final Switch switcher;

    /**
     * Typed as TextInputLayout while etPassword is typed as TextInputEditText, so each ID must
     * carry the matching Material component.
     */
    @NonNull
    public final TextInputLayout textInputPassword;

    @NonNull
    public final TextView tvEightChar;

    @NonNull
    public final TextView tvOneLower;

    @NonNull
    public final TextView tvOneNumber;

    @NonNull
    public final TextView tvOneSpecial;

    @NonNull
    public final TextView tvOneUpper;

    /**
     * Private; bind is its only caller, so the fifteen views passed here have each already been
     * checked for null.
     */
    private ActivityCreatePasswordBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSave,
            @NonNull TextInputEditText etPassword, @NonNull ImageView ivBack, @NonNull ImageView ivEightChar,
            @NonNull ImageView ivOneLower, @NonNull ImageView ivOneNumber, @NonNull ImageView ivOneSpecial,
            @NonNull ImageView ivOneUpper, @NonNull Switch switcher, @NonNull TextInputLayout textInputPassword,
            @NonNull TextView tvEightChar, @NonNull TextView tvOneLower, @NonNull TextView tvOneNumber,
            @NonNull TextView tvOneSpecial, @NonNull TextView tvOneUpper) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.ivEightChar = ivEightChar;
        this.ivOneLower = ivOneLower;
        this.ivOneNumber = ivOneNumber;
        this.ivOneSpecial = ivOneSpecial;
        this.ivOneUpper = ivOneUpper;
        this.switcher = switcher;
        this.textInputPassword = textInputPassword;
        this.tvEightChar = tvEightChar;
        this.tvOneLower = tvOneLower;
        this.tvOneNumber = tvOneNumber;
        this.tvOneSpecial = tvOneSpecial;
        this.tvOneUpper = tvOneUpper;
    }

    /**
     * Returns the RelativeLayout bind was given; it is the view to place on screen, not one of the
     * fifteen children.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must put getRoot into the
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on every call so the inflater returns the inflated root; with true
        // it would return parent, and bind would cast and search that view instead.
        final View var_root = inflater.inflate(R.layout.activity_create_password, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true while parent is null.
            parent.addView(var_root);
        }
        return bind(var_root);
    }

    @NonNull
    public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups proceed in field order from btnSave to tvOneUpper, and id is updated before
            // each, so at any point it names the view currently being checked.
            id = R.id.btnSave;
            final MaterialButton var_btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (var_btnSave != null) {
                id = R.id.etPassword;
                final TextInputEditText var_etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (var_etPassword != null) {
                    id = R.id.ivBack;
                    final ImageView var_ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (var_ivBack != null) {
                        id = R.id.ivEightChar;
                        final ImageView var_ivEightChar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (var_ivEightChar != null) {
                            id = R.id.ivOneLower;
                            final ImageView var_ivOneLower = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (var_ivOneLower != null) {
                                id = R.id.ivOneNumber;
                                final ImageView var_ivOneNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (var_ivOneNumber != null) {
                                    id = R.id.ivOneSpecial;
                                    final ImageView var_ivOneSpecial = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (var_ivOneSpecial != null) {
                                        id = R.id.ivOneUpper;
                                        final ImageView var_ivOneUpper = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (var_ivOneUpper != null) {
                                            id = R.id.switcher;
                                            // As with every lookup, a result of the wrong class
                                            // throws ClassCastException at this cast rather than
                                            // the missing-view error below.
                                            final Switch var_switcher = (Switch) ViewBindings.findChildViewById(rootView, id);
                                            if (var_switcher != null) {
                                                id = R.id.textInputPassword;
                                                final TextInputLayout var_textInputPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (var_textInputPassword != null) {
                                                    id = R.id.tvEightChar;
                                                    final TextView var_tvEightChar = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (var_tvEightChar != null) {
                                                        id = R.id.tvOneLower;
                                                        final TextView var_tvOneLower = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (var_tvOneLower != null) {
                                                            id = R.id.tvOneNumber;
                                                            final TextView var_tvOneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (var_tvOneNumber != null) {
                                                                id = R.id.tvOneSpecial;
                                                                final TextView var_tvOneSpecial = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (var_tvOneSpecial != null) {
                                                                    id = R.id.tvOneUpper;
                                                                    final TextView var_tvOneUpper = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (var_tvOneUpper != null) {
                                                                        // All fifteen lookups succeeded; the root cast
                                                                        // throws ClassCastException when bind is given
                                                                        // anything but a RelativeLayout.
                                                                        return new ActivityCreatePasswordBinding((RelativeLayout) rootView,
                                                                                var_btnSave, var_etPassword, var_ivBack, var_ivEightChar,
                                                                                var_ivOneLower, var_ivOneNumber, var_ivOneSpecial, var_ivOneUpper,
                                                                                var_switcher, var_textInputPassword, var_tvEightChar,
                                                                                var_tvOneLower, var_tvOneNumber, var_tvOneSpecial, var_tvOneUpper);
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
                }
            }
        }
        // Example: if the first twelve views are found and tvOneNumber, the thirteenth, is not, id
        // is R.id.tvOneNumber here, tvOneSpecial and tvOneUpper are never looked up, and the
        // message ends with the full resource name of tvOneNumber.
        final String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so a caller handling the missing-view case
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
