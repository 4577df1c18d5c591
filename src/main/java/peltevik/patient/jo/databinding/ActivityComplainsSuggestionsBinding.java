/*
 * Gives typed access to the views of the activity_complains_suggestions layout. Both inflate
 * methods inflate that layout and pass its root to bind, which can also be called directly on a
 * root inflated elsewhere. bind finds six required children by ID, casts each to its field's type
 * and passes them with the root to the private constructor. When any child is absent, bind throws
 * instead of returning, so each instance holds non-null views fixed at construction.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityComplainsSuggestionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final Spinner departmentSpinner;

    @NonNull
    public final TextInputEditText emailAddress;

    @NonNull
    public final TextInputEditText etMessage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout loginShape;

    /**
     * Only bind calls this, after all six lookups have returned non-null, which is what upholds
     * the NonNull marks on the fields.
     */
    private ActivityComplainsSuggestionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSend,
            @NonNull Spinner departmentSpinner, @NonNull TextInputEditText emailAddress,
            @NonNull TextInputEditText etMessage, @NonNull ImageView ivBack, @NonNull LinearLayout loginShape) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.departmentSpinner = departmentSpinner;
        this.emailAddress = emailAddress;
        this.etMessage = etMessage;
        this.ivBack = ivBack;
        this.loginShape = loginShape;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the result is not attached anywhere and the root's layout attributes
     * get no parent-based layout params until it is added to a container.
     */
    @NonNull
    public static ActivityComplainsSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplainsSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the layout's own root, which bind needs,
        // rather than parent; parent is still given so that root gets layout params fitting it,
        // and attaching happens separately below.
        final View var_root = inflater.inflate(R.layout.activity_complains_suggestions, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(var_root);
        }
        return bind(var_root);
    }

    @NonNull
    public static ActivityComplainsSuggestionsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btnSend;
            final MaterialButton var_btnSend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (var_btnSend != null) {
                id = R.id.departmentSpinner;
                final Spinner var_departmentSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
                if (var_departmentSpinner != null) {
                    id = R.id.emailAddress;
                    final TextInputEditText var_emailAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (var_emailAddress != null) {
                        id = R.id.etMessage;
                        final TextInputEditText var_etMessage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (var_etMessage != null) {
                            id = R.id.ivBack;
                            final ImageView var_ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (var_ivBack != null) {
                                id = R.id.loginShape;
                                final LinearLayout var_loginShape = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (var_loginShape != null) {
                                    // The root is cast here, so bind throws ClassCastException
                                    // when handed a view that is not a LinearLayout; each child
                                    // cast above does the same for a view of the wrong class under
                                    // a matching ID.
                                    return new ActivityComplainsSuggestionsBinding((LinearLayout) rootView, var_btnSend,
                                            var_departmentSpinner, var_emailAddress, var_etMessage, var_ivBack, var_loginShape);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id left at that lookup's ID: if btnSend
        // is found but departmentSpinner is not, id is R.id.departmentSpinner and the message ends
        // in its full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
