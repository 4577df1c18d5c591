/*
 * Gives typed access to the PostPay screen: a proceed button, a country code picker, a phone
 * field, an email input reached through an included binding, an error text for each input, and a
 * view model and handler. Factories turn this layout's resource id into an instance of the
 * concrete subclass. That subclass passes the views into the protected constructor and implements
 * the two setters; the getters return the protected fields.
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
  * Holds the PostPay layout's proceed button, phone and email fields with their error texts, and its
  * two bindable variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentPostPayBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    /**
     * Not a View but the binding of an included layout; reach the email input through that
     * binding's own fields.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding email;
    @NonNull
    public final android.widget.TextView emailError;
    @NonNull
    public final android.widget.TextView mobileNumberError;
    @NonNull
    public final android.widget.EditText walletEtPhoneNumber;
    /**
     * View model is declared first and handler second; both start null until the subclass's
     * setters store values, which may themselves be null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel mPostPayViewModel;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler mPostPayHandler;

    protected ObremexSdkFragmentPostPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.hbb20.CountryCodePicker countryCodePicker
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding email
        , android.widget.TextView emailError
        , android.widget.TextView mobileNumberError
        , android.widget.EditText walletEtPhoneNumber
        ) {
        // All fields are final, so a binding stays tied to the views it was built with; a new tree
        // needs a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.email = email;
        this.emailError = emailError;
        this.mobileNumberError = mobileNumberError;
        this.walletEtPhoneNumber = walletEtPhoneNumber;
    }
    /**
     * The setters are abstract; the getters below read back only what the subclass implementation
     * stored.
     */
    public abstract void setPostPayViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel postPayViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel getPostPayViewModel() {
        return mPostPayViewModel;
    }
    public abstract void setPostPayHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler postPayHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler getPostPayHandler() {
        return mPostPayHandler;
    }

    @NonNull
    public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default DataBindingComponent, null
        // unless set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets a caller such as a Fragment's onCreateView return the root for
        // the system to attach.
        return ViewDataBinding.<ObremexSdkFragmentPostPayBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_post_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentPostPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout_ attributes on the top view get no parent to build layout
        // params from.
        return ViewDataBinding.<ObremexSdkFragmentPostPayBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_post_pay, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentPostPayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentPostPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already come from this layout; bind does not inflate anything.
        return (ObremexSdkFragmentPostPayBinding)bind(component, view, R.layout.obremex_sdk_fragment_post_pay);
    }
}
