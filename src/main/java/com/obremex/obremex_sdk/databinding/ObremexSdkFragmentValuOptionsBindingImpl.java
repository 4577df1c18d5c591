/*
 * Binds a scrolling payment-options screen to a view model and a handler. Three included edit-text
 * bindings for cash back, down payment and gift card are two-way linked to the view model's String
 * StateFlows, and an included header gets the header data and the handler. Setters, flow changes
 * and child changes set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, refreshes only the affected views and then rebinds the four children. Cash-back and
 * gift-card error texts appear when a non-empty entry parses above the parsed amount, and a button
 * click is sent to the handler's pay().
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentValuOptionsBindingImpl extends ObremexSdkFragmentValuOptionsBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the view at index 1: the header goes to slot 6, and the
     * three edit-text layouts go to slots 7, 8 and 9 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 10–12 so mapBindings can still
     * find them and pass them to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 here must match the count passed to mapBindings, because slot indices 0–12 are
        // shared between sIncludes, sViewsWithIds and the constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
            new int[] {6, 7, 8, 9},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_total_greater_than_amount, 10);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_bank_installment_plan, 11);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.valu_installment_plan_list, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 is the parent whose children are the four included layouts declared in the static
     * block.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Header binding from slot 6; it receives only the handler and the view model's header data.
     */
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    /**
     * Gift-card edit-text binding from slot 7; unlike the other two edit texts it is held here and
     * not by the base class.
     */
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    // inverse listeners registered on the last binding pass
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mOldEventEtValuOptionsDownPaymentValue;
    /**
     * Each mOldEvent field holds the listener registered on the previous pass, so that
     * setBindingInverseListener can swap it out instead of adding a second one to the same child.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mOldEventEtValuOptionsCashBackValue;
    /**
     * Written only at the end of a full pass (flag 0x100), after the new listener has been
     * installed.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mOldEventMboundView12Value;
    // etValuOptionsCashBack.value
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener etValuOptionsCashBackvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // Runs when the cash-back child reports a change to its value property, copying the
        // child's current flow value into the view model's cash-back flow.
        @Override
        public void onChange() {
            // Inverse of etValuOptionsCashBack.value
            //         is viewModel.getCashBack().setValue(value)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> callbackArg_0 = etValuOptionsCashBack.getValue();
            // localize variables for thread safety
            // viewModel.getCashBack()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> etValuOptionsCashBackValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel viewModel = mValuOptionsViewModel;
            // viewModel.getCashBack() != null
            boolean viewModelGetCashBackJavaLangObjectNull = false;

            // With no view model yet, the edit is not pushed anywhere; the child keeps its own
            // value until the next binding pass.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The view model flow is fetched again on every change rather than cached, so
                // swapping the view model redirects later edits to the new flows.
                etValuOptionsCashBackValue = viewModel.getCashBack();

                viewModelGetCashBackJavaLangObjectNull = (etValuOptionsCashBackValue) != (null);
                if (viewModelGetCashBackJavaLangObjectNull) {

                    // Copies the String out of the child's flow rather than the flow itself, so
                    // the view model keeps its own StateFlow instance and only its content
                    // changes.
                    etValuOptionsCashBackValue.setValue(callbackArg_0.getValue());
                }
            }
        }
    };
    // etValuOptionsDownPayment.value
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener etValuOptionsDownPaymentvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // Same pattern as the cash-back listener, but it targets the view model's down-payment
        // flow.
        @Override
        public void onChange() {
            // Inverse of etValuOptionsDownPayment.value
            //         is viewModel.getDownPaymentAmount().setValue(value)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> callbackArg_0 = etValuOptionsDownPayment.getValue();
            // localize variables for thread safety
            // viewModel.getDownPaymentAmount()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> etValuOptionsDownPaymentValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel viewModel = mValuOptionsViewModel;
            // viewModel.getDownPaymentAmount() != null
            boolean viewModelGetDownPaymentAmountJavaLangObjectNull = false;

            // A null view model or a null down-payment flow makes the edit a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                etValuOptionsDownPaymentValue = viewModel.getDownPaymentAmount();

                viewModelGetDownPaymentAmountJavaLangObjectNull = (etValuOptionsDownPaymentValue) != (null);
                if (viewModelGetDownPaymentAmountJavaLangObjectNull) {

                    // Setting a StateFlow to an equal value does not emit, so an echo of the value
                    // just bound in does not loop back through onFieldChange.
                    etValuOptionsDownPaymentValue.setValue(callbackArg_0.getValue());
                }
            }
        }
    };
    // mboundView12.value
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView12value = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // Listener for the gift-card child in slot 7, writing into the view model's gift-card
        // flow.
        @Override
        public void onChange() {
            // Inverse of mboundView12.value
            //         is viewModel.getGiftCardAmount().setValue(value)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> callbackArg_0 = mboundView12.getValue();
            // localize variables for thread safety
            // viewModel.getGiftCardAmount()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelGiftCardAmount = null;
            // viewModel.getGiftCardAmount() != null
            boolean viewModelGiftCardAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel viewModel = mValuOptionsViewModel;

            // Same guard chain as the other two inverse listeners: the view model, then its flow,
            // must both be non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGiftCardAmount = viewModel.getGiftCardAmount();

                viewModelGiftCardAmountJavaLangObjectNull = (viewModelGiftCardAmount) != (null);
                if (viewModelGiftCardAmountJavaLangObjectNull) {

                    // Writes the child's current text value into the gift-card flow. This emits,
                    // which sets flag 0x8 and re-runs the gift-card error check on the next pass.
                    viewModelGiftCardAmount.setValue(callbackArg_0.getValue());
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills the 13-slot array that the
     * private constructor casts into typed fields.
     */
    public ObremexSdkFragmentValuOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base constructor is the number of observable slots, which matches the
     * six cases 0–5 handled in onFieldChange.
     */
    private ObremexSdkFragmentValuOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[5]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[8]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridView) bindings[12]
            );
        // Clearing tags on bound views removes the markers mapBindings used to find them, so they
        // are not left as view tags.
        this.btnProceedPayment.setTag(null);
        // Registering contained bindings ties the child bindings to this one, so their rebinds run
        // as part of this binding's passes.
        setContainedBinding(this.etValuOptionsCashBack);
        setContainedBinding(this.etValuOptionsDownPayment);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.tvMaxDownPayment.setTag(null);
        this.tvValuOptionsCashBackError.setTag(null);
        this.tvValuOptionsGiftCardError.setTag(null);
        // Links the root view to this binding, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh flag, so the first executeBindings runs the one-time setup block
        // guarded by 0x100.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and every included child binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x100 already makes every guarded block run;
                // earlier derived bits would be recomputed anyway.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, since their own dirty flags are separate from this
        // binding's flags.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        etValuOptionsCashBack.invalidateAll();
        etValuOptionsDownPayment.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * True if this binding or any of the four included bindings still has changes that have not
     * been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the child checks take each child's own lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (etValuOptionsCashBack.hasPendingBindings()) {
            return true;
        }
        if (etValuOptionsDownPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching typed setter. It returns false for any other id, so
     * a caller can tell the variable is not declared in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.valuOptionsHandler == variableId) {
            setValuOptionsHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler) variable);
        }
        else if (BR.valuOptionsViewModel == variableId) {
            setValuOptionsViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks flag 0x40 so that only the header's handler is rebound, and
     * notifies observers of this binding.
     */
    public void setValuOptionsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler ValuOptionsHandler) {
        // The field is assigned outside the lock; executeBindings and the click callback read
        // whichever handler is current when they run.
        this.mValuOptionsHandler = ValuOptionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.valuOptionsHandler);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks flag 0x80. Almost every guarded block in executeBindings
     * includes 0x80, so a new view model re-reads all flows and values.
     */
    public void setValuOptionsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel ValuOptionsViewModel) {
        this.mValuOptionsViewModel = ValuOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.valuOptionsViewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every child binding, because the StateFlow registrations in each
     * binding need an owner to collect changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        etValuOptionsCashBack.setLifecycleOwner(lifecycleOwner);
        etValuOptionsDownPayment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a changed observable slot to its dirty bit. Slots 0–3 are the amount, cash-back,
     * down-payment and gift-card flows registered in executeBindings, and slots 4–5 are the two
     * base-class edit-text children.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValuOptionsViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeValuOptionsViewModelCashBack((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeValuOptionsViewModelDownPaymentAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValuOptionsViewModelGiftCardAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEtValuOptionsCashBack((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 5 :
                return onChangeEtValuOptionsDownPayment((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        // An unknown slot returns false, which means no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. This marks the amount bit, which feeds both
     * error checks through the 0x183 and 0x189 masks.
     */
    private boolean onChangeValuOptionsViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ValuOptionsViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the cash-back bit. It re-runs both the cash-back error check and the push of the flow
     * into the cash-back child.
     */
    private boolean onChangeValuOptionsViewModelCashBack(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ValuOptionsViewModelCashBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the down-payment bit. This bit only affects the down-payment child's value, because no
     * error check reads it.
     */
    private boolean onChangeValuOptionsViewModelDownPaymentAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ValuOptionsViewModelDownPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the gift-card bit, which drives the gift-card error check and the gift-card child's
     * value.
     */
    private boolean onChangeValuOptionsViewModelGiftCardAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ValuOptionsViewModelGiftCardAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Cash-back child change; bit 0x10 is not part of any mask tested in executeBindings, so it
     * only records the change.
     */
    private boolean onChangeEtValuOptionsCashBack(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtValuOptionsCashBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Down-payment child change; like 0x10, bit 0x20 is not tested by any block in
     * executeBindings.
     */
    private boolean onChangeEtValuOptionsDownPayment(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtValuOptionsDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes and applies only what the dirty bits call for. Bits above 0x100 are derived
     * during the pass and exist only on the local copy, where they gate later blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler valuOptionsHandler = mValuOptionsHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsViewModel valuOptionsViewModel = mValuOptionsViewModel;
        java.lang.String valuOptionsViewModelGetMaximumDownPaymentDoubleToStringStringFormatPayValuDownPaymentLimitTvMaxDownPaymentGetResourcesGetStringR_string_obremex_sdk_pay_valu_down_payment_limitValuOptionsViewModelMaximumDownPayment = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> valuOptionsViewModelAmount = null;
        com.obremex.obremex_sdk.ui.HeaderData valuOptionsViewModelHeaderData = null;
        boolean valuOptionsViewModelGiftCardAmountJavaLangStringIsEmpty = false;
        boolean valuOptionsViewModelCashBackJavaLangStringIsEmpty = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> valuOptionsViewModelCashBack = null;
        java.lang.String valuOptionsViewModelCashBackValue = null;
        java.lang.String valuOptionsViewModelDownPaymentAmountValue = null;
        java.lang.Double valuOptionsViewModelMaximumDownPayment = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> valuOptionsViewModelGiftCardAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> valuOptionsViewModelDownPaymentAmount = null;
        java.lang.String valuOptionsViewModelGiftCardAmountValue = null;
        boolean valuOptionsViewAmountDoubleValuOptionsViewModelCashBackValueDouble = false;
        double valuOptionsViewAmountDouble2 = 0.0;
        boolean valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModelGiftCardAmountValueDouble = false;
        boolean valuOptionsViewModelCashBackJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0 = false;
        boolean valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0 = false;
        boolean tvValuOptionsCashBackErrorVisible = false;
        boolean tvValuOptionsGiftCardErrorVisible = false;
        int valuOptionsViewModelCashBackJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel1 = 0;
        int valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel1 = 0;

        // 0x18f is the union of all bits that feed the flow reads below: full refresh, view model,
        // amount, cash back, down payment and gift card.
        if ((dirtyFlags & 0x18fL) != 0) {
            // 0x183 includes the amount bit because the cash-back error compares against the
            // amount, so an amount change re-reads cash back too.
            if ((dirtyFlags & 0x183L) != 0) {
                    if (valuOptionsViewModel != null) {
                        // read valuOptionsViewModel.cashBack
                        valuOptionsViewModelCashBack = valuOptionsViewModel.getCashBack();
                    }
                    // Registers slot 1 on the current flow and drops the previous one. A null flow
                    // just unregisters, so a missing view model stops updates.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, valuOptionsViewModelCashBack);


                    if (valuOptionsViewModelCashBack != null) {
                        // read valuOptionsViewModel.cashBack.getValue()
                        valuOptionsViewModelCashBackValue = valuOptionsViewModelCashBack.getValue();
                    }


                    // read valuOptionsViewModel.cashBack.getValue().isEmpty()
                    valuOptionsViewModelCashBackJavaLangStringIsEmpty = ((valuOptionsViewModelCashBackValue != null) ? valuOptionsViewModelCashBackValue.isEmpty() : false);
                    // read !valuOptionsViewModel.cashBack.getValue().isEmpty()
                    valuOptionsViewModelCashBackJavaLangStringIsEmpty = !valuOptionsViewModelCashBackJavaLangStringIsEmpty;
                // Records on the local copy whether the cash-back text is non-empty (0x100000) or
                // empty (0x80000). Only the non-empty bit leads to the amount read and the numeric
                // comparison.
                if((dirtyFlags & 0x183L) != 0) {
                    if(valuOptionsViewModelCashBackJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Down payment is only read and pushed to its child; no validation is derived from it
            // here.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (valuOptionsViewModel != null) {
                        // read valuOptionsViewModel.downPaymentAmount
                        valuOptionsViewModelDownPaymentAmount = valuOptionsViewModel.getDownPaymentAmount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, valuOptionsViewModelDownPaymentAmount);


                    if (valuOptionsViewModelDownPaymentAmount != null) {
                        // read valuOptionsViewModel.downPaymentAmount.getValue()
                        valuOptionsViewModelDownPaymentAmountValue = valuOptionsViewModelDownPaymentAmount.getValue();
                    }
            }
            // Maximum down payment and header data are read only on a full refresh or a new view
            // model; they are plain getters with no change registration.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (valuOptionsViewModel != null) {
                        // read valuOptionsViewModel.getMaximumDownPayment()
                        valuOptionsViewModelMaximumDownPayment = valuOptionsViewModel.getMaximumDownPayment();
                        // read valuOptionsViewModel.getHeaderData()
                        valuOptionsViewModelHeaderData = valuOptionsViewModel.getHeaderData();
                    }


                    // read String.format(tvMaxDownPayment.getResources().getString(R.string.obremex_sdk_pay_valu_down_payment_limit), valuOptionsViewModel.getMaximumDownPayment())
                    valuOptionsViewModelGetMaximumDownPaymentDoubleToStringStringFormatPayValuDownPaymentLimitTvMaxDownPaymentGetResourcesGetStringR_string_obremex_sdk_pay_valu_down_payment_limitValuOptionsViewModelMaximumDownPayment = java.lang.String.format(tvMaxDownPayment.getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_pay_valu_down_payment_limit), valuOptionsViewModelMaximumDownPayment);
            }
            // Gift card mirrors the cash-back block. It uses slot 3 and sets 0x10000 when the text
            // is non-empty, otherwise 0x8000.
            if ((dirtyFlags & 0x189L) != 0) {
                    if (valuOptionsViewModel != null) {
                        // read valuOptionsViewModel.giftCardAmount
                        valuOptionsViewModelGiftCardAmount = valuOptionsViewModel.getGiftCardAmount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, valuOptionsViewModelGiftCardAmount);


                    if (valuOptionsViewModelGiftCardAmount != null) {
                        // read valuOptionsViewModel.giftCardAmount.getValue()
                        valuOptionsViewModelGiftCardAmountValue = valuOptionsViewModelGiftCardAmount.getValue();
                    }


                    // read valuOptionsViewModel.giftCardAmount.getValue().isEmpty()
                    valuOptionsViewModelGiftCardAmountJavaLangStringIsEmpty = ((valuOptionsViewModelGiftCardAmountValue != null) ? valuOptionsViewModelGiftCardAmountValue.isEmpty() : false);
                    // read !valuOptionsViewModel.giftCardAmount.getValue().isEmpty()
                    valuOptionsViewModelGiftCardAmountJavaLangStringIsEmpty = !valuOptionsViewModelGiftCardAmountJavaLangStringIsEmpty;
                if((dirtyFlags & 0x189L) != 0) {
                    if(valuOptionsViewModelGiftCardAmountJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // The amount is parsed only when at least one entry is non-empty. Otherwise the parsed
        // amount stays 0.0 and is never used.
        if ((dirtyFlags & 0x110000L) != 0) {
                if (valuOptionsViewModel != null) {
                    // read valuOptionsViewModel.amount
                    valuOptionsViewModelAmount = valuOptionsViewModel.getAmount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, valuOptionsViewModelAmount);


                // read Double.parseDouble(valuOptionsViewModel.amount.getValue())
                valuOptionsViewAmountDouble2 = java.lang.Double.parseDouble(((valuOptionsViewModelAmount != null) ? valuOptionsViewModelAmount.getValue().replace(",", "") : null));
        }
        // Example: cash back "1300" against amount "1,250.00" gives 1300.0 > 1250.0, which is
        // true.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read Double.parseDouble(valuOptionsViewModel.cashBack.getValue()) > Double.parseDouble(valuOptionsViewModel.amount.getValue())
                valuOptionsViewAmountDoubleValuOptionsViewModelCashBackValueDouble = java.lang.Double.parseDouble(valuOptionsViewModelCashBackValue) > valuOptionsViewAmountDouble2;
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read Double.parseDouble(valuOptionsViewModel.giftCardAmount.getValue()) > Double.parseDouble(valuOptionsViewModel.amount.getValue())
                valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModelGiftCardAmountValueDouble = java.lang.Double.parseDouble(valuOptionsViewModelGiftCardAmountValue) > valuOptionsViewAmountDouble2;
        }

        // The gift-card error is evaluated before the cash-back one, but the two use separate
        // values and both read the same parsed amount.
        if ((dirtyFlags & 0x189L) != 0) {

                // read !valuOptionsViewModel.giftCardAmount.getValue().isEmpty() ? giftCardAmount > amount : false
                valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0 = ((valuOptionsViewModelGiftCardAmountJavaLangStringIsEmpty) ? (valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModelGiftCardAmountValueDouble) : (false));
            // These branch bits only record which result was taken; no later block in this pass
            // tests 0x200 or 0x400.
            if((dirtyFlags & 0x189L) != 0) {
                if(valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the gift card error shows only while the total error is gone
                tvValuOptionsGiftCardErrorVisible = valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0 && this.tvTotalGreaterThanAmount.getVisibility() == android.view.View.GONE;
            if((dirtyFlags & 0x189L) != 0) {
                if(tvValuOptionsGiftCardErrorVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // For example, a gift card of "500" against an amount of "400", with the total
                // error view GONE, gives VISIBLE; the same numbers with that view VISIBLE give
                // GONE.
                valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel1 = ((tvValuOptionsGiftCardErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The cash-back error depends on tvTotalGreaterThanAmount's visibility at the moment of
        // the pass. That view's visibility is not set here, so changing it later does not refresh
        // this error until another pass runs.
        if ((dirtyFlags & 0x183L) != 0) {

                // read !valuOptionsViewModel.cashBack.getValue().isEmpty() ? cashBack > amount : false
                valuOptionsViewModelCashBackJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0 = ((valuOptionsViewModelCashBackJavaLangStringIsEmpty) ? (valuOptionsViewAmountDoubleValuOptionsViewModelCashBackValueDouble) : (false));
            if((dirtyFlags & 0x183L) != 0) {
                if(valuOptionsViewModelCashBackJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // the cash back error shows only while the total error is gone
                tvValuOptionsCashBackErrorVisible = valuOptionsViewModelCashBackJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel0 && this.tvTotalGreaterThanAmount.getVisibility() == android.view.View.GONE;
            if((dirtyFlags & 0x183L) != 0) {
                if(tvValuOptionsCashBackErrorVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                valuOptionsViewModelCashBackJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel1 = ((tvValuOptionsCashBackErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One-time setup on a full refresh: the click listener, hints read from resources, input
        // settings, length limits and inverse listeners. Cash back allows 16 characters, while
        // down payment and gift card allow 6.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback15);
            etValuOptionsCashBack.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_pay_valu_cash_back_account_hint));
            etValuOptionsCashBack.setInput(2);
            etValuOptionsCashBack.setLength(16);
            // Replaces the previously recorded listener with the current one, so repeated full
            // refreshes leave exactly one inverse listener on each child.
            setBindingInverseListener(etValuOptionsCashBack, mOldEventEtValuOptionsCashBackValue
            , etValuOptionsCashBackvalue);
            etValuOptionsDownPayment.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_pay_valu_down_payment_hint));
            etValuOptionsDownPayment.setInput(2);
            etValuOptionsDownPayment.setLength(6);
            setBindingInverseListener(etValuOptionsDownPayment, mOldEventEtValuOptionsDownPaymentValue
            , etValuOptionsDownPaymentvalue);
            mboundView12.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_pay_valu_gift_card_hint));
            mboundView12.setInput(2);
            mboundView12.setLength(6);
            setBindingInverseListener(mboundView12, mOldEventMboundView12Value
            , mboundView12value);
        }
        // Cash back is pushed to its child on full refresh, a new view model or a flow change, but
        // not on an amount change, which only affects the error text.
        if ((dirtyFlags & 0x182L) != 0) {

            etValuOptionsCashBack.setValue(valuOptionsViewModelCashBack);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            etValuOptionsDownPayment.setValue(valuOptionsViewModelDownPaymentAmount);
        }
        // Only a handler change or full refresh updates the header's handler; a new view model
        // alone does not.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView11.setHandler(valuOptionsHandler);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView11.setHeader(valuOptionsViewModelHeaderData);
            // The limit text is the resource format string filled with the maximum down payment
            // Double.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDownPayment, valuOptionsViewModelGetMaximumDownPaymentDoubleToStringStringFormatPayValuDownPaymentLimitTvMaxDownPaymentGetResourcesGetStringR_string_obremex_sdk_pay_valu_down_payment_limitValuOptionsViewModelMaximumDownPayment);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            mboundView12.setValue(valuOptionsViewModelGiftCardAmount);
        }
        // The same 0x183 mask that computed the visibility applies it, so the value is never stale
        // from an earlier pass.
        if ((dirtyFlags & 0x183L) != 0) {

            this.tvValuOptionsCashBackError.setVisibility(valuOptionsViewModelCashBackJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel1);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            this.tvValuOptionsGiftCardError.setVisibility(valuOptionsViewModelGiftCardAmountJavaLangStringIsEmptyValuOptionsViewAmountDoubleValuOptionsViewModel1);
        }
        // Records the listeners just installed, so the next full refresh can remove them before
        // installing again.
        if ((dirtyFlags & 0x100L) != 0) {
            mOldEventEtValuOptionsCashBackValue = etValuOptionsCashBackvalue;
            mOldEventEtValuOptionsDownPaymentValue = etValuOptionsDownPaymentvalue;
            mOldEventMboundView12Value = mboundView12value;
        }
        // Children are rebound last, so they pick up the values, hints and limits set on them
        // earlier in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(etValuOptionsCashBack);
        executeBindingsOn(etValuOptionsDownPayment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options.ValuOptionsHandler handler = mValuOptionsHandler;


        // The source id is not checked because this binding creates only one click callback (id
        // 1). A click before a handler is set does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff;
    /* flag mapping
        flag 0 (0x1L): valuOptionsViewModel.amount
        flag 1 (0x2L): valuOptionsViewModel.cashBack
        flag 2 (0x4L): valuOptionsViewModel.downPaymentAmount
        flag 3 (0x8L): valuOptionsViewModel.giftCardAmount
        flag 4 (0x10L): etValuOptionsCashBack
        flag 5 (0x20L): etValuOptionsDownPayment
        flag 6 (0x40L): valuOptionsHandler
        flag 7 (0x80L): valuOptionsViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): gift card not greater than amount
        flag 10 (0x400L): gift card greater than amount
        flag 11 (0x800L): cash back error hidden
        flag 12 (0x1000L): cash back error visible
        flag 13 (0x2000L): gift card error hidden
        flag 14 (0x4000L): gift card error visible
        flag 15 (0x8000L): valuOptionsViewModel.giftCardAmount.getValue().isEmpty()
        flag 16 (0x10000L): !valuOptionsViewModel.giftCardAmount.getValue().isEmpty()
        flag 17 (0x20000L): cash back not greater than amount
        flag 18 (0x40000L): cash back greater than amount
        flag 19 (0x80000L): valuOptionsViewModel.cashBack.getValue().isEmpty()
        flag 20 (0x100000L): !valuOptionsViewModel.cashBack.getValue().isEmpty()
    flag mapping end*/
}
