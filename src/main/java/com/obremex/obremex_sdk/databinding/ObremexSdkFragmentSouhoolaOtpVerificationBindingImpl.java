/*
 * Binds the OTP verification layout. It maps the root, proceed button, OTP input and resend views,
 * forwards the handler and the view model's header data into the included header, and sends button
 * clicks to the handler's pay method. Variable setters OR bits into mDirtyFlags and request a
 * rebind. executeBindings clears the flags under the lock and updates only the views whose masks
 * match. No observable fields are registered, so only the setters and invalidateAll trigger
 * updates.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl extends ObremexSdkFragmentSouhoolaOtpVerificationBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the header include sits directly under the root (slot 0) and is stored at
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header"},
            new int[] {2},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header});
        // Id-only views for the OTP input and the resend row, stored in slots 3 to 5 and cast into
        // the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.otpView, 3);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.linearVerifyOtpResendContainer, 4);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.otp_tv_resend_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Bits are 0x1 for handler, 0x2 for view model and 0x4 for a full refresh; the constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[3]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback8 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial bits, since 0x4 appears in every mask executeBindings
                // tests (0x6, 0x4, 0x5).
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false without changing any state.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler) variable);
        }
        else if (BR.souhoolaOtpViewModel == variableId) {
            setSouhoolaOtpViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: with only 0x1 pending, mask 0x5 matches, so the header gets the new handler
            // while the header data (0x6) and the click listener (0x4) are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setSouhoolaOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel SouhoolaOtpViewModel) {
        this.mSouhoolaOtpViewModel = SouhoolaOtpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.souhoolaOtpViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so header data that changes inside the view model reaches the view
        // only when the view model is set again or all bindings are invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler handler = mHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpViewModel souhoolaOtpViewModel = mSouhoolaOtpViewModel;
        com.obremex.obremex_sdk.ui.HeaderData souhoolaOtpViewModelHeaderData = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model yields null header data, which is still pushed to the header.
                if (souhoolaOtpViewModel != null) {
                    // read souhoolaOtpViewModel.headerData
                    souhoolaOtpViewModelHeaderData = souhoolaOtpViewModel.getHeaderData();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh because mCallback8 never changes after construction.
            this.btnProceedPayment.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setHeader(souhoolaOtpViewModelHeaderData);
        }
        // The header applies its own pending updates after receiving the new values.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.otp_verification.SouhoolaOtpHandler handler = mHandler;


        // Clicks are dropped while no handler is set; sourceId is ignored because only one
        // callback exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.pay();
        }
    }
}
