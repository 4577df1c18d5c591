/*
 * Gives typed access to the fail screen's inflated views and to the two variables its layout
 * reads, a FailViewModel and a FailHandler. Every inflate and bind overload targets
 * R.layout.obremex_sdk_fragment_fail and returns this type. The three view fields are fixed once
 * at construction. The two variables are stored through abstract setters and read back through
 * plain getters.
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
  * Holds the fail screen's cancel and try-again buttons and its two bindable variables. The subclass
  * binds them to the layout.
  */
 public abstract class ObremexSdkFragmentFailBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so a rebind never replaces this view reference.
     */
    @NonNull
    public final android.widget.TextView failBtnCancel;
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton failBtnTryAgain;
    @NonNull
    public final android.widget.LinearLayout layoutParentNewCard;
    @Bindable
    protected com.obremex.obremex_sdk.ui.result.fail.FailViewModel mViewModel;
    @Bindable
    protected com.obremex.obremex_sdk.ui.result.fail.FailHandler mFailHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The view arguments arrive already located in the inflated tree.
     */
    protected ObremexSdkFragmentFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView failBtnCancel
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton failBtnTryAgain
        , android.widget.LinearLayout layoutParentNewCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failBtnCancel = failBtnCancel;
        this.failBtnTryAgain = failBtnTryAgain;
        this.layoutParentNewCard = layoutParentNewCard;
    }
    /**
     * Abstract, so the concrete binding decides how storing the model leads to an update.
     * getViewModel below only returns whatever was stored last.
     */
    public abstract void setViewModel(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailViewModel viewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.fail.FailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFailHandler(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailHandler failHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.fail.FailHandler getFailHandler() {
        return mFailHandler;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type, so callers need no cast.
        return ViewDataBinding.<ObremexSdkFragmentFailBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_fail, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor measured against a parent's
        // layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentFailBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_fail, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentFailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this class.
        return (ObremexSdkFragmentFailBinding)bind(component, view, R.layout.obremex_sdk_fragment_fail);
    }
}
