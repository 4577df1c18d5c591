/*
 * Gives code typed access to the views of the obremex_sdk_fragment_tabby layout and to its two
 * bindable variables, and offers static ways to create such a binding. Callers use inflate to
 * build the layout, or bind to wrap a view that is already inflated. Both pass the layout id to
 * ViewDataBinding, which returns the concrete binding the data binding library registers for that
 * id. The two setters are abstract, so storing the view model and handler and refreshing views is
 * left to that concrete binding. The getters only read the protected fields it writes.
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
  * Holds the Tabby layout's proceed button, phone and email fields with their error texts, and its
  * two bindable variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentTabbyBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    /**
     * The email input is an included layout, so it is held as a nested binding, and its inner
     * views are reached through that binding, not through this class.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding email;
    @NonNull
    public final android.widget.TextView emailError;
    @NonNull
    public final android.widget.TextView mobileNumberError;
    @NonNull
    public final android.widget.EditText walletEtPhoneNumber;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel mTabbyViewModel;
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler mTabbyHandler;

    /**
     * The view arguments arrive already looked up and are stored exactly as given.
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * concrete binding can track.
     */
    protected ObremexSdkFragmentTabbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.hbb20.CountryCodePicker countryCodePicker
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding email
        , android.widget.TextView emailError
        , android.widget.TextView mobileNumberError
        , android.widget.EditText walletEtPhoneNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.countryCodePicker = countryCodePicker;
        this.email = email;
        this.emailError = emailError;
        this.mobileNumberError = mobileNumberError;
        this.walletEtPhoneNumber = walletEtPhoneNumber;
    }
    /**
     * Abstract, so how the view model reaches the layout's expressions is decided by the concrete
     * binding; getTabbyViewModel only returns the field that binding writes.
     */
    public abstract void setTabbyViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel tabbyViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel getTabbyViewModel() {
        return mTabbyViewModel;
    }
    public abstract void setTabbyHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler tabbyHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler getTabbyHandler() {
        return mTabbyHandler;
    }

    @NonNull
    public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which is null unless one has been
        // configured.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ObremexSdkFragmentTabbyBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_tabby, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentTabbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ObremexSdkFragmentTabbyBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_tabby, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentTabbyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentTabbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an obremex_sdk_fragment_tabby layout.
        return (ObremexSdkFragmentTabbyBinding)bind(component, view, R.layout.obremex_sdk_fragment_tabby);
    }
}
