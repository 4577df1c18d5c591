/*
 * Declares the main header binding's three bindable variables and typed inflate and bind entry
 * points for the obremex_sdk_main_header layout. The setters are abstract, so the subclass can
 * mark its own dirty bits and schedule a rebind when a value changes. The getters just return the
 * stored fields, which stay null until set. Overloads without a component argument forward to
 * their deprecated twins with DataBindingUtil's default component.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

 /**
  * Holds the main header's bindable variables: the click handler, the header data (app name,
  * logo, back and close flags) and the title. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkMainHeaderBinding extends ViewDataBinding {
    @Bindable
    protected com.obremex.obremex_sdk.ui.base.BaseHandler mHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.HeaderData mHeader;
    @Bindable
    protected java.lang.String mTitleString;

    protected ObremexSdkMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value, flag it dirty and request a rebind; writing mHandler
     * directly would skip all of that.
     */
    public abstract void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.BaseHandler handler);
    @Nullable
    public com.obremex.obremex_sdk.ui.base.BaseHandler getHandler() {
        // Returns the last value set, or null before any set.
        return mHandler;
    }
    public abstract void setHeader(@Nullable com.obremex.obremex_sdk.ui.HeaderData header);
    @Nullable
    public com.obremex.obremex_sdk.ui.HeaderData getHeader() {
        return mHeader;
    }
    public abstract void setTitleString(@Nullable java.lang.String titleString);
    @Nullable
    public java.lang.String getTitleString() {
        return mTitleString;
    }

    @NonNull
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater; with attachToRoot false the parent
        // only supplies layout params.
        return ViewDataBinding.<ObremexSdkMainHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_main_header, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must attach the root view itself.
        return ViewDataBinding.<ObremexSdkMainHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_main_header, null, false, component);
    }
    @NonNull
    public static ObremexSdkMainHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for the view; the cast relies
        // on that match.
        return (ObremexSdkMainHeaderBinding)bind(component, view, R.layout.obremex_sdk_main_header);
    }
}
