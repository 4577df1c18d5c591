/*
 * Gives typed access to the Souhoola screen: a proceed button, a country code picker, a phone
 * field, a PIN input held as an included binding, a resend row with its text, and a view model and
 * handler. Static factories map this layout's id to the concrete subclass. That subclass hands the
 * views to the protected constructor and implements the setters; the getters only read the
 * protected fields.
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
  * Holds the Souhoola layout's proceed button, phone and PIN fields and sign-up row, and its two
  * bindable variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentSouhoolaBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    @NonNull
    public final android.widget.EditText etSouhoolaPhoneNumber;
    /**
     * This is the included layout's binding, so the PIN input itself is one of its fields, not a
     * View here.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etSouhoolaPin;
    /**
     * The resend row and its text are separate fields, so the row's visibility and the text's
     * content can be set apart.
     */
    @NonNull
    public final android.widget.LinearLayout linearVerifyOtpResendContainer;
    @NonNull
    public final android.widget.TextView otpTvResendCode;
    /**
     * Both variables start null and change only through the abstract setters below, which accept
     * null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel mSouhoolaViewModel;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler mSouhoolaHandler;

    protected ObremexSdkFragmentSouhoolaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.hbb20.CountryCodePicker countryCodePicker
        , android.widget.EditText etSouhoolaPhoneNumber
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etSouhoolaPin
        , android.widget.LinearLayout linearVerifyOtpResendContainer
        , android.widget.TextView otpTvResendCode
        ) {
        // The base class receives _localFieldCount, the number of observable fields it should
        // watch for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.etSouhoolaPhoneNumber = etSouhoolaPhoneNumber;
        this.etSouhoolaPin = etSouhoolaPin;
        this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
        this.otpTvResendCode = otpTvResendCode;
    }
    /**
     * Implemented by the concrete subclass; getSouhoolaViewModel returns null until that
     * implementation stores a model.
     */
    public abstract void setSouhoolaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel souhoolaViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel getSouhoolaViewModel() {
        return mSouhoolaViewModel;
    }
    public abstract void setSouhoolaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler souhoolaHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler getSouhoolaHandler() {
        return mSouhoolaHandler;
    }

    @NonNull
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing true for attachToRoot adds the inflated root to root; a Fragment's onCreateView
        // should pass false.
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root with no parent; the caller must add it to the view hierarchy.
        return ViewDataBinding.<ObremexSdkFragmentSouhoolaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentSouhoolaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSouhoolaBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for this layout id to this type; pass the root of an already
        // inflated tree.
        return (ObremexSdkFragmentSouhoolaBinding)bind(component, view, R.layout.obremex_sdk_fragment_souhoola);
    }
}
