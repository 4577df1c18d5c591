/*
 * Exposes the payment option row's four views as public final fields and gives typed inflate and
 * bind entry points for the obremex_sdk_item_pay_option layout. The subclass looks the views up
 * and passes them to the constructor, which stores them once. Overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil's default component, and those
 * twins use ViewDataBinding's shared inflate and bind paths.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

 /**
  * Holds a payment option row's views: the method icon, the row background, the selected mark
  * and the method name. The adapter fills them directly.
  */
 public abstract class ObremexSdkItemPayOptionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, so a binding keeps the same views for its lifetime;
     * callers change what these views show, not which views they are.
     */
    @NonNull
    public final android.widget.ImageView paymentOptionImage;
    @NonNull
    public final android.view.View paymentOptionMainLayout;
    @NonNull
    public final android.widget.ImageView paymentOptionSelectedImage;
    @NonNull
    public final android.widget.TextView paymentOptionText;

    /**
     * The two ImageView parameters share a type, so swapping them would still compile; callers
     * must keep the order icon, main layout, selected mark, text.
     */
    protected ObremexSdkItemPayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView paymentOptionImage
        , android.view.View paymentOptionMainLayout
        , android.widget.ImageView paymentOptionSelectedImage
        , android.widget.TextView paymentOptionText
        ) {
        // Runs the base setup first, then stores the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentOptionImage = paymentOptionImage;
        this.paymentOptionMainLayout = paymentOptionMainLayout;
        this.paymentOptionSelectedImage = paymentOptionSelectedImage;
        this.paymentOptionText = paymentOptionText;
    }

    @NonNull
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater; with attachToRoot false the parent
        // only supplies layout params.
        return ViewDataBinding.<ObremexSdkItemPayOptionBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_option, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the root view to a hierarchy
        // itself.
        return ViewDataBinding.<ObremexSdkItemPayOptionBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_option, null, false, component);
    }
    @NonNull
    public static ObremexSdkItemPayOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for the view; the cast relies
        // on that match.
        return (ObremexSdkItemPayOptionBinding)bind(component, view, R.layout.obremex_sdk_item_pay_option);
    }
}
