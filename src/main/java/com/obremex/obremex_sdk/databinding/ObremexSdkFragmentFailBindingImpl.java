/*
 * Binds the fail screen layout to a FailViewModel and a FailHandler. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes those bits under
 * the object lock and updates only the views whose inputs changed. The error message goes into the
 * text view in slot 1, and the try-again button is shown only while tryCounts is above zero. Both
 * buttons use numbered callbacks that lead back to this object, and _internalCallbackOnClick sends
 * id 1 to retry and id 2 to finishSdk on whatever handler is set when the click happens.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentFailBindingImpl extends ObremexSdkFragmentFailBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ObremexSdkFragmentFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array. Slot 0 is the root LinearLayout and slots 1 to 3
        // are the tagged views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.failBtnCancel.setTag(null);
        this.failBtnTryAgain.setTag(null);
        this.layoutParentNewCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit 0x4, so the first executeBindings attaches the click
        // listeners and fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone makes every branch of executeBindings
                // run, so the other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obremex.obremex_sdk.ui.result.fail.FailViewModel) variable);
        }
        else if (BR.failHandler == variableId) {
            setFailHandler((com.obremex.obremex_sdk.ui.result.fail.FailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread tryCounts and errorMessage.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setFailHandler(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailHandler FailHandler) {
        this.mFailHandler = FailHandler;
        synchronized(this) {
            // Bit 0x2 requests a rebind but no branch updates a view for it, because the click
            // callbacks read mFailHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.failHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter on another thread adds
            // bits that wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTryCountsGreaterThan0ViewVISIBLEViewModelTryCountsGreaterThan0ViewGONE = 0;
        java.lang.String viewModelErrorMessage = null;
        com.obremex.obremex_sdk.ui.result.fail.FailViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTryCounts = 0;
        com.obremex.obremex_sdk.ui.result.fail.FailHandler failHandler = mFailHandler;
        boolean viewModelTryCountsGreaterThan0 = false;

        // Mask 0x5 means the view model changed (0x1) or everything was invalidated (0x4). With a
        // null viewModel, tryCounts stays 0 and the message stays null, so the button is hidden
        // and the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tryCounts
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTryCounts = viewModel.getTryCounts();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }


                // read viewModel.tryCounts > 0
                viewModelTryCountsGreaterThan0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTryCounts) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTryCountsGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.tryCounts > 0 ? View.VISIBLE : View.GONE
                viewModelTryCountsGreaterThan0ViewVISIBLEViewModelTryCountsGreaterThan0ViewGONE = ((viewModelTryCountsGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on full invalidation because the callback objects are
            // final and never change. Cancel is wired to id 2 and try-again to id 1.
            this.failBtnCancel.setOnClickListener(mCallback33);
            this.failBtnTryAgain.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.failBtnTryAgain.setVisibility(viewModelTryCountsGreaterThan0ViewVISIBLEViewModelTryCountsGreaterThan0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMessage);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // failHandler != null
        boolean failHandlerJavaLangObjectNull = false;
        // failHandler
        com.obremex.obremex_sdk.ui.result.fail.FailHandler failHandler = mFailHandler;



        switch(sourceId) {
            // Try-again path; with no handler set, the click does nothing.
            case 1: {
                // failHandler != null
                failHandlerJavaLangObjectNull = (failHandler) != (null);
                // failHandler != null
                if (failHandlerJavaLangObjectNull) {


                    failHandler.retry();
                }
                break;
            }
            // Cancel path, which calls finishSdk only when a handler is set.
            case 2: {
                // failHandler != null
                failHandlerJavaLangObjectNull = (failHandler) != (null);
                // failHandler != null
                if (failHandlerJavaLangObjectNull) {


                    failHandler.finishSdk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): failHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.tryCounts > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.tryCounts > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
