/*
 * Binds a header layout with two images to a BaseHandler and two Boolean flags, back and cancel.
 * Each setter stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set,
 * showing each image when its flag is true and hiding it otherwise. Taps on the images go through
 * two OnClickListener objects tagged 1 and 2 into _internalCallbackOnClick. That method reads the
 * current handler at tap time and calls its back or close method.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.BR;

 /**
  * Dirty bits are 0x1 handler, 0x2 back, 0x4 cancel and 0x8 full invalidation; 0x10 to 0x80 record
  * inside executeBindings which branch each flag took.
  */
 public class ObremexSdkFragmentHeaderActionsBindingImpl extends ObremexSdkFragmentHeaderActionsBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public ObremexSdkFragmentHeaderActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the back image and 2
        // the cancel image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentHeaderActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared and only the root
        // is tagged with this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings applies both visibilities
        // and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone is enough because every mask in executeBindings
                // includes it; for example 0x8 & 0xa = 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.base.BaseHandler) variable);
        }
        else if (BR.back == variableId) {
            setBack((Boolean) variable);
        }
        else if (BR.cancel == variableId) {
            setCancel((Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.BaseHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view depends on bit 0x1 alone, because the click callback reads mHandler when
            // tapped, so a new handler takes effect without rebinding views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable Boolean Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.back);
        super.requestRebind();
    }
    @Override
    public void setCancel(@Nullable Boolean Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a setter running during binding marks new work instead
        // of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.base.BaseHandler handler = mHandler;
        java.lang.Boolean back = mBack;
        java.lang.Boolean cancel = mCancel;

        int androidxDatabindingViewDataBindingSafeUnboxBackViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCancelViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBack = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCancel = false;

        // 0xa means back changed (0x2) or full invalidation (0x8); safeUnbox turns a null back
        // into false, so an unset flag hides the first image.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(back)
                androidxDatabindingViewDataBindingSafeUnboxBack = androidx.databinding.ViewDataBinding.safeUnbox(back);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBack) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(back) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBackViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc means cancel changed (0x4) or full invalidation; as with back, a null cancel unboxes
        // to false and hides the second image.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(cancel)
                androidxDatabindingViewDataBindingSafeUnboxCancel = androidx.databinding.ViewDataBinding.safeUnbox(cancel);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCancel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(cancel) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCancelViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full invalidation because they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCancelViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback20 on the first image. The handler is copied to a local once
            // so the null check and the call see the same object, and a null handler makes the tap
            // do nothing.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obremex.obremex_sdk.ui.base.BaseHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackClicked();
                }
                break;
            }
            // Source id 2 is mCallback21 on the second image and calls onCloseClicked under the
            // same null check.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.obremex.obremex_sdk.ui.base.BaseHandler handler1 = mHandler;



                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler1.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
