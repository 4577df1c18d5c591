/*
 * Declares the typed handle for the options layout. It exposes the proceed button, the included
 * down-payment edit text binding, the installment grid and the bank-plan label as final fields. It
 * also holds the handler and view model that the layout binds to. Instances come from the static
 * inflate and bind factories, which all resolve to the options layout resource. The setters are
 * abstract so the concrete subclass can mark its bindings dirty when a variable changes, while the
 * getters here return the last stored value.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentSouhoolaOptionsBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final ObremexSdkEditTextBinding etSouhoolaOptionsDownPayment;

  @NonNull
  public final GridView souhoolaInstallmentPlanList;

  @NonNull
  public final TextView tvBankInstallmentPlan;

  /**
   * Stays null until setSouhoolaOptionsHandler is called; getSouhoolaOptionsHandler reads it back
   * and the subclass setter writes it.
   */
  @Bindable
  protected SouhoolaOptionsHandler mSouhoolaOptionsHandler;

  @Bindable
  protected SouhoolaOptionsViewModel mSouhoolaOptionsViewModel;

  protected ObremexSdkFragmentSouhoolaOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment,
      ObremexSdkEditTextBinding etSouhoolaOptionsDownPayment, GridView souhoolaInstallmentPlanList,
      TextView tvBankInstallmentPlan) {
    // _localFieldCount tells the base class how many observable slots to reserve, which the
    // subclass then dispatches on in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.etSouhoolaOptionsDownPayment = etSouhoolaOptionsDownPayment;
    this.souhoolaInstallmentPlanList = souhoolaInstallmentPlanList;
    this.tvBankInstallmentPlan = tvBankInstallmentPlan;
  }

  public abstract void setSouhoolaOptionsHandler(@Nullable SouhoolaOptionsHandler souhoolaOptionsHandler);

  @Nullable
  public SouhoolaOptionsHandler getSouhoolaOptionsHandler() {
    return mSouhoolaOptionsHandler;
  }

  public abstract void setSouhoolaOptionsViewModel(
      @Nullable SouhoolaOptionsViewModel souhoolaOptionsViewModel);

  @Nullable
  public SouhoolaOptionsViewModel getSouhoolaOptionsViewModel() {
    return mSouhoolaOptionsViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; callers that need a different component must use the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the options layout and returns its binding; with attachToRoot
    // false, root only supplies layout params and the inflated view stays detached.
    return ViewDataBinding.<ObremexSdkFragmentSouhoolaOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_options, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentSouhoolaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // parent-derived layout params.
    return ViewDataBinding.<ObremexSdkFragmentSouhoolaOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_options, null, false, component);
  }

  public static ObremexSdkFragmentSouhoolaOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentSouhoolaOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which is expected to be the root of the options layout.
    return (ObremexSdkFragmentSouhoolaOptionsBinding)bind(component, view, R.layout.obremex_sdk_fragment_souhoola_options);
  }
}
