/*
 * Binds a result screen to a view model and a handler. Currency and amount state flows from the
 * view model are pushed into an included total-amount layout, along with a title string. The done
 * button calls the handler through one click listener. Setters and flow changes set bits in a
 * shared, lock-guarded mask, and executeBindings consumes that mask and applies only the parts
 * whose bits are set.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentSuccessBindingImpl extends ObremexSdkFragmentSuccessBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 a container holding the include, 2 the button, and 3 the
        // included total-amount binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_total_amount"},
            new int[] {3},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding mboundView11;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ObremexSdkFragmentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the currency flow (0) and the amount flow
        // (1).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            );
        this.layoutParentNewCard.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding) bindings[3];
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.successBtnDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set and schedules the first bind; every mask checked in
        // executeBindings contains 0x10, so all values are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x10, which the title and listener branch needs and which
                // every other branch also accepts.
                mDirtyFlags = 0x00000010L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own dirty state counts as pending work for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (BR.successViewModel == variableId) {
            setSuccessViewModel((com.obremex.obremex_sdk.ui.result.success.SuccessViewModel) variable);
        }
        else if (BR.successHandler == variableId) {
            setSuccessHandler((com.obremex.obremex_sdk.ui.result.success.SuccessHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessViewModel(@Nullable com.obremex.obremex_sdk.ui.result.success.SuccessViewModel SuccessViewModel) {
        this.mSuccessViewModel = SuccessViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0x15 and 0x16, so a new view model re-reads and
            // re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.successViewModel);
        super.requestRebind();
    }
    @Override
    public void setSuccessHandler(@Nullable com.obremex.obremex_sdk.ui.result.success.SuccessHandler SuccessHandler) {
        this.mSuccessHandler = SuccessHandler;
        synchronized(this) {
            // Bit 0x8 is tested by no branch in executeBindings; the handler is read when a click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.successHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Flow observation depends on the lifecycle owner, so the include gets the same owner as
        // this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration order in executeBindings: 0 is currency and 1 is
        // amount, the reverse of the transaction-summary screen.
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessViewModelCurrency((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSuccessViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessViewModelCurrency(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SuccessViewModelCurrency, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and schedules a rebind; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SuccessViewModelAmount, int fieldId) {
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
        // The mask is copied and cleared under the lock, so changes made during this bind mark
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String successViewModelAmountValue = null;
        com.obremex.obremex_sdk.ui.result.success.SuccessViewModel successViewModel = mSuccessViewModel;
        java.lang.String successViewModelCurrencyValue = null;
        com.obremex.obremex_sdk.ui.result.success.SuccessHandler successHandler = mSuccessHandler;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> successViewModelAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> successViewModelCurrency = null;

        // Mask 0x17 covers both flow bits, the view-model bit and the invalidate bit; a
        // handler-only change skips every read.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (successViewModel != null) {
                    // read successViewModel.currency
                    successViewModelCurrency = successViewModel.getCurrency();
                }
                // Points observed field 0 at the current currency flow, or clears it when null, so
                // a replaced view model's old flow stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, successViewModelCurrency);

                // With no view model or flow, the currency passed on stays null.
                if (successViewModelCurrency != null) {
                    // read successViewModel.currency.getValue()
                    successViewModelCurrencyValue = successViewModelCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (successViewModel != null) {
                    // read successViewModel.amount
                    successViewModelAmount = successViewModel.getAmount();
                }
                // Observes the amount flow as field 1; as with currency, null clears the
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, successViewModelAmount);

                if (successViewModelAmount != null) {
                    // read successViewModel.amount.getValue()
                    successViewModelAmountValue = successViewModelAmount.getValue();
                }
            }
        }
        // Example: an amount emission sets only 0x2, so only this amount setter and the amount
        // read above run, while the currency and title branches are skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView11.setAmountString(successViewModelAmountValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView11.setCurrency(successViewModelCurrencyValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title comes from a string resource and is set only on a full invalidation, since
            // no variable affects it.
            this.mboundView11.setTitleString(this.getRoot().getResources().getString(R.string.obremex_sdk_total_amount_txt));
            this.successBtnDone.setOnClickListener(mCallback5);
        }
        // Applies the values just pushed into the include within this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.result.success.SuccessHandler successHandler = mSuccessHandler;
        // successHandler != null
        boolean successHandlerJavaLangObjectNull = false;

        // sourceId is ignored because this is the only callback; without a handler set, the click
        // is dropped.
        successHandlerJavaLangObjectNull = (successHandler) != (null);
        if (successHandlerJavaLangObjectNull) {
            successHandler.finishSdk();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): successViewModel.currency
        flag 1 (0x2L): successViewModel.amount
        flag 2 (0x4L): successViewModel
        flag 3 (0x8L): successHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
