/*
 * Connects a Sympl payment screen layout to a SymplHandler and a SymplViewModel. The view model's
 * amount flow and header data feed two included header bindings, and two click targets call back
 * into the handler. Setters and flow-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and pushes only the
 * affected values to the views: 0x1 marks an amount change, 0x2 the handler, 0x4 the view model
 * and 0x8 a full invalidation. The included headers are invalidated, given the lifecycle owner and
 * executed along with this binding.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentSymplBindingImpl extends ObremexSdkFragmentSymplBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped from the layout. Slot 1, the inner LinearLayout, holds
        // the two included headers, which are stored at indices 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {4, 5},
            new int[] {R.layout.obremex_sdk_main_header,
                R.layout.obremex_sdk_amount_header});
        // Views that have ids but no expressions still get slots 6 and 7, so the superclass can
        // receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_card_tv_select_card, 6);
        sViewsWithIds.put(R.id.pay_card_tv_edit, 7);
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
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ObremexSdkFragmentSymplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array whose indices match the constants
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSymplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the amount flow, id 0, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tag removes the binding marker that was used to locate this view in the
        // layout.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        // Contained bindings are tied to this one as their parent, and their pending work runs
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        // Starting with only 0x8 set makes the first executeBindings attach the listeners and read
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 is part of every mask
                // tested in executeBindings (0xd, 0xc, 0xa and 0x8).
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included header also counts, so nested work is reported too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, which tells the caller the
        // value was ignored.
        boolean variableSet = true;
        if (BR.symplHandler == variableId) {
            setSymplHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler) variable);
        }
        else if (BR.symplViewModel == variableId) {
            setSymplViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymplHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler SymplHandler) {
        this.mSymplHandler = SymplHandler;
        synchronized(this) {
            // Bit 0x2 only drives the header's handler update, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.symplHandler);
        super.requestRebind();
    }
    public void setSymplViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel SymplViewModel) {
        this.mSymplViewModel = SymplViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xd and 0xc, so a new view model re-reads both the amount
            // flow and the header data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.symplViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings need the same owner for their own observers.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot registered for the amount flow in executeBindings.
                return onChangeSymplViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSymplViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SymplViewModelAmount, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Returning true asks for a
        // rebind.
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
        // The flags are copied and cleared under the lock. Changes that arrive during the pass
        // then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler symplHandler = mSymplHandler;
        java.lang.String symplViewModelAmountValue = null;
        com.obremex.obremex_sdk.ui.HeaderData boundView11SymplViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel symplViewModel = mSymplViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> symplViewModelAmount = null;

        // 0xd covers amount, view model and full invalidation. For example, a flow emission sets
        // only 0x1: 0x1 & 0xd is nonzero, so the amount is re-read, while 0x1 & 0xc is zero, so
        // the header block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (symplViewModel != null) {
                    // read symplViewModel.amount
                    symplViewModelAmount = symplViewModel.getAmount();
                }
                // Re-registering slot 0 moves the observer to the current flow, or drops it when
                // the view model or flow is null. Emissions from a replaced view model then stop
                // marking this binding dirty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, symplViewModelAmount);

                if (symplViewModelAmount != null) {
                    // read symplViewModel.amount.getValue()
                    symplViewModelAmountValue = symplViewModelAmount.getValue();
                }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (symplViewModel != null) {
                        // read symplViewModel.headerData
                        boundView11SymplViewModelHeaderData = symplViewModel.getHeaderData();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, since they do not depend on either
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setHandler(symplHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setHeader(boundView11SymplViewModelHeaderData);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView12.setAmountString(symplViewModelAmountValue);
        }
        // The nested bindings run after their inputs are set above, so they pick up the new
        // handler, header and amount in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // mSymplHandler
                com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler symplHandler = mSymplHandler;
                // mSymplHandler != null
                boolean symplHandlerJavaLangObjectNull = false;



                // A click that arrives before a handler is set is ignored.
                symplHandlerJavaLangObjectNull = (symplHandler) != (null);
                if (symplHandlerJavaLangObjectNull) {



                    symplHandler.addNewCard();
                }
                break;
            }
            case 2: {
                // mSymplHandler
                com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler symplHandler = mSymplHandler;
                // mSymplHandler != null
                boolean symplHandlerJavaLangObjectNull = false;



                symplHandlerJavaLangObjectNull = (symplHandler) != (null);
                if (symplHandlerJavaLangObjectNull) {



                    symplHandler.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
