/*
 * Defines the base binding for the bank installment screen. It exposes the bank spinner (a
 * PowerSpinnerView) and the plan GridView as fields that are never reassigned. It also holds a
 * handler and a view model as nullable bindable properties, with getters and abstract setters, and
 * provides static factories for the bank installment layout. The concrete binding reads the view
 * model's amount, selected tenure and header data and sends pay button clicks to the handler. With
 * either property unset, the amount stays null, the pay button stays disabled, or the click is
 * ignored.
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
  * Holds the bank installment layout's bank spinner and plan grid, and its two bindable variables.
  * The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentBankInstallmentBinding extends ViewDataBinding {
    /**
     * These views are only held here; the binding sets no data on them, so filling and wiring them
     * is left to whoever holds the binding.
     */
    @NonNull
    public final com.skydoves.powerspinner.PowerSpinnerView bankInstallmentChooseBankSpinner;
    @NonNull
    public final android.widget.GridView bankInstallmentPlanList;
    /**
     * The concrete binding reads this field at click time, so a new handler takes effect on the
     * next click even before a rebind. The header only sees it after a rebind.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler mBankInstallmentsHandler;
    /**
     * Supplies the amount and selected tenure flows and the header data. Setting a new instance
     * makes the next pass re-register observation on its flows.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel mBankInstallmentsViewModel;

    /**
     * The concrete binding passes 2 as _localFieldCount: one slot for each observed flow.
     */
    protected ObremexSdkFragmentBankInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.powerspinner.PowerSpinnerView bankInstallmentChooseBankSpinner
        , android.widget.GridView bankInstallmentPlanList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankInstallmentChooseBankSpinner = bankInstallmentChooseBankSpinner;
        this.bankInstallmentPlanList = bankInstallmentPlanList;
    }
    public abstract void setBankInstallmentsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler bankInstallmentsHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler getBankInstallmentsHandler() {
        return mBankInstallmentsHandler;
    }
    public abstract void setBankInstallmentsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel bankInstallmentsViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel getBankInstallmentsViewModel() {
        return mBankInstallmentsViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
     * false root still supplies the layout params.
     */
    @NonNull
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentBankInstallmentBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_bank_installment, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attachment, so the layout's root params are not resolved
     * against any container.
     */
    @NonNull
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentBankInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentBankInstallmentBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_bank_installment, null, false, component);
    }
    /**
     * The view must be the root of a view inflated from the bank installment layout, because bind
     * looks up the binding by that fixed layout id.
     */
    @NonNull
    public static ObremexSdkFragmentBankInstallmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentBankInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkFragmentBankInstallmentBinding)bind(component, view, R.layout.obremex_sdk_fragment_bank_installment);
    }
}
