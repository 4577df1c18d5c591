/*
 * Declares the JazzCash screen binding: the proceed-payment button as a public field, a
 * JazzCashHandler and a JazzCashViewModel as bindable variables, and static factories that inflate
 * or bind the obremex_sdk_fragment_jazz_cash layout through ViewDataBinding. The subclass supplies
 * the setters and decides how the variables reach the views.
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
import com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashHandler;
import com.obremex.obremex_sdk.ui.payment_methods.pk.jazzcash.JazzCashViewModel;

public abstract class ObremexSdkFragmentJazzCashBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * Set only through the subclass setters, so the getters return null until a value is assigned.
     */
    @Bindable
    protected JazzCashHandler mJazzCashHandler;
    @Bindable
    protected JazzCashViewModel mJazzCashViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the count of observable fields the
     * subclass may register.
     */
    protected ObremexSdkFragmentJazzCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
    }
    /**
     * Abstract so the subclass can store the handler, mark it dirty and request a rebind together.
     */
    public abstract void setJazzCashHandler(@Nullable JazzCashHandler JazzCashHandler);
    @Nullable
    public JazzCashHandler getJazzCashHandler() {
        return mJazzCashHandler;
    }
    public abstract void setJazzCashViewModel(@Nullable JazzCashViewModel JazzCashViewModel);
    @Nullable
    public JazzCashViewModel getJazzCashViewModel() {
        return mJazzCashViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component supply DataBindingUtil's default component and forward
        // to the deprecated variants.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentJazzCashBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_jazz_cash, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentJazzCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving the caller to place the root view.
        return ViewDataBinding.<ObremexSdkFragmentJazzCashBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_jazz_cash, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentJazzCashBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentJazzCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the obremex_sdk_fragment_jazz_cash layout.
        return (ObremexSdkFragmentJazzCashBinding)bind(component, view, R.layout.obremex_sdk_fragment_jazz_cash);
    }
}
