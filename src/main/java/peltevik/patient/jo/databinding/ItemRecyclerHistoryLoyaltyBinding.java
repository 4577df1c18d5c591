/*
 * View binding for a loyalty history list item with a LinearLayout root holding a date text, an
 * image, a points text and a title text. The inflate overloads inflate
 * item_recycler_history_loyalty without attaching, add the root to the parent if asked, and hand
 * it to bind. bind finds each of the four children by id and throws a NullPointerException naming
 * the first id it cannot find. The root itself is cast, not looked up.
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

/**
 * A view binding class for the layout file item_recycler_history_loyalty.xml.
 */
public final class ItemRecyclerHistoryLoyaltyBinding implements ViewBinding {
    // The root view of this binding.
    @NonNull
    private final LinearLayout rootView;

    /**
     * A reference to the view with id "dateText".
     */
    @NonNull
    public final TextView dateText;

    /**
     * A reference to the view with id "imgHistory".
     */
    @NonNull
    public final ImageView imgHistory;

    /**
     * A reference to the view with id "pointsHistory".
     */
    @NonNull
    public final TextView pointsHistory;

    /**
     * A reference to the view with id "titleHistory".
     */
    @NonNull
    public final TextView titleHistory;

    /**
     * Only bind calls this, once all four children have been found, so every field is non-null.
     */
    private ItemRecyclerHistoryLoyaltyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dateText, @NonNull ImageView imgHistory,
            @NonNull TextView pointsHistory, @NonNull TextView titleHistory) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.imgHistory = imgHistory;
        this.pointsHistory = pointsHistory;
        this.titleHistory = titleHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerHistoryLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerHistoryLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_recycler_history_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerHistoryLoyaltyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order dateText, imgHistory, pointsHistory, titleHistory; with
            // several views missing, the exception names the earliest of them.
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.imgHistory;
            ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.pointsHistory;
            TextView pointsHistory = ViewBindings.findChildViewById(rootView, id);
            if (pointsHistory == null) {
                break missingId;
            }

            id = R.id.titleHistory;
            TextView titleHistory = ViewBindings.findChildViewById(rootView, id);
            if (titleHistory == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all children are found, so a root of
            // another type throws ClassCastException instead of the missing-view error.
            return new ItemRecyclerHistoryLoyaltyBinding((LinearLayout) rootView, dateText,
                    imgHistory, pointsHistory, titleHistory);
        }
        // id still holds the id of the lookup that failed, and it is reported by its resource name
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
