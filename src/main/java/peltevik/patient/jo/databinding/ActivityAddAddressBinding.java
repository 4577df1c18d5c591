/*
 * Gives typed access to thirteen views of layout activity_add_address under a LinearLayout root.
 * These are five TextInputEditText inputs, three ImageViews, a card, a RelativeLayout, a
 * RecyclerView, a button and a plain View. inflate builds the layout and passes its root to bind,
 * which resolves each view by id in field order. It returns the binding only after all thirteen
 * are found, and otherwise throws NullPointerException naming the first missing id. Ids written in
 * snake_case, such as map_layout and transparent_image, appear as camelCase fields.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddAddressBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a LinearLayout, the type bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText apartment;

    @NonNull
    public final TextInputEditText area;

    @NonNull
    public final TextInputEditText buildingNo;

    @NonNull
    public final MaterialCardView cardSelectLocationMap;

    @NonNull
    public final ImageView imgLocationPinUp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextInputEditText locationType;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final RecyclerView nameRecycleRview;

    @NonNull
    public final MaterialButton saveAddress;

    @NonNull
    public final TextInputEditText street;

    @NonNull
    public final ImageView transparentImage;

    /**
     * Declared as a plain View, so the layout may use any view class for this id; no cast beyond
     * View is applied.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling it.
     */
    private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText apartment, @NonNull TextInputEditText area,
            @NonNull TextInputEditText buildingNo,
            @NonNull MaterialCardView cardSelectLocationMap, @NonNull ImageView imgLocationPinUp,
            @NonNull ImageView ivBack, @NonNull TextInputEditText locationType,
            @NonNull RelativeLayout mapLayout, @NonNull RecyclerView nameRecycleRview,
            @NonNull MaterialButton saveAddress, @NonNull TextInputEditText street,
            @NonNull ImageView transparentImage, @NonNull View view) {
        this.rootView = rootView;
        this.apartment = apartment;
        this.area = area;
        this.buildingNo = buildingNo;
        this.cardSelectLocationMap = cardSelectLocationMap;
        this.imgLocationPinUp = imgLocationPinUp;
        this.ivBack = ivBack;
        this.locationType = locationType;
        this.mapLayout = mapLayout;
        this.nameRecycleRview = nameRecycleRview;
        this.saveAddress = saveAddress;
        this.street = street;
        this.transparentImage = transparentImage;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created without parent layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent says, so inflate returns this
        // layout's own root, which bind casts to LinearLayout; with true it would return the
        // parent. The parent is still passed so the root gets layout params from it.
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with a
        // single break, skipping the return.
        missingId: {
            id = R.id.apartment;
            TextInputEditText apartment = ViewBindings.findChildViewById(rootView, id);
            if (apartment == null) {
                break missingId;
            }

            id = R.id.area;
            TextInputEditText area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.buildingNo;
            TextInputEditText buildingNo = ViewBindings.findChildViewById(rootView, id);
            if (buildingNo == null) {
                break missingId;
            }

            id = R.id.cardSelectLocationMap;
            MaterialCardView cardSelectLocationMap = ViewBindings.findChildViewById(rootView, id);
            if (cardSelectLocationMap == null) {
                break missingId;
            }

            id = R.id.imgLocationPinUp;
            ImageView imgLocationPinUp = ViewBindings.findChildViewById(rootView, id);
            if (imgLocationPinUp == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.locationType;
            TextInputEditText locationType = ViewBindings.findChildViewById(rootView, id);
            if (locationType == null) {
                break missingId;
            }

            // The resource id is map_layout while the field is mapLayout; binding fields use
            // camelCase forms of the ids.
            id = R.id.map_layout;
            RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.nameRecycleRview;
            RecyclerView nameRecycleRview = ViewBindings.findChildViewById(rootView, id);
            if (nameRecycleRview == null) {
                break missingId;
            }

            id = R.id.saveAddress;
            MaterialButton saveAddress = ViewBindings.findChildViewById(rootView, id);
            if (saveAddress == null) {
                break missingId;
            }

            id = R.id.street;
            TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
            if (street == null) {
                break missingId;
            }

            id = R.id.transparent_image;
            ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
            if (transparentImage == null) {
                break missingId;
            }

            id = R.id.view;
            // Because it is typed as View, this lookup fails only when no view with id view exists
            // at all.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the arguments follow the
            // constructor's field order.
            return new ActivityAddAddressBinding((LinearLayout) rootView, apartment, area,
                    buildingNo, cardSelectLocationMap, imgLocationPinUp, ivBack, locationType,
                    mapLayout, nameRecycleRview, saveAddress, street, transparentImage, view);
        }
        // Only the first absent id is reported: if both street and view were missing, the message
        // would name street, the earlier lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
