/*
 * Abstract binding for the pending result screen. Callers get an instance from the static inflate
 * or bind factories, which hand fragment_pending to the data binding mapper, and then set the view
 * model and handler. The concrete subclass stores these in the protected fields and binds them on
 * the next rebind.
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
  * Holds the pending screen's two bindable variables, its view model and handler. The subclass
  * binds them to the layout.
  */
 public abstract class FragmentPendingBinding extends ViewDataBinding {
    /**
     * The getters below return these fields as they are, so each is null until its setter runs.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.result.pending.PendingViewModel mViewModel;
    @Bindable
    protected com.obremex.obremex_sdk.ui.result.pending.PendingHandler mPendingHandler;

    /**
     * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
     */
    protected FragmentPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so that the subclass also sets the variable's dirty bit and requests a rebind, not
     * just the field.
     */
    public abstract void setViewModel(@Nullable com.obremex.obremex_sdk.ui.result.pending.PendingViewModel viewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.pending.PendingViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPendingHandler(@Nullable com.obremex.obremex_sdk.ui.result.pending.PendingHandler pendingHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.pending.PendingHandler getPendingHandler() {
        return mPendingHandler;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_pending and returns the binding that the mapper
        // creates for that layout.
        return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no container layout params are applied and the view is left unattached.
        return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, null, false, component);
    }
    @NonNull
    public static FragmentPendingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPendingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must come from fragment_pending, whose
        // layout id is passed to the mapper.
        return (FragmentPendingBinding)bind(component, view, R.layout.fragment_pending);
    }
}
