/*
 * Defines the typed surface of the header-actions binding: no view fields, only three bindable
 * variables. back and cancel are boxed Booleans and handler is a BaseHandler. The subclass
 * implements the abstract setters, and the getters return the protected fields, which stay null
 * until set. The inflate and bind overloads pass the layout to ViewDataBinding, and those without
 * a component argument use DataBindingUtil's default component.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.base.BaseHandler;

/**
 * Base binding for obremex_sdk_fragment_header_actions. It has no view fields, only the bindable
 * back, cancel and handler variables. The subclass implements the setters.
 */
public abstract class ObremexSdkFragmentHeaderActionsBinding extends ViewDataBinding {

    /**
     * The fields are boxed, so anything that reads them sees null as a state separate from false.
     */
    @Bindable
    protected Boolean mBack;
    @Bindable
    protected Boolean mCancel;
    @Bindable
    protected BaseHandler mHandler;

    /**
     * No view arguments are passed because this layout exposes no views with ids.
     */
    protected ObremexSdkFragmentHeaderActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable BaseHandler handler);
    @Nullable
    public BaseHandler getHandler() {
        return mHandler;
    }
    public abstract void setBack(@Nullable Boolean back);
    @Nullable
    public Boolean getBack() {
        return mBack;
    }
    public abstract void setCancel(@Nullable Boolean cancel);
    @Nullable
    public Boolean getCancel() {
        return mCancel;
    }
    /**
     * root gives layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentHeaderActionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_header_actions, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller has to attach the root view itself.
     */
    @NonNull
    public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentHeaderActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentHeaderActionsBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_header_actions, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static ObremexSdkFragmentHeaderActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkFragmentHeaderActionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkFragmentHeaderActionsBinding)bind(component, view, R.layout.obremex_sdk_fragment_header_actions);
    }
}
