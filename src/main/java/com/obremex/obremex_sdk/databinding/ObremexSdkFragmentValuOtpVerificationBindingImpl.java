/*
 * Binds an OTP verification screen to a handler and a view model, and forwards a tap on the
 * proceed button to the handler's verify(). Changes are recorded as bits in mDirtyFlags. The
 * setters and the nested-binding change hook raise bits, and requestRebind schedules a pass.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. The layout embeds a header binding and an OTP input binding: each pass
 * pushes header data, the handler and the mobile number into them and then runs their own
 * bindings, and lifecycle owner and invalidation are passed down to both.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentValuOtpVerificationBindingImpl extends ObremexSdkFragmentValuOtpVerificationBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used: the root LinearLayout at 0, the proceed button at 1, the
        // header include at 2, the OTP include at 3, and the two views found by id at 4 and 5; the
        // constructor casts bindings[] by these same indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_otp"},
            new int[] {2, 3},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_otp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.linearVerifyOtpResendContainer, 4);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.otp_tv_resend_code, 5);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ObremexSdkFragmentValuOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentValuOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the OTP include, is tracked,
        // as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.otpLayout);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit 0x8 set, so the first pass applies every expression:
        // the click listener, the header title and both variable-driven blocks, whose masks all
        // include 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x8 alone selects every
                // block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated too, so a full rebind here also rebinds them in full.
        mboundView0.invalidateAll();
        otpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which only onChangeOtpLayout raises.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include makes the whole screen report pending work as
        // well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (otpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two variables of this layout, so a caller setting
     * variables by id can tell whether the layout accepted it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler) variable);
        }
        else if (BR.valuOtpViewModel == variableId) {
            setValuOtpViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x2, which mask 0xa picks up to pass the handler to the header; null is accepted,
     * and taps on the proceed button are then ignored.
     */
    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4, which mask 0xc picks up to reread header data and mobile number; with a null
     * view model both are pushed as null.
     */
    public void setValuOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel ValuOtpViewModel) {
        this.mValuOtpViewModel = ValuOtpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valuOtpViewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to both includes so their lifecycle-aware expressions follow this
     * binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        otpLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is observed; any other id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpLayout((com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a signal that anything in the include may have changed; a
     * notification for one specific field returns false.
     */
    private boolean onChangeOtpLayout(com.obremex.obremex_sdk.databinding.ObremexSdkOtpBinding OtpLayout, int fieldId) {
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
        // Copying and clearing the bits in one locked step means a setter that runs while views
        // are being updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler handler = mHandler;
        com.obremex.obremex_sdk.ui.HeaderData valuOtpViewModelHeaderData = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpViewModel valuOtpViewModel = mValuOtpViewModel;
        java.lang.String valuOtpViewModelMobileNumber = null;

        // Mask 0xc is view model (0x4) or invalidate-all (0x8); for example, after only
        // setValuOtpViewModel, dirtyFlags is 0x4, so this block and the one below run while the
        // handler block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (valuOtpViewModel != null) {
                    // read valuOtpViewModel.headerData
                    valuOtpViewModelHeaderData = valuOtpViewModel.getHeaderData();
                    // read valuOtpViewModel.mobileNumber
                    valuOtpViewModelMobileNumber = valuOtpViewModel.getMobileNumber();
                }
        }
        // The listener and title come from resources and depend on no variable, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback7);
            this.mboundView0.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_otp_header_text));
        }
        // Mask 0xa is handler (0x2) or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setHandler(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setHeader(valuOtpViewModelHeaderData);
            this.otpLayout.setMobileNumber(valuOtpViewModelMobileNumber);
        }
        // The nested bindings run last, after this pass has handed them new values, so they apply
        // the header and mobile number in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(otpLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.otp_verification.ValuOtpHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        // A tap before any handler is set, or after it is set to null, does nothing.
        if (handlerJavaLangObjectNull) {


            handler.verify();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpLayout
        flag 1 (0x2L): handler
        flag 2 (0x4L): valuOtpViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
