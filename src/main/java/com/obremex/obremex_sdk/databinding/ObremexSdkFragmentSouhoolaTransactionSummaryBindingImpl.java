/*
 * Binds a transaction-summary screen to a handler and a view model. The setters store a variable,
 * set a dirty bit and request a rebind. executeBindings later reads the view model, builds four
 * formatted texts and pushes header data plus an amount/currency pair into two included layouts. A
 * single 64-bit mask, guarded by locking on this object, records what changed. Bits 0 and 1 come
 * from two state flows observed as local fields 0 and 1, bits 2 and 3 come from the setters, and
 * bit 4 comes from invalidateAll. The proceed button's click goes through one listener back to the
 * handler.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl extends ObremexSdkFragmentSouhoolaTransactionSummaryBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indices 0 to 5 are views of this layout, and 6 and 7 hold the two
        // included layouts, both placed inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_total_amount"},
            new int[] {6, 7},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount});
        // With no ID-only lookups, all eight slots are filled from the tagged views and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding mboundView02;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 8-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaTransactionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two state flows registered
        // as field ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag drops the binding marker once the view has been captured into a field.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[6];
        // Makes this binding the container of the included one, so rebind requests from the
        // include are routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.tvAdminFees.setTag(null);
        this.tvDownPayment.setTag(null);
        this.tvFinancedAmount.setTag(null);
        this.tvInstallmentPlan.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback31 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set and schedules the first bind, which attaches the listener and
        // computes every text, because every mask tested in executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is enough to make every branch of
                // executeBindings run.
                mDirtyFlags = 0x00000010L;
        }
        // The includes keep their own dirty state, so they are invalidated separately even though
        // this binding feeds their values.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask, or either included binding, still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than these two leaves all state untouched and returns false, so
        // the caller knows this layout does not use it.
        if (BR.souhoolaTransactionSummaryHandler == variableId) {
            setSouhoolaTransactionSummaryHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler) variable);
        }
        else if (BR.souhoolaTransactionSummaryViewModel == variableId) {
            setSouhoolaTransactionSummaryViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSouhoolaTransactionSummaryHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler SouhoolaTransactionSummaryHandler) {
        // The field is stored before the bit is set, so the bind this triggers reads the new
        // handler; bit 0x4 only re-sends the handler to the header (mask 0x14).
        this.mSouhoolaTransactionSummaryHandler = SouhoolaTransactionSummaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.souhoolaTransactionSummaryHandler);
        super.requestRebind();
    }
    @Override
    public void setSouhoolaTransactionSummaryViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel SouhoolaTransactionSummaryViewModel) {
        // Bit 0x8 appears in masks 0x18, 0x19 and 0x1a, so a new view model re-reads every value
        // and re-registers both state flows.
        this.mSouhoolaTransactionSummaryViewModel = SouhoolaTransactionSummaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.souhoolaTransactionSummaryViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // State-flow observation is tied to the lifecycle owner, so both includes are given the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the amount flow and field 1 the currency flow, matching the ids given
        // to updateStateFlowRegistration; a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSouhoolaTransactionSummaryViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSouhoolaTransactionSummaryViewModelCurrency((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSouhoolaTransactionSummaryViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SouhoolaTransactionSummaryViewModelAmount, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSouhoolaTransactionSummaryViewModelCurrency(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SouhoolaTransactionSummaryViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes that arrive during this bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountText = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler souhoolaTransactionSummaryHandler = mSouhoolaTransactionSummaryHandler;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> souhoolaTransactionSummaryViewModelAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> souhoolaTransactionSummaryViewModelCurrency = null;
        java.lang.String currencyValue = null;
        // Defaults used when the view model or plan is null: installment 0, admin fees 0.0, and
        // null for every text.
        int souhoolaTransactionSummaryViewModelInstallmentsPlanInstallment = 0;
        java.lang.String downPaymentText = null;
        java.lang.String financedAmountText = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryViewModel souhoolaTransactionSummaryViewModel = mSouhoolaTransactionSummaryViewModel;
        com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan souhoolaTransactionSummaryViewModelInstallmentsPlan = null;
        com.obremex.obremex_sdk.ui.HeaderData souhoolaTransactionSummaryViewModelHeaderData = null;
        java.lang.String souhoolaTransactionSummaryViewModelDownPayment = null;
        java.lang.String souhoolaTransactionSummaryViewModelFinancedAmount = null;
        java.lang.String adminFeesText = null;
        java.lang.String installmentPlanText = null;
        boolean souhoolaTransactionSummaryViewModelDownPaymentIsEmpty = false;
        double souhoolaTransactionSummaryViewModelInstallmentsPlanAdminFees = 0;

        // Mask 0x1b covers the amount, currency, view-model and invalidate bits; a handler-only
        // change (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                if (souhoolaTransactionSummaryViewModel != null) {
                    // read souhoolaTransactionSummaryViewModel.installmentsPlan
                    souhoolaTransactionSummaryViewModelInstallmentsPlan = souhoolaTransactionSummaryViewModel.getInstallmentsPlan();
                    // read souhoolaTransactionSummaryViewModel.headerData
                    souhoolaTransactionSummaryViewModelHeaderData = souhoolaTransactionSummaryViewModel.getHeaderData();
                    // read souhoolaTransactionSummaryViewModel.downPayment
                    souhoolaTransactionSummaryViewModelDownPayment = souhoolaTransactionSummaryViewModel.getDownPayment();
                    // read souhoolaTransactionSummaryViewModel.financedAmount
                    souhoolaTransactionSummaryViewModelFinancedAmount = souhoolaTransactionSummaryViewModel.getFinancedAmount();
                }

                // Without a plan, the admin-fee text becomes the currency prefix followed by 0.0,
                // and the installment text becomes the prefix, then 0, then the month word.
                if (souhoolaTransactionSummaryViewModelInstallmentsPlan != null) {
                    // read souhoolaTransactionSummaryViewModel.installmentsPlan.adminFees
                    souhoolaTransactionSummaryViewModelInstallmentsPlanAdminFees = souhoolaTransactionSummaryViewModelInstallmentsPlan.getAdminFees();
                    // read souhoolaTransactionSummaryViewModel.installmentsPlan.installment
                    souhoolaTransactionSummaryViewModelInstallmentsPlanInstallment = souhoolaTransactionSummaryViewModelInstallmentsPlan.getInstallment();
                }
                // read souhoolaTransactionSummaryViewModel.downPayment.isEmpty()
                souhoolaTransactionSummaryViewModelDownPaymentIsEmpty = (souhoolaTransactionSummaryViewModelDownPayment != null) ? souhoolaTransactionSummaryViewModelDownPayment.isEmpty() : false;
                // Bits 0x20 and 0x40 record which down-payment branch applies; they are set only
                // on the local copy, never stored back into the field.
                if(souhoolaTransactionSummaryViewModelDownPaymentIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read (tvFinancedAmount.resources.getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + souhoolaTransactionSummaryViewModel.financedAmount)
                financedAmountText = (tvFinancedAmount.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text)) + (" ") + (souhoolaTransactionSummaryViewModelFinancedAmount);
                // read (tvAdminFees.resources.getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + java.lang.String.valueOf((souhoolaTransactionSummaryViewModel.installmentsPlan.adminFees)))
                adminFeesText = (tvAdminFees.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text)) + (" ") + (java.lang.String.valueOf((souhoolaTransactionSummaryViewModelInstallmentsPlanAdminFees)));
                // read (tvInstallmentPlan.resources.getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + souhoolaTransactionSummaryViewModel.installmentsPlan.installment + " " + tvInstallmentPlan.resources.getString(R.string.obremex_sdk_item_installment_plan_month_text))
                installmentPlanText = (tvInstallmentPlan.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text)) + (" ") + (souhoolaTransactionSummaryViewModelInstallmentsPlanInstallment) + (" ") + (tvInstallmentPlan.getResources().getString(R.string.obremex_sdk_item_installment_plan_month_text));
            }
            // Mask 0x19 adds the amount bit, so an amount emission re-reads only the amount and
            // not the other texts.
            if ((dirtyFlags & 0x19L) != 0) {

                if (souhoolaTransactionSummaryViewModel != null) {
                    // read souhoolaTransactionSummaryViewModel.amount
                    souhoolaTransactionSummaryViewModelAmount = souhoolaTransactionSummaryViewModel.getAmount();
                }
                // Points observed field 0 at the current flow, or clears it when null, so a
                // replaced view model's old flow no longer sets bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, souhoolaTransactionSummaryViewModelAmount);

                // read java.lang.String.valueOf(souhoolaTransactionSummaryViewModel.amount.getValue())
                amountText = java.lang.String.valueOf(souhoolaTransactionSummaryViewModelAmount != null ? souhoolaTransactionSummaryViewModelAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (souhoolaTransactionSummaryViewModel != null) {
                    // read souhoolaTransactionSummaryViewModel.currency
                    souhoolaTransactionSummaryViewModelCurrency = souhoolaTransactionSummaryViewModel.getCurrency();
                }
                // Same as for the amount, but for field 1 and the currency flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, souhoolaTransactionSummaryViewModelCurrency);

                // read souhoolaTransactionSummaryViewModel.currency.getValue()
                currencyValue = souhoolaTransactionSummaryViewModelCurrency != null ? souhoolaTransactionSummaryViewModelCurrency.getValue() : null;
            }
        }

        // Example with currency prefix P: an empty down payment gives "P 0", and "1500" gives "P
        // 1500".
        if ((dirtyFlags & 0x18L) != 0) {
            // read souhoolaTransactionSummaryViewModel.downPayment.isEmpty() ? tvDownPayment.resources.getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " 0" : tvDownPayment.resources.getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + souhoolaTransactionSummaryViewModel.downPayment
            downPaymentText = (((souhoolaTransactionSummaryViewModelDownPaymentIsEmpty) ? (tvDownPayment.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " 0") : (tvDownPayment.getResources().getString(R.string.obremex_sdk_item_installment_plan_currency_text) + " " + souhoolaTransactionSummaryViewModelDownPayment)));
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached on the first bind and
        // again after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnProceedPayment.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setHandler(souhoolaTransactionSummaryHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The header data and the four texts share mask 0x18, so they change together whenever
            // the view model is replaced or everything is invalidated.
            this.mboundView0.setHeader(souhoolaTransactionSummaryViewModelHeaderData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdminFees, adminFeesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownPayment, downPaymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinancedAmount, financedAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallmentPlan, installmentPlanText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The amount reaches the total-amount include as a string; later flow emissions update
            // it through onFieldChange and a fresh bind.
            this.mboundView02.setAmountString(amountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView02.setCurrency(currencyValue);
        }
        // Runs the includes' pending bindings now, so values just pushed into them are applied in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.transactionSummary.SouhoolaTransactionSummaryHandler souhoolaTransactionSummaryHandler = mSouhoolaTransactionSummaryHandler;
        // souhoolaTransactionSummaryHandler != null
        boolean souhoolaTransactionSummaryHandlerJavaLangObjectNull = false;

        // sourceId is not checked because this layout has only one callback; with no handler set,
        // the click does nothing.
        souhoolaTransactionSummaryHandlerJavaLangObjectNull = (souhoolaTransactionSummaryHandler) != (null);
        if (souhoolaTransactionSummaryHandlerJavaLangObjectNull) {
            souhoolaTransactionSummaryHandler.sendOTP();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): souhoolaTransactionSummaryViewModel.amount
        flag 1 (0x2L): souhoolaTransactionSummaryViewModel.currency
        flag 2 (0x4L): souhoolaTransactionSummaryHandler
        flag 3 (0x8L): souhoolaTransactionSummaryViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): souhoolaTransactionSummaryViewModel.downPayment.isEmpty() is false
        flag 6 (0x40L): souhoolaTransactionSummaryViewModel.downPayment.isEmpty() is true
    flag mapping end*/
}
