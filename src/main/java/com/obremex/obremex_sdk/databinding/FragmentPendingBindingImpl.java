/*
 * Concrete binding for the pending screen. Each setter stores its variable, sets its dirty bit and
 * requests a rebind, and executeBindings later applies only the steps those bits call for. The
 * done click reaches _internalCallbackOnClick through mCallback1, and the current handler is read
 * there at click time.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Binds the pending screen: slot 1 shows viewModel.errorMessage and slot 2 is the done button,
 * whose click goes to PendingHandler.finishSdk(). Dirty bits: 0x1 viewModel, 0x2
 * pendingHandler, 0x4 full rebind.
 */
public class FragmentPendingBindingImpl extends FragmentPendingBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no views with ids, so both tables stay null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into an array of 3 entries, with the root view
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            );
        // Clearing each tag removes the binding markers from the layout once the views are
        // captured.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the text and click listener are set even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x4 alone makes
                // executeBindings redo every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, meaning a rebind has been asked for but has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obremex.obremex_sdk.ui.result.pending.PendingViewModel) variable);
        }
        else if (BR.pendingHandler == variableId) {
            setPendingHandler((com.obremex.obremex_sdk.ui.result.pending.PendingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obremex.obremex_sdk.ui.result.pending.PendingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the viewModel variable changed, using its BR id.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPendingHandler(@Nullable com.obremex.obremex_sdk.ui.result.pending.PendingHandler PendingHandler) {
        this.mPendingHandler = PendingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pendingHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // marks a fresh pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.result.pending.PendingViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMessage = null;

        // 0x5 is the viewModel bit 0x1 plus the full-rebind bit 0x4. For example, after only
        // setPendingHandler the flags are 0x2, 0x2 & 0x5 is 0, and the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null view model leaves the message null, so the text view is cleared.
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMessage);
        }
        // The listener is set only on a full rebind. A new handler needs no step here, because the
        // callback reads mPendingHandler when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.result.pending.PendingHandler pendingHandler = mPendingHandler;
        // The flag is true when the handler is not null, so a click with no handler set does
        // nothing.
        boolean pendingHandlerJavaLangObjectNull = (pendingHandler) != (null);
        switch(sourceId) {
            // 1 is the source id given to mCallback1 in the constructor; no other id is handled.
            case 1: {
                if (pendingHandlerJavaLangObjectNull) {
                    pendingHandler.finishSdk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
