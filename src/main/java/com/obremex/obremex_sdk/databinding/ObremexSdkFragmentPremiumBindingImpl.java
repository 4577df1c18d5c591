/*
 * Keeps the premium payment form's views in step with a PremiumViewModel and a PremiumHandler.
 * Setting either variable, or a change in the observed amount flow, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and updates the main header's
 * handler and header data and the amount header's text. On a full pass it also sets the button
 * listener and the three included edit-text fields' names, input and length. The proceed click
 * goes through _internalCallbackOnClick to the handler's pay method.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentPremiumBindingImpl extends ObremexSdkFragmentPremiumBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The LinearLayout in slot 1 holds five includes at slots 3 to 7: main
        // header, amount header, then three edit-text layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // There are no id-only views, so no id table is passed to mapBindings.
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
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding mboundView14;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding mboundView15;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    // General
    private long mDirtyFlags = -1L;

    public ObremexSdkFragmentPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the amount flow. Only the button is handed to the
        // base class.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        // listeners
        mCallback26 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // A full invalidation sets bit 0x8 so the first pass performs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings (0xb, 0xa, 0xc, 0x8), so this single
            // bit reruns all blocks.
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its five included bindings has some.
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model or handler returns false and changes nothing.
        if (BR.premiumViewModel == variableId) {
            setPremiumViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel) variable);
        }
        else if (BR.premiumHandler == variableId) {
            setPremiumHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPremiumViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel PremiumViewModel) {
        this.mPremiumViewModel = PremiumViewModel;
        synchronized(this) {
            // Bit 0x2 matches masks 0xb and 0xa. A new view model re-reads the amount and the
            // header data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.premiumViewModel);
        super.requestRebind();
    }
    public void setPremiumHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler PremiumHandler) {
        this.mPremiumHandler = PremiumHandler;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, which passes the handler to the main header binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.premiumHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the amount flow, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePremiumViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PremiumViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the amount flow changes and bit 0x1 is set. Only mask 0xb matches,
                    // so the next pass re-reads the amount and updates the amount header, while
                    // the header data is left alone.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String amountModelGetValue = null;
        com.obremex.obremex_sdk.ui.HeaderData premiumViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler premiumHandler = mPremiumHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumViewModel premiumViewModel = mPremiumViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> premiumViewModelAmount = null;

        if ((dirtyFlags & 0xbL) != 0) {


                // read premiumViewModel.getAmount()
                premiumViewModelAmount = premiumViewModel != null ? premiumViewModel.getAmount() : null;
                // Moves observation of field 0 to the current amount flow, or drops it when the
                // view model or its flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, premiumViewModelAmount);


                if (premiumViewModelAmount != null) {
                    // read amount.getValue()
                    amountModelGetValue = premiumViewModelAmount.getValue();
                }
        }
        // Header data is not observed. It is refreshed only on a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

                if (premiumViewModel != null) {
                    // read premiumViewModel.getHeaderData()
                    premiumViewModelHeaderData = premiumViewModel.getHeaderData();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setHandler(premiumHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setHeader(premiumViewModelHeaderData);
        }
        // One-time setup for the click listener and the three edit-text fields. Each field gets a
        // name from string resources plus fixed input and length values.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback26);
            this.mboundView13.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_premium_card_number_hint));
            this.mboundView13.setInput(2);
            this.mboundView13.setLength(16);
            this.mboundView14.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_premium_card_expiry_hint));
            this.mboundView14.setInput(2);
            this.mboundView14.setLength(5);
            this.mboundView15.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_premium_installment_plan_hint));
            this.mboundView15.setInput(2);
            this.mboundView15.setLength(16);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView12.setAmountString(amountModelGetValue);
        }
        // Included bindings run after receiving their values, so they show them in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // premiumHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.PremiumHandler premiumHandler = mPremiumHandler;
        // premiumHandler != null
        boolean premiumHandlerJavaLangObjectNull = false;



        // The handler is read at click time. If none is set the click is ignored, and sourceId is
        // unused since only callback id 1 exists.
        premiumHandlerJavaLangObjectNull = (premiumHandler) != (null);
        if (premiumHandlerJavaLangObjectNull) {
            premiumHandler.pay();
        }
    }
}
