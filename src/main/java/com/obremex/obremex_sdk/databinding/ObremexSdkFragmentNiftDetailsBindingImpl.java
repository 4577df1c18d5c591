/*
 * Binds the Nift details screen to a NiftDetailsViewModel and a NiftDetailsHandler. The screen has
 * a main header, an amount header and a text input, all included inside one linear layout, plus a
 * payment button. Setting either variable, or an emission from the view model's amount flow, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * updates only the included bindings whose inputs changed, and runs their pending work. Fixed
 * values, the button listener and the text input's field name, input and length, are applied only
 * on a full invalidation. A click calls the handler's pay method when a handler is set.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.generated.callback.OnClickListener;

/**
 * Listener for its own numbered click callback, so button clicks return here with source id 1.
 */
public class ObremexSdkFragmentNiftDetailsBindingImpl extends ObremexSdkFragmentNiftDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the scroll view root, 1 the linear layout, 2 the button, and 3, 4 and 5 the
        // three layouts included inside slot 1, matching the constructor's casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {3, 4, 5},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public ObremexSdkFragmentNiftDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array in that slot order from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentNiftDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the amount flow observed through updateStateFlowRegistration.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as contained so its rebinds are driven from this
        // binding.
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in every mask executeBindings tests (0xb, 0xa, 0xc and 0x8), so this
                // single bit forces a full pass and assigning it loses no pending work.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // The text-input binding keeps its own flags too and must be invalidated with the others.
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognizes only the view model and handler ids; for any other id it returns false and
        // stores nothing.
        if (BR.niftDetailsViewModel == variableId) {
            setNiftDetailsViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel) variable);
        }
        else if (BR.niftDetailsHandler == variableId) {
            setNiftDetailsHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNiftDetailsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel NiftDetailsViewModel) {
        this.mNiftDetailsViewModel = NiftDetailsViewModel;
        synchronized(this) {
            // Bit 1 feeds the 0xb and 0xa blocks, since both the amount flow and the header data
            // come from the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.niftDetailsViewModel);
        super.requestRebind();
    }
    @Override
    public void setNiftDetailsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler NiftDetailsHandler) {
        this.mNiftDetailsHandler = NiftDetailsHandler;
        synchronized(this) {
            // Bit 2 feeds only the 0xc block, which gives the handler to the main header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.niftDetailsHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to all three included bindings so lifecycle-aware values they observe use
        // the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNiftDetailsViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNiftDetailsViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NiftDetailsViewModelAmount, int fieldId) {
        // Only BR._all sets bit 0 and returns true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change landing during this pass sets new bits
            // and causes another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String niftDetailsViewModelAmountGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsViewModel niftDetailsViewModel = mNiftDetailsViewModel;
        com.obremex.obremex_sdk.ui.HeaderData niftDetailsViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler niftDetailsHandler = mNiftDetailsHandler;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> niftDetailsViewModelAmount = null;

        // 0xb = bit 0 (amount emitted) | bit 1 (new view model) | bit 3 (full pass); an emission
        // alone, flags 0x1, re-reads the flow but skips the header and handler blocks.
        if ((dirtyFlags & 0xbL) != 0) {



                if (niftDetailsViewModel != null) {
                    // read niftDetailsViewModel.amount
                    niftDetailsViewModelAmount = niftDetailsViewModel.getAmount();
                }
                // Moves the observation of local field 0 to the current flow, or drops it when
                // there is no view model or flow, so only the current view model's amount reaches
                // onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, niftDetailsViewModelAmount);


                // A null flow leaves the amount string null, which is still passed to the amount
                // header.
                if (niftDetailsViewModelAmount != null) {
                    // read niftDetailsViewModel.amount.getValue()
                    niftDetailsViewModelAmountGetValue = niftDetailsViewModelAmount.getValue();
                }
        }
        // Header data is read only when the view model changed or on a full pass, 0x2 | 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // read niftDetailsViewModel != null ? niftDetailsViewModel.getHeaderData() : null
                niftDetailsViewModelHeaderData = ((niftDetailsViewModel) != null) ? (niftDetailsViewModel.getHeaderData()) : (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setHandler(niftDetailsHandler);
        }
        // Runs only on a full pass: the button listener, and the input settings, whose field name
        // is looked up from the root view's resources; 2 and 16 are passed to the input binding as
        // given.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback14);
            this.mboundView13.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_nift_details_account_num_hint));
            this.mboundView13.setInput(2);
            this.mboundView13.setLength(16);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setHeader(niftDetailsViewModelHeaderData);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView12.setAmountString(niftDetailsViewModelAmountGetValue);
        }
        // Each included binding then applies the values just set on it, within this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // niftDetailsHandler != null
        boolean niftDetailsHandlerJavaLangObjectNull = false;
        // niftDetailsHandler
        com.obremex.obremex_sdk.ui.payment_methods.pk.nift.details.NiftDetailsHandler niftDetailsHandler = mNiftDetailsHandler;



        niftDetailsHandlerJavaLangObjectNull = (niftDetailsHandler) != (null);
        // sourceId is not checked because only one callback exists; with no handler set the click
        // is ignored.
        if (niftDetailsHandlerJavaLangObjectNull) {




            niftDetailsHandler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): niftDetailsViewModel.amount
        flag 1 (0x2L): niftDetailsViewModel
        flag 2 (0x4L): niftDetailsHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
