/*
 * Turns the header data and title into the header's views and routes taps on the back and close
 * icons to the handler. Each setter stores its variable, sets its dirty bit under the lock and
 * schedules a pass. executeBindings then copies and clears the flags and updates only the views
 * whose bits are set. The two click listeners are attached on a full rebind and call
 * _internalCallbackOnClick with source id 1 or 2, which reads the current handler at tap time.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Binds the main header: slot 1 is the back arrow, shown when header.returnable is true; slot 2
 * the app logo; slot 3 the app name; slot 4 the close icon, shown when header.cancelable is true;
 * slot 5 the title. Dirty bits: 0x1 handler, 0x2 header, 0x4 titleString, 0x8 full rebind.
 */
public class ObremexSdkMainHeaderBindingImpl extends ObremexSdkMainHeaderBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills the six slots from the layout's bound
        // views, with the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ObremexSdkMainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObremexSdkMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Each setTag(null) clears a view's layout tag once mapBindings has used it to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on to tell the back arrow
        // from the close icon.
        mCallback2 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        // Must follow the callback setup: the full-rebind bit it sets is what makes
        // executeBindings attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone marks everything, because each mask in
                // executeBindings (0xa, 0x8, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type fails the cast
        // with ClassCastException; an unknown id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((com.obremex.obremex_sdk.ui.base.BaseHandler) variable);
        }
        else if (BR.header == variableId) {
            setHeader((com.obremex.obremex_sdk.ui.HeaderData) variable);
        }
        else if (BR.titleString == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.BaseHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler during a pass, so bit 0x1 matches no mask in
            // executeBindings; a new handler takes effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setHeader(@Nullable com.obremex.obremex_sdk.ui.HeaderData Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x2 refreshes the back arrow, logo, app name and close icon but not the title,
            // since 0x2 & 0xc is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setTitleString(@Nullable java.lang.String TitleString) {
        this.mTitleString = TitleString;
        synchronized(this) {
            // Bit 0x4 refreshes only the title: 0x4 & 0xa is 0 and 0x4 & 0xc is 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleString);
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
            // Copied and cleared under the lock, so a setter running during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from the same values.
        com.obremex.obremex_sdk.ui.HeaderData header = mHeader;
        java.lang.String titleString = mTitleString;
        java.lang.String headerAppName = null;
        java.lang.Integer headerLogo = null;
        // These stay 0 when header is null, and 0 equals View.VISIBLE, so a null header shows both
        // icons, clears the app name and leaves the logo unchanged.
        int headerReturnableViewVISIBLEViewGONE = 0;
        int headerCancelableViewVISIBLEViewGONE = 0;

        // 0xa is header (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox turns a null Boolean into false, so a header whose returnable or
                // cancelable is null hides that icon.
                if (header != null) {
                    // read header.appName
                    headerAppName = header.getAppName();
                    // read header.logo
                    headerLogo = header.getLogo();
                    // read header.returnable ? View.VISIBLE : View.GONE
                    headerReturnableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(header.getReturnable())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read header.cancelable ? View.VISIBLE : View.GONE
                    headerCancelableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(header.getCancelable())) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The listeners are fixed objects, so they are set only on a full rebind, not on each
        // header change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(headerReturnableViewVISIBLEViewGONE);
            // A missing logo (null or 0) leaves the layout's own image.
            if (androidx.databinding.ViewDataBinding.safeUnbox(headerLogo) != 0) {
                this.mboundView2.setImageResource(androidx.databinding.ViewDataBinding.safeUnbox(headerLogo));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headerAppName);
            this.mboundView4.setVisibility(headerCancelableViewVISIBLEViewGONE);
        }
        // 0xc is titleString (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.base.BaseHandler handler = mHandler;
        // The handler is read once per tap; with none set, the tap is ignored.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // Source 1 is the back arrow in slot 1 and 2 is the close icon in slot 4; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onBackClicked();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    handler.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
