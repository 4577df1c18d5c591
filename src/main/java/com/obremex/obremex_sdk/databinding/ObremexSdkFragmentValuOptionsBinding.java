/*
 * Gives code typed access to the views of the obremex_sdk_fragment_valu_options layout, to its
 * handler and view model variables, and to static ways to create the binding. inflate and bind
 * pass the layout id to ViewDataBinding. It returns the concrete binding registered for that id,
 * which fills the views through the protected constructor. The handler and view model setters are
 * abstract, so the concrete binding decides how each value reaches the views; the getters here
 * only read the fields it writes. The overloads without a component use DataBindingUtil's default,
 * and the overloads that take one are deprecated.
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
  * Holds the ValU options layout's fields, error texts, plan grid and proceed button, and its two
  * bindable variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentValuOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * The cash back input is an included layout held as its own binding, and its inner views are
     * reached through it.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etValuOptionsCashBack;
    /**
     * The down payment input is also an included binding, separate from the cash back one.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etValuOptionsDownPayment;
    @NonNull
    public final android.widget.TextView tvBankInstallmentPlan;
    @NonNull
    public final android.widget.TextView tvMaxDownPayment;
    @NonNull
    public final android.widget.TextView tvTotalGreaterThanAmount;
    @NonNull
    public final android.widget.TextView tvValuOptionsCashBackError;
    @NonNull
    public final android.widget.TextView tvValuOptionsGiftCardError;
    /**
     * Grid for the installment plans. As an AdapterView, it gets its cells from whatever adapter
     * is set on it, not from this binding.
     */
    @NonNull
    public final android.widget.GridView valuInstallmentPlanList;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler mValuOptionsHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel mValuOptionsViewModel;

    /**
     * The nine view arguments are stored as given. Their order must match the call in the concrete
     * binding, because several share the TextView type and a swap would still compile.
     */
    protected ObremexSdkFragmentValuOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etValuOptionsCashBack
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding etValuOptionsDownPayment
        , android.widget.TextView tvBankInstallmentPlan
        , android.widget.TextView tvMaxDownPayment
        , android.widget.TextView tvTotalGreaterThanAmount
        , android.widget.TextView tvValuOptionsCashBackError
        , android.widget.TextView tvValuOptionsGiftCardError
        , android.widget.GridView valuInstallmentPlanList
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.etValuOptionsCashBack = etValuOptionsCashBack;
        this.etValuOptionsDownPayment = etValuOptionsDownPayment;
        this.tvBankInstallmentPlan = tvBankInstallmentPlan;
        this.tvMaxDownPayment = tvMaxDownPayment;
        this.tvTotalGreaterThanAmount = tvTotalGreaterThanAmount;
        this.tvValuOptionsCashBackError = tvValuOptionsCashBackError;
        this.tvValuOptionsGiftCardError = tvValuOptionsGiftCardError;
        this.valuInstallmentPlanList = valuInstallmentPlanList;
    }
    /**
     * Abstract: how the handler reaches the layout is up to the concrete binding, and
     * getValuOptionsHandler returns whatever that binding stored.
     */
    public abstract void setValuOptionsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler valuOptionsHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler getValuOptionsHandler() {
        return mValuOptionsHandler;
    }
    /**
     * Abstract as well. getValuOptionsViewModel returns the stored view model, and null if the
     * concrete binding never stores one.
     */
    public abstract void setValuOptionsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel valuOptionsViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel getValuOptionsViewModel() {
        return mValuOptionsViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was configured on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the new tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ObremexSdkFragmentValuOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_options, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ObremexSdkFragmentValuOptionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_valu_options, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentValuOptionsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentValuOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an obremex_sdk_fragment_valu_options layout.
        return (ObremexSdkFragmentValuOptionsBinding)bind(component, view, R.layout.obremex_sdk_fragment_valu_options);
    }
}
