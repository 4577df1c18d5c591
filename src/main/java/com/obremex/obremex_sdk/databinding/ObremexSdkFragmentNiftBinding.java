/*
 * Gives typed access to the Nift payment layout. Its only view field is a proceed button, and it
 * reads two variables, a NiftHandler and a NiftViewModel. Every inflate and bind overload builds a
 * binding for R.layout.obremex_sdk_fragment_nift. The abstract setters leave storing the variables
 * and refreshing the views to a concrete subclass.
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
  * Holds the Nift layout's proceed button and its two bindable variables. The subclass binds them
  * to the layout.
  */
 public abstract class ObremexSdkFragmentNiftBinding extends ViewDataBinding {
    /**
     * This is the only view exposed as a field. Other views in the layout have no typed reference
     * here.
     */
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * Null until setNiftHandler stores a value. The getter returns it unchanged.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler mNiftHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel mNiftViewModel;

    /**
     * The button is the single view argument. The library arguments pass straight to
     * ViewDataBinding.
     */
    protected ObremexSdkFragmentNiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
    }
    /**
     * Abstract, so the concrete binding decides how a new handler reaches the layout.
     */
    public abstract void setNiftHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler niftHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftHandler getNiftHandler() {
        return mNiftHandler;
    }
    public abstract void setNiftViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel niftViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.nift.NiftViewModel getNiftViewModel() {
        return mNiftViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the returned binding type for this layout.
        return ViewDataBinding.<ObremexSdkFragmentNiftBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the library's default binding component, which takes the other
        // single-argument path with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentNiftBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentNiftBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id.
        return (ObremexSdkFragmentNiftBinding)bind(component, view, R.layout.obremex_sdk_fragment_nift);
    }
}
