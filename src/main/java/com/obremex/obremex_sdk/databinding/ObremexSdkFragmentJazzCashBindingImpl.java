/*
 * Keeps the JazzCash screen's views in step with its handler and view model through a bit mask of
 * dirty flags. Setters and the amount StateFlow listener set bits, requestRebind schedules
 * executeBindings, and that method clears the mask under the lock and updates only the views whose
 * bits were set. The two header bindings are contained in this one, so invalidation, pending
 * checks, the lifecycle owner and execution are passed on to them. The one click listener carries
 * source id 1 back into _internalCallbackOnClick.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.generated.callback.OnClickListener;

/**
 * Binds the JazzCash fragment layout: two included headers, the proceed button's click routed to
 * JazzCashHandler.pay(), and the view model's amount flow.
 */
public class ObremexSdkFragmentJazzCashBindingImpl extends ObremexSdkFragmentJazzCashBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 covers the five bound views, indexed 0 to 4: scroll view, linear layout,
        // proceed button and the two headers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both headers are included inside the view at index 1, the LinearLayout, and their
        // bindings land at indexes 3 and 4 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {3, 4},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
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
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    public ObremexSdkFragmentJazzCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a five-slot array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentJazzCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the amount StateFlow, which is slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[3];
        // Registering the header as a contained binding ties its rebinds to this binding's pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // Sets flag 3, so the first pass attaches the click listener and reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask tested in executeBindings (0xd, 0xc, 0x8, 0xa)
                // includes it, so a full invalidation runs every update.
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
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not set.
        if (BR.jazzCashHandler == variableId) {
            setJazzCashHandler((com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler) variable);
        }
        else if (BR.jazzCashViewModel == variableId) {
            setJazzCashViewModel((com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJazzCashHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler JazzCashHandler) {
        this.mJazzCashHandler = JazzCashHandler;
        synchronized(this) {
            // Flag 1 (0x2) matches only mask 0xa in executeBindings, so a new handler updates the
            // main header's handler and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.jazzCashHandler);
        super.requestRebind();
    }
    @Override
    public void setJazzCashViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel JazzCashViewModel) {
        this.mJazzCashViewModel = JazzCashViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in masks 0xd and 0xc, so a new view model re-reads both the amount
            // flow and the header data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.jazzCashViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the amount StateFlow registered by updateStateFlowRegistration in
                // executeBindings.
                return onChangeJazzCashViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJazzCashViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> JazzCashViewModelAmount, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0; any other field id returns false and
        // requests no rebind.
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
            // Copying and zeroing the mask under the lock means changes arriving during this pass
            // set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jazzCashViewModelAmountGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler jazzCashHandler = mJazzCashHandler;
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel jazzCashViewModel = mJazzCashViewModel;
        com.obremex.obremex_sdk.ui.HeaderData jazzCashViewModelHeaderData = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> jazzCashViewModelAmount = null;

        // 0xd is flags 0, 2 and 3: the amount changed, the view model changed, or a full refresh.
        // For example, after setJazzCashViewModel the mask is 0x4, and 0x4 & 0xd = 0x4, so the
        // amount is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (jazzCashViewModel != null) {
                    // read jazzCashViewModel.amount
                    jazzCashViewModelAmount = jazzCashViewModel.getAmount();
                }
                // Points slot 0's listener at the current flow, or clears it when the view model
                // is null, so later emissions mark flag 0 through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, jazzCashViewModelAmount);


                if (jazzCashViewModelAmount != null) {
                    // read jazzCashViewModel.amount.getValue()
                    jazzCashViewModelAmountGetValue = jazzCashViewModelAmount.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read jazzCashViewModel != null ? jazzCashViewModel.getHeaderData() : null
                jazzCashViewModelHeaderData = ((jazzCashViewModel) != null) ? (jazzCashViewModel.getHeaderData()) : (null);
        }
        // The listener is set only on a full refresh because mCallback42 never changes; it reads
        // the current handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback42);
        }
        // 0xa is flags 1 and 3: the handler changed or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setHandler(jazzCashHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setHeader(jazzCashViewModelHeaderData);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or flow the amount string stays null.
            this.mboundView12.setAmountString(jazzCashViewModelAmountGetValue);
        }
        // The headers execute after their variables are set, within the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // jazzCashHandler != null
        boolean jazzCashHandlerJavaLangObjectNull = false;
        // jazzCashHandler
        com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler jazzCashHandler = mJazzCashHandler;



        // A click before any handler is set does nothing.
        jazzCashHandlerJavaLangObjectNull = (jazzCashHandler) != (null);
        if (jazzCashHandlerJavaLangObjectNull) {




            jazzCashHandler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jazzCashViewModel.amount
        flag 1 (0x2L): jazzCashHandler
        flag 2 (0x4L): jazzCashViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
