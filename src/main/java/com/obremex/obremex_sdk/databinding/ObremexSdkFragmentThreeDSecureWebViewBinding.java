/*
 * Abstract binding for the obremex_sdk_fragment_three_d_secure_web_view layout. It exposes that
 * layout's image, WebView and progress bar as final fields and holds a bindable BaseHandler, whose
 * setter is left to subclasses. Every static inflate and bind method resolves to that same layout
 * and uses the default DataBindingComponent when no component is given.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.base.BaseHandler;

public abstract class ObremexSdkFragmentThreeDSecureWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView threeDSecureWebView;
    @NonNull
    public final ProgressBar threeDSecureWebViewLoading;
    @Bindable
    protected BaseHandler mHandler;

    protected ObremexSdkFragmentThreeDSecureWebViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, WebView threeDSecureWebView,
            ProgressBar threeDSecureWebViewLoading) {
        // _localFieldCount tells the base class how many observable local fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.threeDSecureWebView = threeDSecureWebView;
        this.threeDSecureWebViewLoading = threeDSecureWebViewLoading;
    }

    public abstract void setHandler(@Nullable BaseHandler handler);

    @Nullable
    public BaseHandler getHandler() {
        // Null until something assigns mHandler.
        return mHandler;
    }

    @NonNull
    public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentThreeDSecureWebViewBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_three_d_secure_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkFragmentThreeDSecureWebViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the result is detached, and the caller must add its
        // root view to the hierarchy.
        return ViewDataBinding.<ObremexSdkFragmentThreeDSecureWebViewBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_three_d_secure_web_view, null, false, component);
    }

    @NonNull
    public static ObremexSdkFragmentThreeDSecureWebViewBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObremexSdkFragmentThreeDSecureWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of obremex_sdk_fragment_three_d_secure_web_view, because the
        // result is cast to this type.
        return (ObremexSdkFragmentThreeDSecureWebViewBinding)bind(component, view, R.layout.obremex_sdk_fragment_three_d_secure_web_view);
    }
}
