/*
 * Drives the premium OTP verification screen through a bitmask of changed inputs, and
 * executeBindings pushes only the affected values into the views and the three included layouts.
 * Each input ORs in its own flag and requests a rebind: setting the view model or the handler, an
 * emission from the view model's amount StateFlow, or a change reported by the OTP sub-binding.
 * invalidateAll sets the flag that forces every branch to run. A click on the proceed button comes
 * back through _internalCallbackOnClick, which calls the handler's verify. The included bindings
 * share this binding's lifecycle owner, and they are invalidated, checked and executed together
 * with it.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentPremiumOtpVerificationBindingImpl extends ObremexSdkFragmentPremiumOtpVerificationBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * This describes the three layouts included inside the view at binding index 0, and the array
     * slots 2, 3 and 4 that receive their sub-bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_otp"},
            new int[] {2, 3, 4},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_otp});
        // These are views that have ids but no binding expressions. They map to slots 5 and 6 so
        // that mapBindings can place the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_merchant_name, 5);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_card_number, 6);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    /**
     * This is slot 0, the root of the layout; its tag is cleared once mapping is done.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView02;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    /**
     * This holds the pending-update bits described in the flag mapping at the end of the class.
     * The constructor's invalidateAll replaces this initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ObremexSdkFragmentPremiumOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-slot array: 0 is the root, 1 the
        // button, 2 to 4 the included bindings, and 5 and 6 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPremiumOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the amount StateFlow and slot 1
        // for otpLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[1]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setContainedBinding(this.otpLayout);
        // This tags the root with this binding so a later lookup on the same view finds it. The
        // click listener built next reports source id 1.
        setRootTag(root);
        // listeners
        mCallback17 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Everything is marked dirty so that the first executeBindings attaches the click listener
        // and reads the initial view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the next pass runs all
                // branches. It also overwrites any other pending bits, which that full pass covers
                // anyway.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated as well, because executeBindings only runs them and
        // never marks them dirty.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        otpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if any local flag is set or any included binding still has
            // something to do.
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
        if (otpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing, so a caller can tell that the variable does
        // not belong to this layout.
        if (BR.premiumOtpVerificationHandler == variableId) {
            setPremiumOtpVerificationHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler) variable);
        }
        else if (BR.premiumOtpVerificationViewModel == variableId) {
            setPremiumOtpVerificationViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPremiumOtpVerificationHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler PremiumOtpVerificationHandler) {
        this.mPremiumOtpVerificationHandler = PremiumOtpVerificationHandler;
        synchronized(this) {
            // 0x4 marks the handler; only the header's handler binding, mask 0x14, reacts to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.premiumOtpVerificationHandler);
        super.requestRebind();
    }
    public void setPremiumOtpVerificationViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel PremiumOtpVerificationViewModel) {
        this.mPremiumOtpVerificationViewModel = PremiumOtpVerificationViewModel;
        synchronized(this) {
            // 0x8 marks the view model. It reaches both the amount branch (mask 0x19) and the
            // header-data branch (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.premiumOtpVerificationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding so that their own observations follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        otpLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 is the amount flow registered in
        // executeBindings and 1 is otpLayout. A true return makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePremiumOtpVerificationViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOtpLayout((com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumOtpVerificationViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PremiumOtpVerificationViewModelAmount, int fieldId) {
        // Only whole-object changes (BR._all) are tracked. An emission sets 0x1, which re-reads
        // the amount value but not the header data, because 0x1 & 0x18 is zero.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpLayout(com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding OtpLayout, int fieldId) {
        // A change reported by the included OTP binding is recorded as 0x2.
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
        // The flags are copied and cleared under the lock, so a flag set while views are being
        // updated survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String premiumOtpVerificationViewModelAmountGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler premiumOtpVerificationHandler = mPremiumOtpVerificationHandler;
        com.obremex.obremex_sdk.ui.HeaderData premiumOtpVerificationViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpViewModel premiumOtpVerificationViewModel = mPremiumOtpVerificationViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> premiumOtpVerificationViewModelAmount = null;

        // The mask 0x19 covers an amount emission (0x1), a new view model (0x8) and a full
        // invalidate (0x10). For example, an amount emission gives 0x1, so this block and the
        // amount branch below run while both header branches are skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (premiumOtpVerificationViewModel != null) {
                    // read premiumOtpVerificationViewModel.amount
                    premiumOtpVerificationViewModelAmount = premiumOtpVerificationViewModel.getAmount();
                }
                // This runs even when the flow is null, so replacing or clearing the view model
                // moves slot 0 off the old flow. Later emissions return through onFieldChange as
                // field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, premiumOtpVerificationViewModelAmount);


                if (premiumOtpVerificationViewModelAmount != null) {
                    // read premiumOtpVerificationViewModel.amount.getValue()
                    premiumOtpVerificationViewModelAmountGetValue = premiumOtpVerificationViewModelAmount.getValue();
                }
                // Header data is a plain read, not an observed value. It is refreshed only when
                // the view model itself changes or everything is invalidated.
                if (((dirtyFlags & 0x18L) != 0) && (premiumOtpVerificationViewModel != null)) {
                    // read premiumOtpVerificationViewModel.headerData
                    premiumOtpVerificationViewModelHeaderData = premiumOtpVerificationViewModel.getHeaderData();
                }
        }
        // The listener object never changes, so it is attached only on the full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnProceedPayment.setOnClickListener(mCallback17);
        }
        // A null handler is passed on to the header as null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setHandler(premiumOtpVerificationHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setHeader(premiumOtpVerificationViewModelHeaderData);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // If the view model or its flow is null, the amount header receives a null string.
            this.mboundView02.setAmountString(premiumOtpVerificationViewModelAmountGetValue);
        }
        // The included bindings run after their variables are set above, so they show the new
        // values in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(otpLayout);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // premiumOtpVerificationHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.premium.otp_verification.PremiumOtpHandler premiumOtpVerificationHandler = mPremiumOtpVerificationHandler;
        // premiumOtpVerificationHandler != null
        boolean premiumOtpVerificationHandlerJavaLangObjectNull = false;



        // The handler field was copied to a local, so the null check and the verify call use the
        // same object. sourceId is not checked because 1 is the only source.
        premiumOtpVerificationHandlerJavaLangObjectNull = (premiumOtpVerificationHandler) != (null);
        if (premiumOtpVerificationHandlerJavaLangObjectNull) {


            // When the handler is null the click is dropped silently.
            premiumOtpVerificationHandler.verify();
        }
    }
    /* flag mapping
        flag 0 (0x1L): premiumOtpVerificationViewModel.amount
        flag 1 (0x2L): otpLayout
        flag 2 (0x4L): premiumOtpVerificationHandler
        flag 3 (0x8L): premiumOtpVerificationViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
