/*
 * Gives typed access to the Nift details layout. Like the Nift screen, it exposes a proceed
 * button, but its variables are a NiftDetailsViewModel and a NiftDetailsHandler. Callers get an
 * instance from an inflate or bind overload, each tied to
 * R.layout.obremex_sdk_fragment_nift_details. Views are fixed at construction, while the variables
 * change through abstract setters and are read through getters.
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
  * Holds the Nift details layout's proceed button and its two bindable variables. The subclass
  * binds them to the layout.
  */
 public abstract class ObremexSdkFragmentNiftDetailsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced, so a held reference stays valid for
     * this binding's lifetime.
     */
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * Holds whatever setNiftDetailsViewModel last stored, or null before any call.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel mNiftDetailsViewModel;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler mNiftDetailsHandler;

    /**
     * The count of observed local fields is chosen by the caller and handed unchanged to
     * ViewDataBinding.
     */
    protected ObremexSdkFragmentNiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
    }
    /**
     * Abstract, so storing the model and scheduling a view refresh belong to the concrete binding.
     */
    public abstract void setNiftDetailsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel niftDetailsViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel getNiftDetailsViewModel() {
        return mNiftDetailsViewModel;
    }
    /**
     * A null handler is allowed by the annotation. getNiftDetailsHandler then returns null.
     */
    public abstract void setNiftDetailsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler niftDetailsHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler getNiftDetailsHandler() {
        return mNiftDetailsHandler;
    }

    @NonNull
    public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, so a caller without a custom component uses this
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the details layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ObremexSdkFragmentNiftDetailsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift_details, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the caller places the returned root view.
        return ViewDataBinding.<ObremexSdkFragmentNiftDetailsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_nift_details, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentNiftDetailsBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the view's layout for the cast to this class to
        // hold.
        return (ObremexSdkFragmentNiftDetailsBinding)bind(component, view, R.layout.obremex_sdk_fragment_nift_details);
    }
}
