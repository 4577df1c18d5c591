/*
 * Gives typed access to the payment success screen: its root container, a done button, and a view
 * model and handler. The static factories pass this layout's id to the data binding library to
 * inflate or bind it. The concrete subclass hands the two views to the protected constructor and
 * implements the setters, and the getters here return the fields.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

 /**
  * Holds the success screen's root and done button, and its two bindable variables. The subclass
  * binds them to the layout.
  */
 public abstract class ObremexSdkFragmentSuccessBinding extends ViewDataBinding {
    /**
     * Held as a LinearLayout, so container methods work on it without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout layoutParentNewCard;
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton successBtnDone;
    /**
     * Both start null and change only through the abstract setters, which accept null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.result.success.SuccessViewModel mSuccessViewModel;
    @Bindable
    protected com.obremex.obremex_sdk.ui.result.success.SuccessHandler mSuccessHandler;

    protected ObremexSdkFragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutParentNewCard
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton successBtnDone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParentNewCard = layoutParentNewCard;
        this.successBtnDone = successBtnDone;
    }
    /**
     * The subclass implements this; getSuccessViewModel sees a model only after that
     * implementation stores it.
     */
    public abstract void setSuccessViewModel(@Nullable com.obremex.obremex_sdk.ui.result.success.SuccessViewModel successViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.success.SuccessViewModel getSuccessViewModel() {
        return mSuccessViewModel;
    }
    public abstract void setSuccessHandler(@Nullable com.obremex.obremex_sdk.ui.result.success.SuccessHandler successHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.success.SuccessHandler getSuccessHandler() {
        return mSuccessHandler;
    }

    @NonNull
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; pass false when the caller, such as a
        // Fragment, attaches it later.
        return ViewDataBinding.<ObremexSdkFragmentSuccessBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_success, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller receives a detached root to place itself.
        return ViewDataBinding.<ObremexSdkFragmentSuccessBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_success, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the library returns for this layout id; view should be the root of this
        // layout.
        return (ObremexSdkFragmentSuccessBinding)bind(component, view, R.layout.obremex_sdk_fragment_success);
    }
}
