/*
 * Wires the wallet OTP verification layout to a BaseHandler and a WalletOtpVerificationViewModel,
 * and passes both on to the included main header. The constructor maps six slots and keeps the
 * button, resend row, keyboard and text view. It also adopts the header as a contained binding and
 * marks everything dirty. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings then gives the header the handler and the view model's header data, and runs the
 * header's bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also forward to the header, which keeps the two bindings in step.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Binds the wallet OTP screen: the header include in slot 5 gets the handler and the view
 * model's header data; the other views are reached by id. Dirty bits: 0x1 handler, 0x2 view
 * model, 0x4 full rebind.
 */
public class ObremexSdkFragmentWalletOtpVerificationBindingImpl extends ObremexSdkFragmentWalletOtpVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. setIncludes(0, ...) ties the header include to the view in slot 0, the
        // root, and gives the header binding slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header"},
            new int[] {5},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header});
        // Views found by id take slots 1 to 4. The constructor casts each slot to a fixed type, so
        // a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_proceed_payment, 1);
        sViewsWithIds.put(R.id.linearVerifyOtpResendContainer, 2);
        sViewsWithIds.put(R.id.otp_tv_resend_code, 3);
        sViewsWithIds.put(R.id.otp_keyboard, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView5;

    public ObremexSdkFragmentWalletOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slots 0 to 5, the last being the header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentWalletOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The keyboard in slot 4 is passed before the text view in slot 3, following the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obremex.obremex_sdk.ui.utils.ObremexSdkKeyboard) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        // Makes this binding the header's container, so a rebind the header asks for is routed
        // through this binding.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. Both masks 0x5 and 0x6 include that bit, so the
                // next pass resets the handler and the header data.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so all of its own expressions rerun when
        // executeBindingsOn reaches it.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. An unknown id returns false, and a value of the wrong type fails
        // the cast.
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.base.BaseHandler) variable);
        }
        else if (BR.walletOtpViewModel == variableId) {
            setWalletOtpViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.BaseHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks only the handler, so the next pass skips reading the header data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setWalletOtpViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel WalletOtpViewModel) {
        this.mWalletOtpViewModel = WalletOtpViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; the next pass reads getHeaderData again and updates
            // the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletOtpViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running at the same moment keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.base.BaseHandler handler = mHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.otp_verification.WalletOtpVerificationViewModel walletOtpViewModel = mWalletOtpViewModel;
        com.obremex.obremex_sdk.ui.HeaderData walletOtpViewModelHeaderData = null;

        // Header data is read when bit 0x2 or 0x4 is set, and stays null when the view model is
        // null. For example, flags 0x1 skip this read.
        if ((dirtyFlags & 0x6L) != 0) {

                // read walletOtpViewModel != null ? walletOtpViewModel.getHeaderData() : null
                walletOtpViewModelHeaderData = ((walletOtpViewModel) != null) ? (walletOtpViewModel.getHeaderData()) : (null);
        }
        // 0x5 means the handler bit or the full bit. After invalidateAll (0x4), both this and the
        // header-data step run; after only setHandler (0x1), just this one does.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView5.setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Because header data is read only when these bits are set, a later change inside the
            // view model shows only after setWalletOtpViewModel or invalidateAll is called again.
            this.mboundView5.setHeader(walletOtpViewModelHeaderData);
        }
        // Runs the header's pending bindings now, in this pass, instead of leaving them for a
        // separate rebind of the header.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
