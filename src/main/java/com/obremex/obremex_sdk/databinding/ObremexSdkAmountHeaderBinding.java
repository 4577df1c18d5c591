/*
 * Defines the base binding for the amount header layout. It holds two nullable string properties,
 * which callers read through getters and set through abstract setters that a concrete binding
 * implements. Its static factories either inflate the amount header layout or attach to a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated overload. Those overloads call ViewDataBinding with the fixed layout
 * id and cast the result to this type.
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
  * Holds the amount header's two bindable variables, the amount text and its currency. The
  * subclass binds them to the layout.
  */
 public abstract class ObremexSdkAmountHeaderBinding extends ViewDataBinding {
    /**
     * The concrete setter stores the raw string here before it flags a rebind, so getAmountString
     * returns the latest value even before the text view shows it. The value is null until it is
     * first set.
     */
    @Bindable
    protected java.lang.String mAmountString;
    @Bindable
    protected java.lang.String mCurrency;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks; the amount
     * header passes 0 because neither string is observed.
     */
    protected ObremexSdkAmountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAmountString(@Nullable java.lang.String amountString);
    @Nullable
    public java.lang.String getAmountString() {
        return mAmountString;
    }
    public abstract void setCurrency(@Nullable java.lang.String currency);
    @Nullable
    public java.lang.String getCurrency() {
        return mCurrency;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
     * false root still supplies the layout params.
     */
    @NonNull
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkAmountHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_amount_header, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attachment, so the layout's root params are not resolved
     * against any container.
     */
    @NonNull
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkAmountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkAmountHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_amount_header, null, false, component);
    }
    /**
     * The view must be the root of a view inflated from the amount header layout, because bind
     * looks up the binding by that fixed layout id.
     */
    @NonNull
    public static ObremexSdkAmountHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkAmountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkAmountHeaderBinding)bind(component, view, R.layout.obremex_sdk_amount_header);
    }
}
