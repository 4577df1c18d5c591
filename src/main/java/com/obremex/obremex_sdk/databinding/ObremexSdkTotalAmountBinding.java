/*
 * Declares the total amount row's three string variables and typed inflate and bind entry points
 * for the obremex_sdk_total_amount layout. The setters are abstract and left to a subclass to turn
 * into view updates. The getters return the stored strings, which stay null until set. Overloads
 * without a component argument forward to their deprecated twins with DataBindingUtil's default
 * component, and those twins use ViewDataBinding's shared inflate and bind paths.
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
  * Holds the total amount row's bindable variables: its title, the amount text and the currency.
  * The subclass binds them to the layout.
  */
 public abstract class ObremexSdkTotalAmountBinding extends ViewDataBinding {
    /**
     * Held as text, not a number; this class does no formatting or arithmetic on it.
     */
    @Bindable
    protected java.lang.String mAmountString;
    /**
     * Kept apart from the amount, so each can change and be flagged on its own.
     */
    @Bindable
    protected java.lang.String mCurrency;
    @Bindable
    protected java.lang.String mTitleString;

    protected ObremexSdkTotalAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Runs the base setup with the local field count given by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so each subclass decides how a new amount reaches the views; writing mAmountString
     * directly bypasses that.
     */
    public abstract void setAmountString(@Nullable java.lang.String amountString);
    @Nullable
    public java.lang.String getAmountString() {
        // Returns the last value set, or null before any set.
        return mAmountString;
    }
    public abstract void setCurrency(@Nullable java.lang.String currency);
    @Nullable
    public java.lang.String getCurrency() {
        return mCurrency;
    }
    /**
     * Same contract as setAmountString, for the row's title.
     */
    public abstract void setTitleString(@Nullable java.lang.String titleString);
    @Nullable
    public java.lang.String getTitleString() {
        return mTitleString;
    }

    @NonNull
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater; with attachToRoot false the parent
        // only supplies layout params.
        return ViewDataBinding.<ObremexSdkTotalAmountBinding>inflateInternal(inflater, R.layout.obremex_sdk_total_amount, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkTotalAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must attach the root view itself.
        return ViewDataBinding.<ObremexSdkTotalAmountBinding>inflateInternal(inflater, R.layout.obremex_sdk_total_amount, null, false, component);
    }
    @NonNull
    public static ObremexSdkTotalAmountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkTotalAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for the view; the cast relies
        // on that match.
        return (ObremexSdkTotalAmountBinding)bind(component, view, R.layout.obremex_sdk_total_amount);
    }
}
