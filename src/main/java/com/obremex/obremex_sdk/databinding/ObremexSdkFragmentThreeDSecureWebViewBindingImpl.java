/*
 * Connects the 3-D Secure web view layout to a BaseHandler, so that tapping the back image calls
 * onBackClicked. The constructor maps the layout into a four-slot array and keeps the image, web
 * view and progress bar. It then creates one click callback with id 1 and marks the whole binding
 * dirty. On the next pass, executeBindings installs that callback on the image, but only for a
 * full rebind. setHandler just stores the handler and requests a rebind, because the callback
 * reads mHandler at tap time, not at bind time.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

/**
 * Binds the 3-D Secure screen: the image in slot 1 goes back through the handler's
 * onBackClicked(); the web view and its progress bar are reached by id. Dirty bits: 0x1 handler,
 * 0x2 full rebind.
 */
public class ObremexSdkFragmentThreeDSecureWebViewBindingImpl extends ObremexSdkFragmentThreeDSecureWebViewBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no includes, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views looked up by id: the web view takes slot 2 and its loading bar slot
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.three_d_secure_web_view, 2);
        sViewsWithIds.put(R.id.three_d_secure_web_view_loading, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ObremexSdkFragmentThreeDSecureWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one more than the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentThreeDSecureWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tags on the image and the root child once mapping has found them, leaving
        // them null.
        this.imageView.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. executeBindings acts only on that bit, so no
                // pending work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a change that executeBindings has not yet consumed. There is no
            // nested binding to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.handler, and any other id returns false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.base.BaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.BaseHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so a new handler changes no
            // view; the click callback simply uses it on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs at the same moment
        // either lands before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener object is used for every handler, so it only needs installing on a
            // full rebind.
            this.imageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.base.BaseHandler handler = mHandler;
        // Copying mHandler into a local makes the null check and the call use the same object,
        // even if setHandler runs in between.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        switch(sourceId) {
            // Source 1 is the back image; with no handler the tap does nothing.
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
