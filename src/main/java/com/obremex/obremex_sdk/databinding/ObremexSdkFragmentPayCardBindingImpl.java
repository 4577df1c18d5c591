/*
 * Drives the saved-card payment screen from a PayCardViewModel's four StateFlows and a
 * PayCardHandler. It shows the tail of the saved card's masked number, highlights the card row and
 * reveals the CVV field when the card is selected, enables the proceed button only for a
 * 3-character CVV, builds the button text from a string resource, the currency and the amount, and
 * passes header and amount values to two included bindings. All coordination goes through the
 * mDirtyFlags bit mask: variable setters, flow change callbacks and CVV text edits each OR in a
 * bit and request a rebind. executeBindings then reads and clears the mask, recomputes only the
 * values whose masks match, and applies them to the views. Bit 0x80 means a full refresh and is
 * set by the constructor through invalidateAll, and three click listeners route by id to the
 * handler or the view model.
 */
package com.obremex.obremex_sdk.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.domain.model.PaymentMethod;
import com.obremex.obremex_sdk.ui.HeaderData;
import com.obremex.obremex_sdk.ui.model.SavedCardData;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel;
import com.obremex.obremex_sdk.ui.utils.BindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Also acts as the target for the three OnClickListener objects created in the constructor, which
 * call back into _internalCallbackOnClick with their ids 1 to 3.
 */
public class ObremexSdkFragmentPayCardBindingImpl extends ObremexSdkFragmentPayCardBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: indices 0 to 8 are tagged views in this layout, 9 and 10 are
        // the included bindings, and 11 to 13 are the id-only views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 hosts the header actions include, whose binding lands in slot 10;
        // slot 1, a LinearLayout, hosts the amount header include in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_fragment_header_actions"},
            new int[] {10},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_fragment_header_actions});
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_amount_header"},
            new int[] {9},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        // Views that carry ids but no bound expressions still get slots 11 to 13, so the
        // superclass constructor can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_card_tv_select_card, 11);
        sViewsWithIds.put(R.id.pay_card_tv_edit, 12);
        sViewsWithIds.put(R.id.card_logo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    // a CVV text change only marks the bindings dirty so the proceed button state is re-evaluated
    private InverseBindingListener payCardEtSavedCardCvvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ObremexSdkFragmentPayCardBindingImpl.this) {
                // A keystroke reruns only the work under masks containing 0x40 (the
                // savedCardClicked block and the CVV length check), not the amount, card data or
                // header work.
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 14 views and included bindings from
     * the tables above, before the private constructor casts them into fields.
     */
    public ObremexSdkFragmentPayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the observable slots used by the four StateFlows, which are registered
        // with ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's mapping tag is cleared once the view has been located.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obremex.obremex_sdk.databinding.ObremexSdkFragmentHeaderActionsBinding) bindings[10];
        // Registers the include as contained in this binding, tying its rebind requests to this
        // one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.payCardEtSavedCardCvv.setTag(null);
        this.payCardIcSelected.setTag(null);
        this.payCardSavedCardLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        // The integer given to each listener is the id switched on in _internalCallbackOnClick: 1
        // is the saved card row, 2 is mboundView7, and 3 is the proceed button.
        mCallback1 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh flag, so the first executeBindings pass wires the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x80 alone already matches
                // every top-level mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any bit is set here or either include still has work; the lock
        // matches the one held by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves variableSet false, so the caller can tell the layout has
        // no such variable; a known id with the wrong object type fails in the cast.
        boolean variableSet = true;
        if (BR.payCardHandler == variableId) {
            setPayCardHandler((com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler) variable);
        }
        else if (BR.payCardViewModel == variableId) {
            setPayCardViewModel((com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayCardHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler PayCardHandler) {
        // Only 0x10 is set, so the next pass just hands the handler to the header include under
        // mask 0x90. Click callbacks read mPayCardHandler at click time and need no rebind.
        this.mPayCardHandler = PayCardHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.payCardHandler);
        super.requestRebind();
    }
    @Override
    public void setPayCardViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel PayCardViewModel) {
        // 0x20 appears in every view-model mask (0xa1, 0xa6, 0xe8, 0xa8, 0xa0), so replacing the
        // view model recomputes all derived values and re-points the four flow registrations.
        this.mPayCardViewModel = PayCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.payCardViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both includes; StateFlow registrations made through
        // ViewDataBindingKtx depend on a lifecycle owner to collect values.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateStateFlowRegistration, so these cases must
     * stay in step with slots 0 to 3 there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayCardViewModelSavedCardData((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.ui.model.SavedCardData>) object, fieldId);
            case 1 :
                return onChangePayCardViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePayCardViewModelPaymentMethod((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod>) object, fieldId);
            case 3 :
                return onChangePayCardViewModelSavedCardClicked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayCardViewModelSavedCardData(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.ui.model.SavedCardData> PayCardViewModelSavedCardData, int fieldId) {
        // Only a whole-value change (BR._all) sets the savedCardData bit 0x1; any other field id
        // is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayCardViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PayCardViewModelAmount, int fieldId) {
        // Slot 1 follows the same pattern and sets 0x2, which refreshes the button text and the
        // amount include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayCardViewModelPaymentMethod(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> PayCardViewModelPaymentMethod, int fieldId) {
        // Slot 2 sets 0x4, which refreshes the button text and the currency on the amount include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayCardViewModelSavedCardClicked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> PayCardViewModelSavedCardClicked, int fieldId) {
        // Slot 3 sets 0x8, which re-evaluates the selection styling, the CVV visibility and the
        // proceed button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyString = null;
        java.lang.String viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyStringSpace = null;
        java.lang.String btnProceedPaymentText = null;
        boolean viewModelSavedCardClickedGetValueBoxingUnboxSafely = false;
        PayCardHandler payCardHandler = mPayCardHandler;
        PayCardViewModel payCardViewModel = mPayCardViewModel;
        MutableStateFlow<SavedCardData> savedCardData = null;
        SavedCardData savedCardDataGetValue = null;
        boolean viewModelSavedCardDataJavaLangObjectNull = false;
        boolean viewModelSavedCardDataGetValueMaskedPanJavaLangObjectNull = false;
        MutableStateFlow<java.lang.String> amount = null;
        MutableStateFlow<PaymentMethod> paymentMethod = null;
        PaymentMethod paymentMethodValue = null;
        MutableStateFlow<java.lang.Boolean> savedCardClicked = null;
        java.lang.Boolean savedCardClickedGetValue = null;
        HeaderData viewModelHeaderData = null;
        Editable payCardEtSavedCardCvvGetText = null;
        int payCardEtSavedCardCvvGetTextLength = 0;
        java.lang.String amountValue = null;
        java.lang.String viewModelSavedCardDataGetValueMaskedPan = null;
        int viewModelSavedCardClickedViewVISIBLE = 0;
        Drawable payCardSavedCardLayoutAndroidDrawableSavedCardClickedObremexSdkBgPaymentMethodItemSelectedObremexSdkBgPaymentMethodItemNormal = null;
        boolean cvvMinLimit = false;
        boolean btnProceedPaymentEnabled = false;
        java.lang.Boolean viewModelHeaderDataGetReturnable = null;
        java.lang.Boolean viewModelHeaderDataGetCancelable = null;
        int viewModelSavedCardClickedTypefaceBOLDTypefaceNORMAL = 0;
        java.lang.String viewModelSavedCardDataGetValueMaskedPanSubstring15 = null;
        java.lang.String mboundView4Text = null;
        int viewModelSavedCardDataViewGONEViewVISIBLE = 0;
        java.lang.String currency = null;

        // 0xef is the union of every mask that reads the view model; a change that only sets 0x10
        // (the handler) skips straight to the apply phase.
        if ((dirtyFlags & 0xefL) != 0) {

            // Mask 0xa1 covers a full refresh, a new view model, or a new savedCardData value.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (payCardViewModel != null) {
                        // read payCardViewModel.savedCardData
                        savedCardData = payCardViewModel.getSavedCardData();
                    }
                // Slot 0 is pointed at the current flow, or at null when there is no view model,
                // so later emissions return through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, savedCardData);


                    if (savedCardData != null) {
                        // read payCardViewModel.savedCardData.getValue()
                        savedCardDataGetValue = savedCardData.getValue();
                    }


                // read payCardViewModel.savedCardData.getValue() == null
                viewModelSavedCardDataJavaLangObjectNull = (savedCardDataGetValue) == (null);
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelSavedCardDataJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // With no saved card the masked number stays null, so the empty text is chosen
                    // below and the card row is hidden with GONE.
                    if (savedCardDataGetValue != null) {
                        // read payCardViewModel.savedCardData.getValue().getMaskedPan()
                        viewModelSavedCardDataGetValueMaskedPan = savedCardDataGetValue.getMaskedPan();
                    }
                // read payCardViewModel.savedCardData.getValue() == null ? View.GONE : View.VISIBLE
                viewModelSavedCardDataViewGONEViewVISIBLE = ((viewModelSavedCardDataJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read payCardViewModel.savedCardData.getValue().getMaskedPan() == null
                viewModelSavedCardDataGetValueMaskedPanJavaLangObjectNull = (viewModelSavedCardDataGetValueMaskedPan) == (null);
                // 0x40000 marks a non-null masked number; only then does the substring step
                // further down run.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelSavedCardDataGetValueMaskedPanJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The amount and the payment method are read together because the button text needs
            // both. For example, currency "MXN" and amount "250.00" give the button resource text
            // followed directly by "MXN 250.00"; a null value adds an empty string.
            if ((dirtyFlags & 0xa6L) != 0) {

                    if (payCardViewModel != null) {
                        // read payCardViewModel.amount
                        amount = payCardViewModel.getAmount();
                        // read payCardViewModel.paymentMethod
                        paymentMethod = payCardViewModel.getPaymentMethod();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, amount);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, paymentMethod);


                    if (amount != null) {
                        // read payCardViewModel.amount.getValue()
                        amountValue = amount.getValue();
                    }
                    if (paymentMethod != null) {
                        // read payCardViewModel.paymentMethod.getValue()
                        paymentMethodValue = paymentMethod.getValue();
                    }


                    // A null payment method leaves currency null: the button text uses an empty
                    // string in its place, while the amount include receives the null itself.
                    if (paymentMethodValue != null) {
                        // read payCardViewModel.paymentMethod.getValue().getCurrency()
                        currency = paymentMethodValue.getCurrency();
                    }


                    // read btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt) + currency
                    viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyString = btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt).concat(currency != null ? currency : "");
                // read (... + currency) + " "
                viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyStringSpace = viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyString != null ? viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyString.concat(" ") : null;
                // read ((... + currency) + " ") + amount
                btnProceedPaymentText = viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyStringSpace != null ? viewModelPaymentMethodResourcesGetStringObremexSdkPayCardButtonTxtViewModelPaymentMethodCurrencyStringSpace.concat(amountValue != null ? amountValue : "") : null;
            }
            // Mask 0xe8 includes the CVV bit 0x40, so CVV edits pass through here to reread the
            // savedCardClicked value the button depends on.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (payCardViewModel != null) {
                        // read payCardViewModel.savedCardClicked
                        savedCardClicked = payCardViewModel.getSavedCardClicked();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, savedCardClicked);


                    // safeUnbox below turns a null value into false, so a flow holding null
                    // behaves like an unselected card.
                    if (savedCardClicked != null) {
                        // read payCardViewModel.savedCardClicked.getValue()
                        savedCardClickedGetValue = savedCardClicked.getValue();
                    }


                // read payCardViewModel.savedCardClicked.getValue().booleanValue()
                viewModelSavedCardClickedGetValueBoxingUnboxSafely = ViewDataBinding.safeUnbox(savedCardClickedGetValue);


                if ((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelSavedCardClickedGetValueBoxingUnboxSafely) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // 0x200000 records a selected card, so the CVV length is read only while the CVV
                // field can be visible.
                if ((dirtyFlags & 0xe8L) != 0) {
                    if(viewModelSavedCardClickedGetValueBoxingUnboxSafely) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // The selected state picks the selected background, shows the CVV field and the
                // check icon, and bolds the two labels; the unselected state uses the normal
                // background, GONE and normal weight.
                if ((dirtyFlags & 0xa8L) != 0) {

                        // read payCardSavedCardLayout background for the selected / normal state
                    payCardSavedCardLayoutAndroidDrawableSavedCardClickedObremexSdkBgPaymentMethodItemSelectedObremexSdkBgPaymentMethodItemNormal = AppCompatResources.getDrawable(payCardSavedCardLayout.getContext(), ((viewModelSavedCardClickedGetValueBoxingUnboxSafely) ? (com.obremex.obremex_sdk.R.drawable.obremex_sdk_bg_payment_method_item_selected) : (com.obremex.obremex_sdk.R.drawable.obremex_sdk_bg_payment_method_item_normal)));
                    // read payCardViewModel.savedCardClicked.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelSavedCardClickedViewVISIBLE = ((viewModelSavedCardClickedGetValueBoxingUnboxSafely) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read payCardViewModel.savedCardClicked.getValue().booleanValue() ? Typeface.BOLD : Typeface.NORMAL
                    viewModelSavedCardClickedTypefaceBOLDTypefaceNORMAL = ((viewModelSavedCardClickedGetValueBoxingUnboxSafely) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL));
                }
            }
            // headerData is read directly rather than observed, so the back and cancel values
            // change only under 0xa0, that is, a full refresh or a new view model.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (payCardViewModel != null) {
                        // read payCardViewModel.headerData
                        viewModelHeaderData = payCardViewModel.getHeaderData();
                    }

                    // A null header data leaves both Booleans null, and they are passed on
                    // unchanged to the header include.
                    if (viewModelHeaderData != null) {
                        // read viewModel.headerData.returnable
                        viewModelHeaderDataGetReturnable = viewModelHeaderData.getReturnable();
                        // read viewModel.headerData.cancelable
                        viewModelHeaderDataGetCancelable = viewModelHeaderData.getCancelable();
                    }
            }
        }
        // This step is skipped unless a card is selected, which leaves cvvMinLimit false.
        if ((dirtyFlags & 0x200000L) != 0) {

                    // read payCardEtSavedCardCvv.getText()
                    payCardEtSavedCardCvvGetText = payCardEtSavedCardCvv.getText();


                    // The CVV needs exactly three characters: "12" (length 2) and "1234" (length
                    // 4) both give false, and only "123" gives true; null text counts as length 0.
                    if (payCardEtSavedCardCvvGetText != null) {
                        // read payCardEtSavedCardCvv.getText().length()
                        payCardEtSavedCardCvvGetTextLength = payCardEtSavedCardCvvGetText.length();
                    }
                // read payCardEtSavedCardCvv.getText().length() == 3
                cvvMinLimit = (payCardEtSavedCardCvvGetTextLength == 3);
            if ((dirtyFlags & 0x200000L) != 0) {
                if(cvvMinLimit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // substring(15) keeps the characters from index 15 on, so a 19-character masked number
        // yields its last 4. This step depends on 0x40000, so it runs only for a non-null value.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModelSavedCardDataGetValueMaskedPan != null) {
                    // read viewModel.savedCardData.getValue().getMaskedPan().substring(15)
                    viewModelSavedCardDataGetValueMaskedPanSubstring15 = viewModelSavedCardDataGetValueMaskedPan.substring(15);
                }
        }

        // A null masked number shows an empty string instead of the tail.
        if ((dirtyFlags & 0xa1L) != 0) {

                // read viewModel.savedCardData.getValue().getMaskedPan() == null ? "" : viewModel.savedCardData.getValue().getMaskedPan().substring(15)
                mboundView4Text = ((viewModelSavedCardDataGetValueMaskedPanJavaLangObjectNull) ? ("") : (viewModelSavedCardDataGetValueMaskedPanSubstring15));
        }
        // The button is enabled only when a card is selected and the CVV has exactly 3 characters;
        // an unselected card means disabled whatever the text.
        if ((dirtyFlags & 0xe8L) != 0) {

                // read viewModel.savedCardClicked.getValue().booleanValue() ? payCardEtSavedCardCvv.getText().length() == 3 : false
                btnProceedPaymentEnabled = ((viewModelSavedCardClickedGetValueBoxingUnboxSafely) ? (cvvMinLimit) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xe8L) != 0) {

            this.btnProceedPayment.setEnabled(btnProceedPaymentEnabled);
        }
        // The listeners and the CVV watcher are attached only on a full refresh. They read the
        // current handler and view model at event time, so later variable changes need no
        // rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback2);
            // No before, on or after callbacks are supplied; only the inverse listener above is
            // told of text changes, so each edit marks 0x40 and schedules a rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payCardEtSavedCardCvv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payCardEtSavedCardCvvandroidTextAttrChanged);
            this.payCardSavedCardLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            // The button text is set only under 0xa6, so a change to savedCardClicked or the CVV
            // never rewrites it.
            TextViewBindingAdapter.setText(this.btnProceedPayment, btnProceedPaymentText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView01.setBack(viewModelHeaderDataGetReturnable);
            this.mboundView01.setCancel(viewModelHeaderDataGetCancelable);
        }
        // Mask 0x90 covers a full refresh or a new handler; the header include receives the same
        // handler instance.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView01.setHandler(payCardHandler);
        }
        // The amount and the currency go to the amount header separately, each under its own flow
        // bit, so an amount change does not re-send the currency.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView11.setAmountString(amountValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView11.setCurrency(currency);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            BindingAdaptersKt.setFontStyle(this.mboundView3, viewModelSavedCardClickedTypefaceBOLDTypefaceNORMAL);
            BindingAdaptersKt.setFontStyle(this.mboundView4, viewModelSavedCardClickedTypefaceBOLDTypefaceNORMAL);
            this.payCardEtSavedCardCvv.setVisibility(viewModelSavedCardClickedViewVISIBLE);
            this.payCardIcSelected.setVisibility(viewModelSavedCardClickedViewVISIBLE);
            ViewBindingAdapter.setBackground(this.payCardSavedCardLayout, payCardSavedCardLayoutAndroidDrawableSavedCardClickedObremexSdkBgPaymentMethodItemSelectedObremexSdkBgPaymentMethodItemNormal);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The masked-number tail and the card row's visibility both follow savedCardData under
            // 0xa1.
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.payCardSavedCardLayout.setVisibility(viewModelSavedCardDataViewGONEViewVISIBLE);
        }
        // The includes run after this binding has handed them their values, so the new header,
        // handler, amount and currency take effect in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // These callbacks run on click, not during a bind pass, and read the current variables at
        // that moment; a null handler or view model makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // payCardHandler
                com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler payCardHandler = mPayCardHandler;
                // payCardHandler != null
                boolean payCardHandlerJavaLangObjectNull = false;



                payCardHandlerJavaLangObjectNull = (payCardHandler) != (null);
                if (payCardHandlerJavaLangObjectNull) {


                    // Reached from the proceed button, which the bind pass enables only for a
                    // selected card with a 3-character CVV.
                    payCardHandler.payWithSavedCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // payCardHandler
                com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardHandler payCardHandler = mPayCardHandler;
                // payCardHandler != null
                boolean payCardHandlerJavaLangObjectNull = false;



                payCardHandlerJavaLangObjectNull = (payCardHandler) != (null);
                if (payCardHandlerJavaLangObjectNull) {


                    // Reached from a click on mboundView7.
                    payCardHandler.openNewCard();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // payCardViewModel
                com.obremex.obremex_sdk.ui.payment_methods.common.card.PayCardViewModel payCardViewModel = mPayCardViewModel;
                // payCardViewModel != null
                boolean payCardViewModelJavaLangObjectNull = false;



                payCardViewModelJavaLangObjectNull = (payCardViewModel) != (null);
                if (payCardViewModelJavaLangObjectNull) {


                    // Reached from the saved card row; any new savedCardClicked value returns
                    // through onFieldChange slot 3 and restyles the row, the CVV field and the
                    // button.
                    payCardViewModel.triggerSavedCardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payCardViewModel.savedCardData
        flag 1 (0x2L): payCardViewModel.amount
        flag 2 (0x4L): payCardViewModel.paymentMethod
        flag 3 (0x8L): payCardViewModel.savedCardClicked
        flag 4 (0x10L): payCardHandler
        flag 5 (0x20L): payCardViewModel
        flag 6 (0x40L): payCardEtSavedCardCvv text
        flag 7 (0x80L): null
        flag 8 (0x100L), flag 9 (0x200L): savedCardClicked false / true (visibility)
        flag 10 (0x400L), flag 11 (0x800L): payCardEtSavedCardCvv.getText().length() == 3 false / true
        flag 12 (0x1000L), flag 13 (0x2000L): savedCardClicked false / true (background)
        flag 14 (0x4000L), flag 15 (0x8000L): savedCardClicked false / true (font style)
        flag 16 (0x10000L), flag 17 (0x20000L): savedCardData.getValue() != null / == null
        flag 18 (0x40000L), flag 19 (0x80000L): savedCardData.getValue().getMaskedPan() != null / == null
        flag 20 (0x100000L), flag 21 (0x200000L): savedCardClicked false / true (proceed button enabled)
    flag mapping end*/
}
