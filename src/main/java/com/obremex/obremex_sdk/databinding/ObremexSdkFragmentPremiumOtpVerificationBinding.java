/*
 * Exposes a fragment's inflated layout as typed fields: a proceed button, an included OTP
 * sub-binding and two text views, plus two bindable variables, a view model and a handler. Callers
 * get an instance through inflate or bind, both of which hand this layout resource to
 * ViewDataBinding. They then assign the two variables through the abstract setters, whose subclass
 * bodies also mark the dependent views for rebinding. The getters return whatever those setters
 * last stored.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * The class is abstract so that a subclass supplies the setter bodies and the rebinding work; the
 * typed view fields are final and are fixed once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ObremexSdkFragmentPremiumOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  /**
   * This field is a nested binding for the included OTP layout rather than a plain view, so that
   * layout's own variables and pending updates are reached through it.
   */
  @NonNull
  public final ObremexSdkOtpBinding otpLayout;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Assign it through setPremiumOtpVerificationViewModel, which also flags the dependent views;
   * writing the field directly would leave the views showing old values.
   */
  @Bindable
  protected PremiumOtpViewModel mPremiumOtpVerificationViewModel;

  @Bindable
  protected PremiumOtpHandler mPremiumOtpVerificationHandler;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
   * many observed slots to track; the subclass passes 2.
   */
  protected ObremexSdkFragmentPremiumOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment, ObremexSdkOtpBinding otpLayout,
      TextView tvCardNumber, TextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.otpLayout = otpLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvMerchantName = tvMerchantName;
  }

  public abstract void setPremiumOtpVerificationViewModel(
      @Nullable PremiumOtpViewModel premiumOtpVerificationViewModel);

  @Nullable
  public PremiumOtpViewModel getPremiumOtpVerificationViewModel() {
    return mPremiumOtpVerificationViewModel;
  }

  public abstract void setPremiumOtpVerificationHandler(
      @Nullable PremiumOtpHandler premiumOtpVerificationHandler);

  @Nullable
  public PremiumOtpHandler getPremiumOtpVerificationHandler() {
    return mPremiumOtpVerificationHandler;
  }

  /**
   * This overload uses the process-wide default binding component. Pass attachToRoot as false when
   * a fragment or container adds the view itself; root then only supplies layout parameters.
   */
  @NonNull
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPremiumOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium_otp_verification, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent, so it gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumOtpVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPremiumOtpVerificationBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium_otp_verification, null, false, component);
  }

  /**
   * Intended for a view inflated from obremex_sdk_fragment_premium_otp_verification. The layout id
   * decides which binding class is created.
   */
  public static ObremexSdkFragmentPremiumOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding chosen for this layout id is this type or a subclass of it.
   */
  @Deprecated
  public static ObremexSdkFragmentPremiumOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObremexSdkFragmentPremiumOtpVerificationBinding)bind(component, view, R.layout.obremex_sdk_fragment_premium_otp_verification);
  }
}
