/*
 * Gives code typed access to the three views of the obremex_sdk_fragment_wallet layout and to its
 * handler and view model variables. It also offers inflate and bind factories that return the
 * concrete binding registered for that layout id. That binding passes the views to the protected
 * constructor, and it implements the two abstract setters. The getters only read the fields those
 * setters write.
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
  * Holds the wallet layout's proceed button, country picker and phone field, and its two bindable
  * variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * Country code picker paired with the phone field below; reading the full number takes both
     * views.
     */
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    @NonNull
    public final android.widget.EditText walletEtPhoneNumber;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler mWalletHandler;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel mWalletViewModel;

    /**
     * Receives the three views already looked up and stores them as given; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ObremexSdkFragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.hbb20.CountryCodePicker countryCodePicker
        , android.widget.EditText walletEtPhoneNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.walletEtPhoneNumber = walletEtPhoneNumber;
    }
    /**
     * Abstract: storing the handler and any view refresh belong to the concrete binding.
     */
    public abstract void setWalletHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler walletHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler getWalletHandler() {
        return mWalletHandler;
    }
    /**
     * Abstract as well; getWalletViewModel returns what the concrete binding stored.
     */
    public abstract void setWalletViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel walletViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel getWalletViewModel() {
        return mWalletViewModel;
    }

    @NonNull
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was configured.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<ObremexSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view has no layout parameters from
        // a container.
        return ViewDataBinding.<ObremexSdkFragmentWalletBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_wallet, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentWalletBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an obremex_sdk_fragment_wallet layout.
        return (ObremexSdkFragmentWalletBinding)bind(component, view, R.layout.obremex_sdk_fragment_wallet);
    }
}
