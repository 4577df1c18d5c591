/*
 * Gives typed access to the OmanNet OTP screen's four views and its handler variable. The static
 * factories pass this layout's id to the data binding library, which builds the concrete subclass.
 * That subclass passes the views to the protected constructor and implements setHandler, while
 * getHandler here just returns the stored field.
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
  * Holds the OmanNet OTP layout's verify button, resend row and OTP field, and its handler. The
  * subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentOmanNetOtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final android.widget.LinearLayout linearVerifyOtpResendContainer;
    @NonNull
    public final android.widget.TextView otpTvResendCode;
    @NonNull
    public final in.aabhasjindal.otptextview.OtpTextView otpView;
    /**
     * Holds the last handler stored by the subclass's setter, which accepts null, so readers must
     * allow for null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpHandler mHandler;

    protected ObremexSdkFragmentOmanNetOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , android.widget.LinearLayout linearVerifyOtpResendContainer
        , android.widget.TextView otpTvResendCode
        , in.aabhasjindal.otptextview.OtpTextView otpView
        ) {
        // _localFieldCount is how many observable fields the base class listens to for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
        this.otpTvResendCode = otpTvResendCode;
        this.otpView = otpView;
    }
    /**
     * Implemented by the concrete subclass; getHandler only sees a value once that implementation
     * stores it in mHandler.
     */
    public abstract void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpHandler handler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.common.card.otp_verification.OmanNetOtpHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the top view; with attachToRoot true the view is also
        // added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.<ObremexSdkFragmentOmanNetOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_oman_net_otp_verification, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentOmanNetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; the caller adds the returned root to a container.
        return ViewDataBinding.<ObremexSdkFragmentOmanNetOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_oman_net_otp_verification, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentOmanNetOtpVerificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentOmanNetOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from this layout; the result is cast to this
        // type.
        return (ObremexSdkFragmentOmanNetOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_oman_net_otp_verification);
    }
}
