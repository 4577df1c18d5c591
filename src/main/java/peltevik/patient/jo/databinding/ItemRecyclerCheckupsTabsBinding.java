/*
 * View binding for a checkups tab list item whose root is a MaterialCardView holding a checkbox,
 * an image, a details icon and four text views. Both inflate overloads inflate
 * item_recycler_checkups_tabs without attaching, add the root to the parent if asked, and then
 * delegate to bind. bind looks up each child by id in a fixed order and builds the binding only if
 * every one is found; the first id it cannot find ends the labeled block and is reported by
 * resource name in a NullPointerException. The root is held twice, as rootView returned by getRoot
 * and as the public card field.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout file item_recycler_checkups_tabs.xml.
 */
public final class ItemRecyclerCheckupsTabsBinding implements ViewBinding {
    // The root view of this binding.
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A reference to the root view of this binding.
     */
    @NonNull
    public final MaterialCardView card;

    /**
     * A reference to the view with id "checkbox".
     */
    @NonNull
    public final CheckBox checkbox;

    /**
     * A reference to the view with id "itemImg".
     */
    @NonNull
    public final ShapeableImageView itemImg;

    /**
     * A reference to the view with id "ivDetails".
     */
    @NonNull
    public final ImageView ivDetails;

    /**
     * A reference to the view with id "priceItem".
     */
    @NonNull
    public final TextView priceItem;

    /**
     * A reference to the view with id "priceItemAfter".
     */
    @NonNull
    public final TextView priceItemAfter;

    /**
     * A reference to the view with id "saveBy".
     */
    @NonNull
    public final TextView saveBy;

    /**
     * A reference to the view with id "tvNameCat".
     */
    @NonNull
    public final TextView tvNameCat;

    /**
     * Private, so only bind creates instances, and it does so after every lookup has succeeded.
     */
    private ItemRecyclerCheckupsTabsBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card, @NonNull CheckBox checkbox,
            @NonNull ShapeableImageView itemImg, @NonNull ImageView ivDetails,
            @NonNull TextView priceItem, @NonNull TextView priceItemAfter,
            @NonNull TextView saveBy, @NonNull TextView tvNameCat) {
        this.rootView = rootView;
        this.card = card;
        this.checkbox = checkbox;
        this.itemImg = itemImg;
        this.ivDetails = ivDetails;
        this.priceItem = priceItem;
        this.priceItemAfter = priceItemAfter;
        this.saveBy = saveBy;
        this.tvNameCat = tvNameCat;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerCheckupsTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the view gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCheckupsTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the parent must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_recycler_checkups_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCheckupsTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so a root that is not a MaterialCardView
            // throws ClassCastException before any id check.
            MaterialCardView card = (MaterialCardView) rootView;

            // id is reassigned before every lookup, so after a break it holds exactly the id that
            // was not found.
            id = R.id.checkbox;
            // findChildViewById searches the descendants of rootView for this id.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.itemImg;
            ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.ivDetails;
            ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivDetails == null) {
                break missingId;
            }

            id = R.id.priceItem;
            TextView priceItem = ViewBindings.findChildViewById(rootView, id);
            if (priceItem == null) {
                break missingId;
            }

            id = R.id.priceItemAfter;
            TextView priceItemAfter = ViewBindings.findChildViewById(rootView, id);
            if (priceItemAfter == null) {
                break missingId;
            }

            id = R.id.saveBy;
            TextView saveBy = ViewBindings.findChildViewById(rootView, id);
            if (saveBy == null) {
                break missingId;
            }

            // tvNameCat is the last lookup; if several views are missing, the reported id is the
            // earliest in this order, starting with checkbox.
            id = R.id.tvNameCat;
            TextView tvNameCat = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCat == null) {
                break missingId;
            }

            // rootView is passed twice, filling both the private root and the public card field.
            return new ItemRecyclerCheckupsTabsBinding((MaterialCardView) rootView, card, checkbox,
                    itemImg, ivDetails, priceItem, priceItemAfter, saveBy, tvNameCat);
        }
        // Only reached through a break; the numeric id is turned into its resource name with the
        // view's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
