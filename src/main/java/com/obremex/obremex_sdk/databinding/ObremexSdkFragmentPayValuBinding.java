/*
 * Gives typed access to the ValU payment screen: a proceed button, a country code picker, a mobile
 * number field, and a handler and view model the layout can use. The static factories inflate or
 * bind by this layout's resource id. The concrete subclass supplies the views to the constructor
 * and implements both setters, while the getters return the protected fields.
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
  * Holds the ValU layout's proceed button, country picker and mobile field, and its two bindable
  * variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentPayValuBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    @NonNull
    public final android.widget.EditText etValuMobileNumber;
    /**
     * Both variables are protected and start null; outside code changes them only through the
     * abstract setters, which accept null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler mPayValuHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel mPayValuViewModel;

    protected ObremexSdkFragmentPayValuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.hbb20.CountryCodePicker countryCodePicker
        , android.widget.EditText etValuMobileNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.etValuMobileNumber = etValuMobileNumber;
    }
    /**
     * Each abstract setter pairs with a getter that returns its field, so a getter reports a value
     * only after the subclass's setter has stored it.
     */
    public abstract void setPayValuHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler payValuHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler getPayValuHandler() {
        return mPayValuHandler;
    }
    public abstract void setPayValuViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel payValuViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel getPayValuViewModel() {
        return mPayValuViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to root at once; a Fragment's onCreateView
        // should pass false, since the FragmentManager adds the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed to the library unchanged; the overloads without it use the default
        // component instead.
        return ViewDataBinding.<ObremexSdkFragmentPayValuBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_valu, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentPayValuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentPayValuBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_valu, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentPayValuBinding bind(@NonNull View view) {
        // Binds an existing tree inflated from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentPayValuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkFragmentPayValuBinding)bind(component, view, R.layout.obremex_sdk_fragment_pay_valu);
    }
}
