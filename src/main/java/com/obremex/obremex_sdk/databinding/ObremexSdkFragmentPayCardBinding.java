/*
 * Declares the binding for the pay card layout. It holds seven of the layout's views, among them
 * btnProceedPayment and payCardEtSavedCardCvv, plus the PayCardHandler and PayCardViewModel
 * variables. The setters are abstract, so a concrete subclass decides how a new handler or view
 * model reaches the views, while the getters return the stored fields. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with the layout
 * obremex_sdk_fragment_pay_card. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentPayCardBinding extends ViewDataBinding {
  @NonNull
  public final SDKCustomButton btnProceedPayment;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final EditText payCardEtSavedCardCvv;

  @NonNull
  public final ImageView payCardIcSelected;

  @NonNull
  public final LinearLayout payCardSavedCardLayout;

  @NonNull
  public final TextView payCardTvEdit;

  @NonNull
  public final TextView payCardTvSelectCard;

  /**
   * Protected so a subclass setter can store the value; null until a handler is set.
   */
  @Bindable
  protected PayCardHandler mPayCardHandler;

  @Bindable
  protected PayCardViewModel mPayCardViewModel;

  protected ObremexSdkFragmentPayCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SDKCustomButton btnProceedPayment, ImageView cardLogo,
      EditText payCardEtSavedCardCvv, ImageView payCardIcSelected,
      LinearLayout payCardSavedCardLayout, TextView payCardTvEdit, TextView payCardTvSelectCard) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedPayment = btnProceedPayment;
    this.cardLogo = cardLogo;
    this.payCardEtSavedCardCvv = payCardEtSavedCardCvv;
    this.payCardIcSelected = payCardIcSelected;
    this.payCardSavedCardLayout = payCardSavedCardLayout;
    this.payCardTvEdit = payCardTvEdit;
    this.payCardTvSelectCard = payCardTvSelectCard;
  }

  /**
   * A subclass stores the handler here and decides when views update; getPayCardHandler returns
   * whatever was last stored.
   */
  public abstract void setPayCardHandler(@Nullable PayCardHandler payCardHandler);

  @Nullable
  public PayCardHandler getPayCardHandler() {
    return mPayCardHandler;
  }

  public abstract void setPayCardViewModel(@Nullable PayCardViewModel payCardViewModel);

  @Nullable
  public PayCardViewModel getPayCardViewModel() {
    return mPayCardViewModel;
  }

  @NonNull
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only guides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPayCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_card, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentPayCardBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_pay_card, null, false, component);
  }

  public static ObremexSdkFragmentPayCardBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentPayCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of obremex_sdk_fragment_pay_card. The result is cast to this
    // type.
    return (ObremexSdkFragmentPayCardBinding)bind(component, view, R.layout.obremex_sdk_fragment_pay_card);
  }
}
