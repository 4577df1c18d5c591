/*
 * Abstract binding for the premium payment layout. It exposes the proceed button and the bindable
 * handler and view model fields, and offers static factories that inflate that layout or bind an
 * existing view of it. The two variable setters are left to a subclass, which decides when views
 * are refreshed.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentPremiumBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from its mapped binding slots.
   */
  public final SDKCustomButton btnProceedPayment;

  /**
   * Held for getters; assigned only through the abstract setters that subclasses implement.
   */
  @Bindable
  protected PremiumHandler mPremiumHandler;

  @Bindable
  protected PremiumViewModel mPremiumViewModel;

  protected ObremexSdkFragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SDKCustomButton btnProceedPayment) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
  }

  public abstract void setPremiumHandler(@Nullable PremiumHandler premiumHandler);

  public abstract void setPremiumViewModel(@Nullable PremiumViewModel premiumViewModel);

  @Nullable
  public PremiumHandler getPremiumHandler() {
    return mPremiumHandler;
  }

  @Nullable
  public PremiumViewModel getPremiumViewModel() {
    return mPremiumViewModel;
  }

  /**
   * Inflates obremex_sdk_fragment_premium with the default binding component. root is used as the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by resource id and returns the binding that belongs to
    // its root.
    return ViewDataBinding.<ObremexSdkFragmentPremiumBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ObremexSdkFragmentPremiumBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_premium, null, false, component);
  }

  /**
   * view must be the root of an inflated obremex_sdk_fragment_premium layout.
   */
  public static ObremexSdkFragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding by layout id; the cast narrows it to this type.
    return (ObremexSdkFragmentPremiumBinding)bind(component, view, R.layout.obremex_sdk_fragment_premium);
  }
}
