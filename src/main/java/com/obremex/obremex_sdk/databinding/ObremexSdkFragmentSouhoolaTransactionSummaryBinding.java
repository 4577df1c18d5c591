/*
 * Declares the typed handle for the transaction summary layout. The proceed button and four labels
 * for admin fees, down payment, financed amount and installment plan are exposed as final fields,
 * and the layout's handler and view model are held as bindable variables. Instances come from the
 * static inflate and bind factories, which all point at this layout's resource. The abstract
 * setters leave it to the concrete subclass to mark bindings dirty and request a rebind, while the
 * getters return the last value set.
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
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentSouhoolaTransactionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final TextView tvAdminFees;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvFinancedAmount;

  @NonNull
  public final TextView tvInstallmentPlan;

  /**
   * Null until setSouhoolaTransactionSummaryHandler is called;
   * getSouhoolaTransactionSummaryHandler reads it back.
   */
  @Bindable
  protected SouhoolaTransactionSummaryHandler mSouhoolaTransactionSummaryHandler;

  @Bindable
  protected SouhoolaTransactionSummaryViewModel mSouhoolaTransactionSummaryViewModel;

  protected ObremexSdkFragmentSouhoolaTransactionSummaryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SDKCustomButton btnProceedPayment, TextView tvAdminFees,
      TextView tvDownPayment, TextView tvFinancedAmount, TextView tvInstallmentPlan) {
    // _localFieldCount sizes the base class's table of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.tvAdminFees = tvAdminFees;
    this.tvDownPayment = tvDownPayment;
    this.tvFinancedAmount = tvFinancedAmount;
    this.tvInstallmentPlan = tvInstallmentPlan;
  }

  public abstract void setSouhoolaTransactionSummaryHandler(
      @Nullable SouhoolaTransactionSummaryHandler souhoolaTransactionSummaryHandler);

  @Nullable
  public SouhoolaTransactionSummaryHandler getSouhoolaTransactionSummaryHandler() {
    return mSouhoolaTransactionSummaryHandler;
  }

  public abstract void setSouhoolaTransactionSummaryViewModel(
      @Nullable SouhoolaTransactionSummaryViewModel souhoolaTransactionSummaryViewModel);

  @Nullable
  public SouhoolaTransactionSummaryViewModel getSouhoolaTransactionSummaryViewModel() {
    return mSouhoolaTransactionSummaryViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; a custom component needs the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ObremexSdkFragmentSouhoolaTransactionSummaryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_transaction_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root view has no parent-derived layout params.
    return ViewDataBinding.<ObremexSdkFragmentSouhoolaTransactionSummaryBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_souhoola_transaction_summary, null, false, component);
  }

  public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentSouhoolaTransactionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the transaction summary layout, since the result is cast to
    // this binding type.
    return (ObremexSdkFragmentSouhoolaTransactionSummaryBinding)bind(component, view, R.layout.obremex_sdk_fragment_souhoola_transaction_summary);
  }
}
