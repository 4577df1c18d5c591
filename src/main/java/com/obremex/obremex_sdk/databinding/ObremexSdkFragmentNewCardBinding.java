/*
 * Gives typed access to the new-card payment form. The form has four inputs, each held as an
 * ObremexSdkEditTextBinding for an included layout, the error texts placed with them, a save-card
 * checkbox and the proceed button. Card number, CVV and expiry each have two error text views, one
 * of them named for an empty entry, while the cardholder name has one. The NewCardViewModel and
 * NewCardHandler are the layout's variables. Abstract setters store them and getters read them
 * back. All six factory methods resolve to R.layout.obremex_sdk_fragment_new_card.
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
  * Holds the new-card form's fields, error texts, save-card checkbox and pay button, and its two
  * bindable variables. The subclass binds them to the layout.
  */
 public abstract class ObremexSdkFragmentNewCardBinding extends ViewDataBinding {
    @NonNull
    public final com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment;
    /**
     * This is an included layout's binding, not a view. The input's own views are reached through
     * this binding object.
     */
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding cardHolderName;
    /**
     * This is the only error view for the holder name. The other three inputs each also have a
     * separate TextEmptyError view.
     */
    @NonNull
    public final android.widget.TextView cardHolderNameError;
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding cardNumber;
    @NonNull
    public final android.widget.TextView cardNumberError;
    /**
     * Separate from cardNumberError above, so the empty case and the other error can be shown or
     * hidden independently.
     */
    @NonNull
    public final android.widget.TextView cardNumberTextEmptyError;
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding cvv;
    @NonNull
    public final android.widget.TextView cvvError;
    @NonNull
    public final android.widget.TextView cvvTextEmptyError;
    @NonNull
    public final android.widget.LinearLayout layoutParentNewCard;
    @NonNull
    public final android.widget.CheckBox newCardCbSaveCard;
    @NonNull
    public final com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding newCardEtExpiry;
    @NonNull
    public final android.widget.TextView newCardEtExpiryError;
    @NonNull
    public final android.widget.TextView newCardEtExpiryTextEmptyError;
    /**
     * Null until setNewCardViewModel stores a value. getNewCardViewModel returns it unchanged,
     * including null.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel mNewCardViewModel;
    /**
     * The field is mHandler and its setter is setHandler, without the screen prefix used for the
     * view model.
     */
    @Bindable
    protected com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler mHandler;

    /**
     * Fourteen view arguments follow the three library arguments, in alphabetical order of field
     * name. Each is assigned to the field of the same name. Several share the TextView type, so
     * swapping two in a subclass call would still compile but wire the wrong error text.
     */
    protected ObremexSdkFragmentNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obremex.obremex_sdk.ui.utils.SDKCustomButton btnProceedPayment
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding cardHolderName
        , android.widget.TextView cardHolderNameError
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding cardNumber
        , android.widget.TextView cardNumberError
        , android.widget.TextView cardNumberTextEmptyError
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding cvv
        , android.widget.TextView cvvError
        , android.widget.TextView cvvTextEmptyError
        , android.widget.LinearLayout layoutParentNewCard
        , android.widget.CheckBox newCardCbSaveCard
        , com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding newCardEtExpiry
        , android.widget.TextView newCardEtExpiryError
        , android.widget.TextView newCardEtExpiryTextEmptyError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceedPayment = btnProceedPayment;
        this.cardHolderName = cardHolderName;
        this.cardHolderNameError = cardHolderNameError;
        this.cardNumber = cardNumber;
        this.cardNumberError = cardNumberError;
        this.cardNumberTextEmptyError = cardNumberTextEmptyError;
        this.cvv = cvv;
        this.cvvError = cvvError;
        this.cvvTextEmptyError = cvvTextEmptyError;
        this.layoutParentNewCard = layoutParentNewCard;
        this.newCardCbSaveCard = newCardCbSaveCard;
        this.newCardEtExpiry = newCardEtExpiry;
        this.newCardEtExpiryError = newCardEtExpiryError;
        this.newCardEtExpiryTextEmptyError = newCardEtExpiryTextEmptyError;
    }
    /**
     * Abstract, so the concrete binding decides how a new model reaches the views. The getter only
     * reads the stored field.
     */
    public abstract void setNewCardViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel newCardViewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel getNewCardViewModel() {
        return mNewCardViewModel;
    }
    /**
     * Same contract as setNewCardViewModel. A null handler is accepted, as the annotation states.
     */
    public abstract void setHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler handler);
    @Nullable
    public com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller pass its own binding component. The non-deprecated overload above forwards
     * here with the library default.
     */
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentNewCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_new_card, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the form's root view detached from any
        // parent.
        return ViewDataBinding.<ObremexSdkFragmentNewCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_new_card, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentNewCardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentNewCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding for this layout, and the result is
        // cast to this class.
        return (ObremexSdkFragmentNewCardBinding)bind(component, view, R.layout.obremex_sdk_fragment_new_card);
    }
}
