/*
 * Binds the options layout: it maps the inflated views, pushes the view model and handler into
 * them, and writes edits back. A variable setter or an emission from the observed down-payment
 * flow ORs a bit into mDirtyFlags and requests a rebind. executeBindings then resets the flags to
 * zero under the lock and updates only the views whose masks intersect the flags it took. The
 * down-payment flow travels both ways: the forward pass hands the flow itself to the included edit
 * text, and the inverse listener copies the edit text's value back into it. Button clicks go
 * through the click callback to the handler.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentSouhoolaOptionsBindingImpl extends ObremexSdkFragmentSouhoolaOptionsBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings; slot 1, the LinearLayout, hosts the
        // header include at slot 3 and the edit text include at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_edit_text"},
            new int[] {3, 4},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // Views that have ids but no binding expressions; the installment label and grid land in
        // slots 5 and 6, which the constructor casts into the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_bank_installment_plan, 5);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.souhoola_installment_plan_list, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Holds the inverse listener last attached to the edit text so the next
     * setBindingInverseListener call can detach it; it is null until the first full binding pass.
     */
    @Nullable
    private InverseBindingListener mOldEventValue1119149706;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener etSouhoolaOptionsDownPaymentvalue = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Writes the edit text's value back into souhoolaOptionsViewModel.downPaymentAmount
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> etSouhoolaOptionsDownPaymentValue = etSouhoolaOptionsDownPayment.getValue();
            // souhoolaOptionsViewModel
            com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel souhoolaOptionsViewModel = mSouhoolaOptionsViewModel;
            // souhoolaOptionsViewModel.downPaymentAmount
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> souhoolaOptionsViewModelDownPaymentAmount = null;
            // souhoolaOptionsViewModel != null
            boolean souhoolaOptionsViewModelJavaLangObjectNull = false;
            // souhoolaOptionsViewModel.downPaymentAmount != null
            boolean souhoolaOptionsViewModelDownPaymentAmountValueJavaLangObjectNull = false;



            souhoolaOptionsViewModelJavaLangObjectNull = (souhoolaOptionsViewModel) != (null);
            if (souhoolaOptionsViewModelJavaLangObjectNull) {


                souhoolaOptionsViewModelDownPaymentAmount = souhoolaOptionsViewModel.getDownPaymentAmount();

                souhoolaOptionsViewModelDownPaymentAmountValueJavaLangObjectNull = (souhoolaOptionsViewModelDownPaymentAmount) != (null);
                if (souhoolaOptionsViewModelDownPaymentAmountValueJavaLangObjectNull) {




                    souhoolaOptionsViewModelDownPaymentAmount.setValue((etSouhoolaOptionsDownPaymentValue.getValue()));
                }
            }
        }
    };

    /**
     * Bit meanings are 0x1 for a down-payment flow change, 0x2 for an edit text binding change,
     * 0x4 for handler set, 0x8 for view model set and 0x10 for a full refresh. Starting at -1
     * marks everything dirty, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ObremexSdkFragmentSouhoolaOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array indexed by the layout's
        // binding slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable slots 0 and 1, which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[4]
            , (android.widget.GridView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tag is cleared once the view has been found in bindings, so it no longer carries a
        // binding marker.
        this.btnProceedPayment.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.etSouhoolaOptionsDownPayment);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback29 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings sets the click listener, the
        // edit text setup and the current variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings
                // (0x19, 0x18, 0x14, 0x10) and so already covers any partial bits.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView11.invalidateAll();
        etSouhoolaOptionsDownPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (etSouhoolaOptionsDownPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so a caller can tell that the id does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.souhoolaOptionsHandler == variableId) {
            setSouhoolaOptionsHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler) variable);
        }
        else if (BR.souhoolaOptionsViewModel == variableId) {
            setSouhoolaOptionsViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSouhoolaOptionsHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler SouhoolaOptionsHandler) {
        this.mSouhoolaOptionsHandler = SouhoolaOptionsHandler;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so on the next pass just the header's handler is
            // updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.souhoolaOptionsHandler);
        super.requestRebind();
    }
    public void setSouhoolaOptionsViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel SouhoolaOptionsViewModel) {
        this.mSouhoolaOptionsViewModel = SouhoolaOptionsViewModel;
        synchronized(this) {
            // Example: with only 0x8 pending, executeBindings matches 0x19 and 0x18, so it
            // re-reads the down-payment flow and the header data, but skips the handler (0x14) and
            // the one-time setup (0x10).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.souhoolaOptionsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings so they observe data under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        etSouhoolaOptionsDownPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the down-payment flow registered in executeBindings, and 1 maps to the
        // edit text binding.
        switch (localFieldId) {
            case 0 :
                return onChangeSouhoolaOptionsViewModelDownPaymentAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEtSouhoolaOptionsDownPayment((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSouhoolaOptionsViewModelDownPaymentAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SouhoolaOptionsViewModelDownPaymentAmount, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flow dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtSouhoolaOptionsDownPayment(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtSouhoolaOptionsDownPayment, int fieldId) {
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
            // Flags are read and cleared together under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String souhoolaOptionsViewModelDownPaymentAmountValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> souhoolaOptionsViewModelDownPaymentAmount = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler souhoolaOptionsHandler = mSouhoolaOptionsHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsViewModel souhoolaOptionsViewModel = mSouhoolaOptionsViewModel;
        com.obremex.obremex_sdk.ui.HeaderData souhoolaOptionsViewModelHeaderData = null;

        // A new view model (0x8), a flow emission (0x1) or a full refresh (0x10) each require the
        // flow to be read again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (souhoolaOptionsViewModel != null) {
                    // read souhoolaOptionsViewModel.downPaymentAmount
                    souhoolaOptionsViewModelDownPaymentAmount = souhoolaOptionsViewModel.getDownPaymentAmount();
                }
                // Points observable slot 0 at the current flow, so its emissions come back through
                // onFieldChange as bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, souhoolaOptionsViewModelDownPaymentAmount);


                if (souhoolaOptionsViewModelDownPaymentAmount != null) {
                    // read souhoolaOptionsViewModel.downPaymentAmount.value
                    souhoolaOptionsViewModelDownPaymentAmountValue = souhoolaOptionsViewModelDownPaymentAmount.getValue();
                }
            // Header data depends only on the view model, so a flow emission on its own (0x1) does
            // not re-read it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (souhoolaOptionsViewModel != null) {
                        // read souhoolaOptionsViewModel.headerData
                        souhoolaOptionsViewModelHeaderData = souhoolaOptionsViewModel.getHeaderData();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // One-time setup tied to 0x10: the click listener, the field label from resources, the
            // fixed input and length settings, and the inverse listener.
            this.btnProceedPayment.setOnClickListener(mCallback29);
            this.etSouhoolaOptionsDownPayment.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_pay_souhoola_down_payment_hint));
            this.etSouhoolaOptionsDownPayment.setInput(2);
            this.etSouhoolaOptionsDownPayment.setLength(6);
            // Detaches the listener stored in mOldEventValue1119149706 and attaches the current
            // one, so repeated full refreshes do not stack listeners.
            setBindingInverseListener(this.etSouhoolaOptionsDownPayment, mOldEventValue1119149706, etSouhoolaOptionsDownPaymentvalue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the flow itself, not its string value, so the edit text works on the same
            // flow instance the view model returns.
            this.etSouhoolaOptionsDownPayment.setValue(souhoolaOptionsViewModelDownPaymentAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setHandler(souhoolaOptionsHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setHeader(souhoolaOptionsViewModelHeaderData);
        }
            if ((dirtyFlags & 0x10L) != 0) {
                // Recorded after attaching, so the next full pass removes this same listener.
                this.mOldEventValue1119149706 = etSouhoolaOptionsDownPaymentvalue;
            }
        // Each included binding applies its own pending updates after this binding has pushed
        // values into it.
        executeBindingsOn(mboundView11);
        executeBindingsOn(etSouhoolaOptionsDownPayment);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // souhoolaOptionsHandler != null
        boolean souhoolaOptionsHandlerJavaLangObjectNull = false;
        // souhoolaOptionsHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsHandler souhoolaOptionsHandler = mSouhoolaOptionsHandler;


        // sourceId is not checked because only one click callback exists; clicks that arrive
        // before a handler is set are ignored.
        souhoolaOptionsHandlerJavaLangObjectNull = (souhoolaOptionsHandler) != (null);
        if (souhoolaOptionsHandlerJavaLangObjectNull) {


            souhoolaOptionsHandler.selectTenure();
        }
    }
}
