/*
 * Declares the home screen binding: five id-bearing views of the home layout as public final
 * fields, a handler and a view model as bindable variables, and static factories that inflate or
 * bind that layout. The factories hand off to ViewDataBinding with the obremex_sdk_fragment_home
 * resource. The concrete subclass supplies the setters and the update logic.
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

 public abstract class ObremexSdkFragmentHomeBinding extends ViewDataBinding {
    /**
     * homeBtnPayGoogle, tvOrText and tvTotalAmountEgp carry ids but no bound expressions, so the
     * implementation only assigns them here.
     */
    @NonNull
    public final com.google.android.gms.wallet.button.PayButton homeBtnPayGoogle;
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton homeBtnProceedPayment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayOptions;
    @NonNull
    public final android.view.View tvOrText;
    @NonNull
    public final android.widget.TextView tvTotalAmountEgp;
    /**
     * Written only through the subclass setters, so the getters return null until a value is set.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.home.HomeHandler mHomeHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.home.HomeViewModel mHomeViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass can register for change
     * tracking; the home implementation passes 5.
     */
    protected ObremexSdkFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.wallet.button.PayButton homeBtnPayGoogle
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton homeBtnProceedPayment
        , androidx.recyclerview.widget.RecyclerView rvPayOptions
        , android.view.View tvOrText
        , android.widget.TextView tvTotalAmountEgp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBtnPayGoogle = homeBtnPayGoogle;
        this.homeBtnProceedPayment = homeBtnProceedPayment;
        this.rvPayOptions = rvPayOptions;
        this.tvOrText = tvOrText;
        this.tvTotalAmountEgp = tvTotalAmountEgp;
    }
    /**
     * Abstract so the subclass can store the value, mark its dirty bit and request a rebind
     * together.
     */
    public abstract void setHomeHandler(@Nullable com.obremex.obremex_sdk.ui.home.HomeHandler homeHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.home.HomeHandler getHomeHandler() {
        return mHomeHandler;
    }
    public abstract void setHomeViewModel(@Nullable com.obremex.obremex_sdk.ui.home.HomeViewModel homeViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.home.HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and forward to
        // the deprecated variants.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ObremexSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_home, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the obremex_sdk_fragment_home layout.
        return (ObremexSdkFragmentHomeBinding)bind(component, view, R.layout.obremex_sdk_fragment_home);
    }
}
