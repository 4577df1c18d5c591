/*
 * Abstract data-binding base for a profile list item: it holds references to the card, the image,
 * the details icon and three text views, plus a bindable ProfileListModel that a subclass writes
 * into the views. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with the item_profile_list layout id. The overloads without a component pass
 * DataBindingUtil's default component. setData is abstract, so the subclass decides how a new
 * model is stored and when the views refresh; getData only returns the stored field.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.ProfileListModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProfileListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ShapeableImageView itemImg;

    @NonNull
    public final ImageView ivDetails;

    @NonNull
    public final TextView priceItem;

    @NonNull
    public final TextView priceItemAfter;

    @NonNull
    public final TextView saveBy;

    /**
     * Written only by a subclass's setData, so getData returns null until a model has been set.
     */
    @Bindable
    protected ProfileListModel mData;

    /**
     * _localFieldCount goes straight to the superclass; the view references are stored exactly as
     * the subclass passes them, with no null checks here.
     */
    protected ItemProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, ShapeableImageView itemImg, ImageView ivDetails,
            TextView priceItem, TextView priceItemAfter, TextView saveBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.itemImg = itemImg;
        this.ivDetails = ivDetails;
        this.priceItem = priceItem;
        this.priceItemAfter = priceItemAfter;
        this.saveBy = saveBy;
    }

    public abstract void setData(@Nullable ProfileListModel data);

    @Nullable
    public ProfileListModel getData() {
        return mData;
    }

    @NonNull
    public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag are handed unchanged to inflateInternal, which inflates this
        // fixed layout and returns its binding typed as this class.
        return ViewDataBinding.<ItemProfileListBinding>inflateInternal(inflater, R.layout.item_profile_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is inflated without being attached and without
        // layout params from any parent.
        return ViewDataBinding.<ItemProfileListBinding>inflateInternal(inflater, R.layout.item_profile_list, null, false, component);
    }

    @NonNull
    public static ItemProfileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_profile_list, since the layout id
        // passed here is fixed.
        return (ItemProfileListBinding)bind(component, view, R.layout.item_profile_list);
    }
}
