/*
 * Gives typed access to the Sympl payment screen: a proceed button, two card TextViews, and a
 * handler and view model. Every factory goes through the library with this layout's resource id.
 * The concrete subclass passes the views to the protected constructor and implements the two
 * setters, and the getters return the protected fields.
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
  * Holds the Sympl layout's proceed button and card texts, and its two bindable variables. The
  * subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentSymplBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final android.widget.TextView payCardTvEdit;
    @NonNull
    public final android.widget.TextView payCardTvSelectCard;
    /**
     * Handler is declared first and view model second; both start null and are written only
     * through the abstract setters.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler mSymplHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel mSymplViewModel;

    protected ObremexSdkFragmentSymplBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , android.widget.TextView payCardTvEdit
        , android.widget.TextView payCardTvSelectCard
        ) {
        // _localFieldCount tells the base class how many observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.payCardTvEdit = payCardTvEdit;
        this.payCardTvSelectCard = payCardTvSelectCard;
    }
    /**
     * The subclass implements each setter; the matching getter returns the stored field, which may
     * be null.
     */
    public abstract void setSymplHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler symplHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplHandler getSymplHandler() {
        return mSymplHandler;
    }
    public abstract void setSymplViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel symplViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.sympl.SymplViewModel getSymplViewModel() {
        return mSymplViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent, null unless
        // DataBindingUtil.setDefaultComponent set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to root immediately; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ObremexSdkFragmentSymplBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_sympl, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSymplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the top view's layout_ attributes have no parent to build
        // params from.
        return ViewDataBinding.<ObremexSdkFragmentSymplBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_sympl, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentSymplBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSymplBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from this layout, since the result is cast to this type.
        return (ObremexSdkFragmentSymplBinding)bind(component, view, R.layout.obremex_sdk_fragment_sympl);
    }
}
