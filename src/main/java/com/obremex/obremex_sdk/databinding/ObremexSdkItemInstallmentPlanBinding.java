/*
 * Wraps one cell of the obremex_sdk_item_installment_plan layout. It declares no bindable
 * variables, so it only hands out the cell's four views. A caller creates a cell with inflate, or
 * wraps an existing cell view with bind, and then sets the texts and radio state through the
 * fields.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

 /**
  * Holds an installment plan cell's views: the select button, the cell background and the cost
  * and period texts. The adapters fill them directly.
  */
 public abstract class ObremexSdkItemInstallmentPlanBinding extends ViewDataBinding {
    /**
     * Each cell has its own RadioButton and this binding does no grouping, so keeping one plan
     * selected across the grid is left to the code that fills the cells.
     */
    @NonNull
    public final android.widget.RadioButton itemInstallmentRbSelect;
    /**
     * Typed as a plain View, so only View members such as background or click listeners can be
     * used on it.
     */
    @NonNull
    public final android.view.View obremexSdkBankInstallmentMain;
    @NonNull
    public final android.widget.TextView tvItemInstallmentPlanCost;
    @NonNull
    public final android.widget.TextView tvItemInstallmentPlanPeriod;

    /**
     * The four views are stored as given. With no variables, nothing here is rebound from data.
     */
    protected ObremexSdkItemInstallmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton itemInstallmentRbSelect
        , android.view.View obremexSdkBankInstallmentMain
        , android.widget.TextView tvItemInstallmentPlanCost
        , android.widget.TextView tvItemInstallmentPlanPeriod
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInstallmentRbSelect = itemInstallmentRbSelect;
        this.obremexSdkBankInstallmentMain = obremexSdkBankInstallmentMain;
        this.tvItemInstallmentPlanCost = tvItemInstallmentPlanCost;
        this.tvItemInstallmentPlanPeriod = tvItemInstallmentPlanPeriod;
    }

    @NonNull
    public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is an AdapterView such as a GridView, attachToRoot must be false, because an
        // AdapterView rejects addView; root then only supplies layout parameters.
        return ViewDataBinding.<ObremexSdkItemInstallmentPlanBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_installment_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the cell's root gets no layout parameters from a container.
        return ViewDataBinding.<ObremexSdkItemInstallmentPlanBinding>inflateInternal(inflater, R.layout.obremex_sdk_item_installment_plan, null, false, component);
    }
    @NonNull
    public static ObremexSdkItemInstallmentPlanBinding bind(@NonNull View view) {
        // Wraps a cell view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkItemInstallmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an obremex_sdk_item_installment_plan layout.
        return (ObremexSdkItemInstallmentPlanBinding)bind(component, view, R.layout.obremex_sdk_item_installment_plan);
    }
}
