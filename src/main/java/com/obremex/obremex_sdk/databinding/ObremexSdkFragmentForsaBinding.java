/*
 * Defines the typed surface of the obremex_sdk_fragment_forsa binding that callers use. The
 * subclass passes in the already found views through the protected constructor and implements the
 * two abstract setters. The getters only return the stored fields. The static inflate and bind
 * methods hand the layout resource to ViewDataBinding and cast the result to this type; the
 * overloads without a component argument fill in DataBindingUtil's default component.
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
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler;
import com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel;

/**
 * Base binding for obremex_sdk_fragment_forsa. It exposes the views that have ids and holds the
 * bindable forsaHandler and forsaViewModel. The setters are abstract so a subclass can mark its
 * dirty flags and rebind.
 */
public abstract class ObremexSdkFragmentForsaBinding extends ViewDataBinding {

    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    /**
     * This is a nested binding for an included layout, not a plain view, so callers reach the
     * input's own views and variables through it.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding downPaymentEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView forsaPlanList;
    @NonNull
    public final android.widget.TextView tvBankInstallmentPlan;
    @NonNull
    public final android.widget.EditText walletEtPhoneNumber;
    /**
     * These are protected so the subclass setters can assign them directly, and they stay null
     * until a setter runs.
     */
    @Bindable
    protected ForsaHandler mForsaHandler;
    @Bindable
    protected ForsaViewModel mForsaViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass registers by
     * slot number.
     */
    protected ObremexSdkFragmentForsaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment,
        com.hbb20.CountryCodePicker countryCodePicker,
        com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding downPaymentEditText,
        androidx.recyclerview.widget.RecyclerView forsaPlanList,
        android.widget.TextView tvBankInstallmentPlan,
        android.widget.EditText walletEtPhoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.downPaymentEditText = downPaymentEditText;
        this.forsaPlanList = forsaPlanList;
        this.tvBankInstallmentPlan = tvBankInstallmentPlan;
        this.walletEtPhoneNumber = walletEtPhoneNumber;
    }
    public abstract void setForsaHandler(@Nullable ForsaHandler forsaHandler);
    @Nullable
    public ForsaHandler getForsaHandler() {
        return mForsaHandler;
    }
    public abstract void setForsaViewModel(@Nullable ForsaViewModel forsaViewModel);
    @Nullable
    public ForsaViewModel getForsaViewModel() {
        return mForsaViewModel;
    }
    /**
     * root supplies layout parameters for the inflated view and becomes its parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentForsaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_forsa, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentForsaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentForsaBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_forsa, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static ObremexSdkFragmentForsaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the one-argument bind, but the caller can pass a specific binding component.
     */
    @Deprecated
    public static ObremexSdkFragmentForsaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkFragmentForsaBinding)bind(component, view, R.layout.obremex_sdk_fragment_forsa);
    }
}
