/*
 * Gives typed entry points for the selected-card row layout. The inflate overloads build a new
 * view tree from obremex_sdk_item_pay_card_selected, and the bind overloads wrap a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, and those twins call ViewDataBinding's shared inflate
 * and bind paths with the layout id.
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
  * Binding for the selected-card row. It declares no views or variables.
  */
 public abstract class ObremexSdkItemPayCardSelectedBinding extends ViewDataBinding {

    protected ObremexSdkItemPayCardSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count is passed straight through; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater; with attachToRoot false the parent
        // only supplies layout params.
        return ViewDataBinding.<ObremexSdkItemPayCardSelectedBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_card_selected, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayCardSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.<ObremexSdkItemPayCardSelectedBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_pay_card_selected, null, false, component);
    }
    @NonNull
    public static ObremexSdkItemPayCardSelectedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemPayCardSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view; the cast
        // relies on that match.
        return (ObremexSdkItemPayCardSelectedBinding)bind(component, view, R.layout.obremex_sdk_item_pay_card_selected);
    }
}
