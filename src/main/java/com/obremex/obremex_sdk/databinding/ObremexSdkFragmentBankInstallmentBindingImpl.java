/*
 * Wires the bank installment screen. It forwards the handler and the view model's header data to
 * the included main header and the amount flow's current string to the included amount header. The
 * selected tenure flow decides whether the pay button is enabled. Setters and flow emissions only
 * set dirty bits. executeBindings snapshots and clears those bits, re-registers the two flows in
 * slots 0 and 1 and updates views where the masks match. It then runs executeBindingsOn on both
 * includes so their changes land in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover both includes as well as this binding.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Binds the bank installment screen: the header and amount includes inside slot 1, and the pay
 * button in slot 2, enabled once a tenure is selected, whose click goes to the handler's pay().
 * Dirty bits: 0x1 the amount flow, 0x2 the selected tenure flow, 0x4 handler, 0x8 view model,
 * 0x10 full rebind.
 */
public class ObremexSdkFragmentBankInstallmentBindingImpl extends ObremexSdkFragmentBankInstallmentBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Seven slots hold the views. The two includes sit inside the LinearLayout at slot 1 and take
     * slots 5 and 6, while the spinner and grid are found by id into slots 3 and 4. The full array
     * is: root 0, container 1, button 2, spinner 3, grid 4, main header 5, amount header 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {5, 6},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_installment_choose_bank_spinner, 3);
        sViewsWithIds.put(R.id.bank_installment_plan_list, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.ui.utils.SDKCustomButton mboundView2;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView5;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ObremexSdkFragmentBankInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentBankInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves slot 0 for the amount flow and slot 1 for the selected tenure flow.
        super(bindingComponent, root, 2
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[3]
            , (android.widget.GridView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        // Registers the include as a child binding, so a rebind it requests goes through this
        // binding's pass.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback1 is created, because the full-rebind pass it schedules
        // attaches that listener to the pay button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so the first pass redraws them fully and not only
        // the properties this binding pushes into them.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for the whole screen.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bankInstallmentsHandler == variableId) {
            setBankInstallmentsHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler) variable);
        }
        else if (BR.bankInstallmentsViewModel == variableId) {
            setBankInstallmentsViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankInstallmentsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler BankInstallmentsHandler) {
        this.mBankInstallmentsHandler = BankInstallmentsHandler;
        synchronized(this) {
            // This only flags 0x4, which reaches the header's setHandler; the pay click reads the
            // field directly and needs no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bankInstallmentsHandler);
        super.requestRebind();
    }
    public void setBankInstallmentsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel BankInstallmentsViewModel) {
        this.mBankInstallmentsViewModel = BankInstallmentsViewModel;
        synchronized(this) {
            // The bit 0x8 is part of the masks 0x19, 0x1a and 0x18, so a new view model re-reads
            // the amount, the selected tenure and the header data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bankInstallmentsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateStateFlowRegistration calls in executeBindings: 0 is the
        // amount flow and 1 is the selected tenure flow.
        switch (localFieldId) {
            case 0 :
                return onChangeBankInstallmentsViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBankInstallmentsViewModelSelectedTenure((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.data.model.response.Tenure>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankInstallmentsViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> BankInstallmentsViewModelAmount, int fieldId) {
        // An amount emission flags only 0x1, so the next pass re-reads the amount alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankInstallmentsViewModelSelectedTenure(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.data.model.response.Tenure> BankInstallmentsViewModelSelectedTenure, int fieldId) {
        // A tenure emission flags only 0x2, so the next pass re-checks only the button's enabled
        // state.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler bankInstallmentsHandler = mBankInstallmentsHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentsViewModel bankInstallmentsViewModel = mBankInstallmentsViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> bankInstallmentsViewModelAmount = null;
        java.lang.String bankInstallmentsViewModelAmountGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.data.model.response.Tenure> bankInstallmentsViewModelSelectedTenure = null;
        boolean bankInstallmentsViewModelSelectedTenureGetValueJavaLangObjectNull = true;
        com.obremex.obremex_sdk.ui.HeaderData bankInstallmentsViewModelHeaderData = null;

        // 0x19 is the amount emission (0x1), the view model (0x8) and a full rebind (0x10). A null
        // view model registers null, which clears slot 0 and leaves the amount null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (bankInstallmentsViewModel != null) {
                    // read bankInstallmentsViewModel.amount
                    bankInstallmentsViewModelAmount = bankInstallmentsViewModel.getAmount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bankInstallmentsViewModelAmount);

                if (bankInstallmentsViewModelAmount != null) {
                    // read bankInstallmentsViewModel.amount.getValue()
                    bankInstallmentsViewModelAmountGetValue = bankInstallmentsViewModelAmount.getValue();
                }
        }
        // Only whether a tenure is chosen matters here. The flag starts true, so with no view
        // model or no flow the button stays disabled.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (bankInstallmentsViewModel != null) {
                    // read bankInstallmentsViewModel.selectedTenure
                    bankInstallmentsViewModelSelectedTenure = bankInstallmentsViewModel.getSelectedTenure();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bankInstallmentsViewModelSelectedTenure);

                if (bankInstallmentsViewModelSelectedTenure != null) {
                    // read (bankInstallmentsViewModel.selectedTenure.getValue()) == (null)
                    bankInstallmentsViewModelSelectedTenureGetValueJavaLangObjectNull = (bankInstallmentsViewModelSelectedTenure.getValue()) == (null);
                }
        }
        // Header data is not registered as an observed slot, so it is re-read only when the view
        // model changes or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                // read bankInstallmentsViewModel != null ? bankInstallmentsViewModel.getHeaderData() : null
                bankInstallmentsViewModelHeaderData = ((bankInstallmentsViewModel) != null) ? (bankInstallmentsViewModel.getHeaderData()) : (null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: the selected tenure flow emits a tenure, onChange sets 0x2, 0x2 & 0x1a is
            // nonzero, the null test yields false, and the button becomes enabled.
            this.mboundView2.setEnabled(!bankInstallmentsViewModelSelectedTenureGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind; the listener object stays the same for the binding's
            // lifetime.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A handler change or a full rebind passes the handler on to the main header.
            this.mboundView5.setHandler(bankInstallmentsHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setHeader(bankInstallmentsViewModelHeaderData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushing the amount into the include sets that include's own dirty bit, which
            // executeBindingsOn below then applies.
            this.mboundView6.setAmountString(bankInstallmentsViewModelAmountGetValue);
        }
        // Running these after this binding's own writes means values just pushed into the includes
        // appear in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.payment_methods.eg.bank_installment.BankInstallmentHandler bankInstallmentsHandler = mBankInstallmentsHandler;
        // True when a handler is set; with no handler the click is ignored.
        boolean bankInstallmentsHandlerJavaLangObjectNull = (bankInstallmentsHandler) != (null);
        // Source id 1 is the only id in use, and it was given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                if (bankInstallmentsHandlerJavaLangObjectNull) {
                    bankInstallmentsHandler.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
