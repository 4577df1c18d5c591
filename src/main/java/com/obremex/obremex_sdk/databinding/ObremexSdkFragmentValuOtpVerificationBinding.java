/*
 * Gives code typed access to the views of the obremex_sdk_fragment_valu_otp_verification layout,
 * to its two bindable variables, and to static ways to create the binding. A caller inflates or
 * binds the layout and gets back the concrete binding registered for that layout id. It then
 * supplies a ValuOtpHandler through setHandler and a ValuOtpViewModel through setValuOtpViewModel.
 * Both setters are abstract, so the concrete binding controls how the values reach the views. The
 * getters return the protected fields.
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
  * Holds the ValU OTP layout's verify button, resend row and OTP include, and its two bindable
  * variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentValuOtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * Row that holds the resend control, kept as a LinearLayout reference so the whole row can be
     * shown or hidden as one.
     */
    @NonNull
    public final android.widget.LinearLayout linearVerifyOtpResendContainer;
    /**
     * The OTP entry area is an included layout, so it is a nested binding and its own views are
     * reached through it.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding otpLayout;
    @NonNull
    public final android.widget.TextView otpTvResendCode;
    /**
     * Unlike the other variable, this field is named plainly mHandler, so its setter and getter
     * are setHandler and getHandler.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler mHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel mValuOtpViewModel;

    /**
     * The four view arguments are stored as given; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ObremexSdkFragmentValuOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , android.widget.LinearLayout linearVerifyOtpResendContainer
        , com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding otpLayout
        , android.widget.TextView otpTvResendCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
        this.otpLayout = otpLayout;
        this.otpTvResendCode = otpTvResendCode;
    }
    /**
     * Abstract: the concrete binding decides what storing the handler does to the views.
     */
    public abstract void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler handler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler getHandler() {
        return mHandler;
    }
    /**
     * Abstract as well; getValuOtpViewModel returns the field the concrete binding writes.
     */
    public abstract void setValuOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel valuOtpViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel getValuOtpViewModel() {
        return mValuOtpViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new tree to root only when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ObremexSdkFragmentValuOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_otp_verification, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ObremexSdkFragmentValuOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_otp_verification, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentValuOtpVerificationBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an obremex_sdk_fragment_valu_otp_verification
        // layout.
        return (ObremexSdkFragmentValuOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_valu_otp_verification);
    }
}
