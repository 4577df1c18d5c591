/*
 * Declares the binding type for the wallet OTP verification layout and offers two ways to obtain
 * one: inflating the layout, or binding an already inflated view. The overloads without a
 * component fetch the default component from DataBindingUtil. The deprecated overloads that take a
 * component go straight to ViewDataBinding with this layout's id. The getters return whatever the
 * concrete setters last stored, and null before any setter runs.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.base.BaseHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel;
import com.obremex.obremex_sdk.ui.utils.ObremexSdkKeyboard;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Holds the views of obremex_sdk_fragment_wallet_otp_verification and its two variables. Subclasses
 * implement the setters so that a change marks the binding dirty and schedules a rebind.
 */
public abstract class ObremexSdkFragmentWalletOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final LinearLayout linearVerifyOtpResendContainer;

  @NonNull
  public final ObremexSdkKeyboard otpKeyboard;

  @NonNull
  public final TextView otpTvResendCode;

  @Bindable
  protected BaseHandler mHandler;

  @Bindable
  protected WalletOtpVerificationViewModel mWalletOtpViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which keeps that many observed-field slots for
   * the concrete binding.
   */
  protected ObremexSdkFragmentWalletOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment,
      LinearLayout linearVerifyOtpResendContainer, ObremexSdkKeyboard otpKeyboard,
      TextView otpTvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.linearVerifyOtpResendContainer = linearVerifyOtpResendContainer;
    this.otpKeyboard = otpKeyboard;
    this.otpTvResendCode = otpTvResendCode;
  }

  public abstract void setHandler(@Nullable BaseHandler Handler);

  @Nullable
  public BaseHandler getHandler() {
    return mHandler;
  }

  public abstract void setWalletOtpViewModel(
      @Nullable WalletOtpVerificationViewModel WalletOtpViewModel);

  @Nullable
  public WalletOtpVerificationViewModel getWalletOtpViewModel() {
    return mWalletOtpViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ObremexSdkFragmentWalletOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_wallet_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentWalletOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ObremexSdkFragmentWalletOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_wallet_otp_verification, null, false, component);
  }

  public static ObremexSdkFragmentWalletOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentWalletOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since this layout's id is what bind resolves
    // against.
    return (ObremexSdkFragmentWalletOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_wallet_otp_verification);
  }
}
