/*
 * Binds a wallet payment screen: a phone number field, a country code picker, a header include,
 * and a pay button whose label and enabled state come from a view model and the typed text. Each
 * input raises its own dirty bit: the two setters, the two observed state flows (payment method
 * and amount) and a text listener on the phone field. requestRebind then schedules one pass, which
 * reads and clears the bits under the lock. That pass builds the button label from currency and
 * amount, decides from the text whether the number is valid, and hands handler and header data to
 * the include. A tap on the button calls the wallet handler's pay().
 */
package com.obremex.obremex_sdk.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.domain.model.PaymentMethod;
import com.obremex.obremex_sdk.ui.HeaderData;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ObremexSdkFragmentWalletBindingImpl extends ObremexSdkFragmentWalletBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: root at 0, button at 1, header include at 2, phone field at 3,
        // picker at 4; the constructor casts by the same indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header"},
            new int[] {2},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.wallet_et_phone_number, 3);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 4);
    }
    // views
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener walletEtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the phone number text changed, so the button state has to be rebound
            synchronized(ObremexSdkFragmentWalletBindingImpl.this) {
                // Bit 0x10 falls in mask 0x30, so the next pass recomputes the length checks and
                // the enabled state; the text itself is read back from the view during that pass,
                // not passed here.
                mDirtyFlags |= 0x10L;
            }
            ObremexSdkFragmentWalletBindingImpl.this.requestRebind();
        }
    };

    public ObremexSdkFragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: 0 is the payment method flow and 1 the amount
        // flow, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x20 set; every top-level mask in executeBindings includes 0x20, so
        // the first pass reads all inputs and attaches the text watcher, while the branch bits
        // from 0x40 up are derived inside the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x20 reruns every block that the dropped bits would
                // have selected.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids other than the two variables this layout declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.walletHandler == variableId) {
            setWalletHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler) variable);
        }
        else if (BR.walletViewModel == variableId) {
            setWalletViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is selected only by mask 0x24, which updates the header's handler; clicks read
     * mWalletHandler at tap time, so a new handler takes effect for the button even before the
     * rebind runs.
     */
    public void setWalletHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler WalletHandler) {
        this.mWalletHandler = WalletHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walletHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in masks 0x28 and 0x2b, so header data and both flows are read again from the
     * new view model and observation moves to its flows.
     */
    public void setWalletViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.walletViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids 0 and 1 match the indexes passed to updateStateFlowRegistration, and the casts
     * below rely on that pairing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletViewModelPaymentMethod((kotlinx.coroutines.flow.MutableStateFlow<PaymentMethod>) object, fieldId);
            case 1 :
                return onChangeWalletViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A payment method emission raises 0x1, which mask 0x2b picks up to rebuild the button label
     * with the new currency.
     */
    private boolean onChangeWalletViewModelPaymentMethod(kotlinx.coroutines.flow.MutableStateFlow<PaymentMethod> walletViewModelPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An amount emission raises 0x2, which mask 0x2b picks up to rebuild the button label.
     */
    private boolean onChangeWalletViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> walletViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step so that a bit raised during the view updates
        // survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler handler = mWalletHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletViewModel walletViewModel = mWalletViewModel;
        java.lang.String javaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtAmountValueJavaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtCurrency = null;
        java.lang.String javaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtCurrency = null;
        java.lang.String payCardButtonTxtCurrencySpace = null;
        java.lang.String walletViewModelAmountValue = null;
        java.lang.String walletViewModelPaymentMethodValueCurrency = null;
        HeaderData walletViewModelHeaderData = null;
        MutableStateFlow<PaymentMethod> walletViewModelPaymentMethod = null;
        MutableStateFlow<java.lang.String> walletViewModelAmount = null;
        PaymentMethod walletViewModelPaymentMethodValue = null;
        Editable walletEtPhoneNumberGetText = null;
        int walletEtPhoneNumberGetTextLength = 0;
        boolean walletEtPhoneNumberGetTextLengthEqual10 = false;
        boolean walletEtPhoneNumberGetTextLengthEqual11 = false;
        char walletEtPhoneNumberGetTextCharAt0 = 0;
        char walletEtPhoneNumberGetTextCharAt1 = 0;
        boolean walletEtPhoneNumberGetTextCharAt0Equal1 = false;
        boolean walletEtPhoneNumberGetTextCharAt1Equal1 = false;
        boolean walletEtPhoneNumberGetTextCharAt0Equal0 = false;
        boolean egLocalPhoneCode = false;
        boolean egLocalValidity = false;
        boolean egLocalValidityCharAt0Equal0 = false;
        boolean egEnableEgLocalValidity = false;

        // Mask 0x30 means a text change or a full invalidation. If getText() returns null the
        // length stays 0, so the field counts as empty and the button ends up disabled.
        if ((dirtyFlags & 0x30L) != 0) {

                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
                if (walletEtPhoneNumberGetText != null) {
                    // read walletEtPhoneNumber.getText().length()
                    walletEtPhoneNumberGetTextLength = walletEtPhoneNumberGetText.length();
                }


                // read (walletEtPhoneNumber.getText().length()) == (10)
                walletEtPhoneNumberGetTextLengthEqual10 = (walletEtPhoneNumberGetTextLength) == (10);
            // These branch bits decide which later checks run: 0x800 is set only when the length
            // is 10, so the charAt(0) read it guards never runs on shorter text.
            if ((dirtyFlags & 0x30L) != 0) {
                if (walletEtPhoneNumberGetTextLengthEqual10) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0x28 is view model (0x8) or invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {



                if (walletViewModel != null) {
                    // read walletViewModel.headerData
                    walletViewModelHeaderData = walletViewModel.getHeaderData();
                }
        }
        // Mask 0x2b is payment method flow, amount flow, view model or invalidate-all, which are
        // all the inputs of the button label.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (walletViewModel != null) {
                    // read walletViewModel.paymentMethod
                    walletViewModelPaymentMethod = walletViewModel.getPaymentMethod();
                    // read walletViewModel.amount
                    walletViewModelAmount = walletViewModel.getAmount();
                }
            // Registration is redone on each such pass so that observation follows the flows of
            // the current view model; with no view model both arguments are null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, walletViewModelPaymentMethod);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, walletViewModelAmount);


                // Each read tolerates null: a missing flow, value or currency leaves its string
                // null, and the concatenation substitutes an empty string.
                if (walletViewModelPaymentMethod != null) {
                    // read walletViewModel.paymentMethod.getValue()
                    walletViewModelPaymentMethodValue = walletViewModelPaymentMethod.getValue();
                }
                if (walletViewModelAmount != null) {
                    // read walletViewModel.amount.getValue()
                    walletViewModelAmountValue = walletViewModelAmount.getValue();
                }
                if (walletViewModelPaymentMethodValue != null) {
                    // read walletViewModel.paymentMethod.getValue().currency
                    walletViewModelPaymentMethodValueCurrency = walletViewModelPaymentMethodValue.getCurrency();
                }


                // read btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt).concat(walletViewModel.paymentMethod.getValue().getCurrency())
                javaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtCurrency = (btnProceedPayment.getResources().getString(R.string.obremex_sdk_pay_card_button_txt)).concat(walletViewModelPaymentMethodValueCurrency != null ? walletViewModelPaymentMethodValueCurrency : "");
                // The label is the resource text, then the currency, a space, then the amount. For
                // example, currency "ABC" and amount "50" give the resource text followed by "ABC
                // 50"; with neither set, the label is the resource text followed by a single
                // space.
                if (javaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtCurrency != null) {
                    payCardButtonTxtCurrencySpace = javaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtCurrency.concat(" ");
                }
                if (payCardButtonTxtCurrencySpace != null) {
                    javaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtAmountValueJavaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtCurrency = payCardButtonTxtCurrencySpace.concat(walletViewModelAmountValue != null ? walletViewModelAmountValue : "");
                }
        }

        // Reached only when the length is 10, so charAt(0) is in range.
        if ((dirtyFlags & 0x800L) != 0) {

                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
                if (walletEtPhoneNumberGetText != null) {
                    // read walletEtPhoneNumber.getText().charAt(0)
                    walletEtPhoneNumberGetTextCharAt0 = walletEtPhoneNumberGetText.charAt(0);
                }


                // read (walletEtPhoneNumber.getText().charAt(0)) == ('1')
                walletEtPhoneNumberGetTextCharAt0Equal1 = (walletEtPhoneNumberGetTextCharAt0) == ('1');
        }
        // First rule: exactly 10 characters with '1' first. For example, "1000000000" passes and
        // sets 0x200, while any failure sets 0x100 to try the 11-character rule.
        if ((dirtyFlags & 0x30L) != 0) {

                // read length == 10 ? charAt(0) == '1' : false
                egLocalPhoneCode = ((walletEtPhoneNumberGetTextLengthEqual10) ? (walletEtPhoneNumberGetTextCharAt0Equal1) : (false));
            if ((dirtyFlags & 0x30L) != 0) {
                if (egLocalPhoneCode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs only when the 10-character rule failed; it sets 0x80 when the text has exactly 11
        // characters.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (walletEtPhoneNumber.getText().length()) == (11)
                walletEtPhoneNumberGetTextLengthEqual11 = (walletEtPhoneNumberGetTextLength) == (11);
            if ((dirtyFlags & 0x100L) != 0) {
                if (walletEtPhoneNumberGetTextLengthEqual11) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only with 11 characters, so charAt(1) is in range.
        if ((dirtyFlags & 0x80L) != 0) {

                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
                if (walletEtPhoneNumberGetText != null) {
                    // read walletEtPhoneNumber.getText().charAt(1)
                    walletEtPhoneNumberGetTextCharAt1 = walletEtPhoneNumberGetText.charAt(1);
                }


                // read (walletEtPhoneNumber.getText().charAt(1)) == ('1')
                walletEtPhoneNumberGetTextCharAt1Equal1 = (walletEtPhoneNumberGetTextCharAt1) == ('1');
        }
        // Second rule, part one: 11 characters with '1' in second place. A pass sets 0x8000, which
        // enables the first-character test.
        if ((dirtyFlags & 0x100L) != 0) {

                // read length == 11 ? charAt(1) == '1' : false
                egLocalValidity = ((walletEtPhoneNumberGetTextLengthEqual11) ? (walletEtPhoneNumberGetTextCharAt1Equal1) : (false));
            if ((dirtyFlags & 0x100L) != 0) {
                if (egLocalValidity) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reached only when the text has 11 characters and '1' second.
        if ((dirtyFlags & 0x8000L) != 0) {

                walletEtPhoneNumberGetText = walletEtPhoneNumber.getText();
                if (walletEtPhoneNumberGetText != null) {
                    // read walletEtPhoneNumber.getText().charAt(0)
                    walletEtPhoneNumberGetTextCharAt0 = walletEtPhoneNumberGetText.charAt(0);
                }


                // read (walletEtPhoneNumber.getText().charAt(0)) == ('0')
                walletEtPhoneNumberGetTextCharAt0Equal0 = (walletEtPhoneNumberGetTextCharAt0) == ('0');
        }
        // For example, "01000000000" has 11 characters, '1' second and '0' first, so this is true;
        // "11000000000" fails on the first character.
        if ((dirtyFlags & 0x100L) != 0) {

                // read egLocalValidity ? charAt(0) == '0' : false
                egLocalValidityCharAt0Equal0 = ((egLocalValidity) ? (walletEtPhoneNumberGetTextCharAt0Equal0) : (false));
        }
        // The number counts as valid if it has 10 characters starting with '1', or 11 characters
        // starting with "01". Any other text, including an empty field, leaves the button
        // disabled.
        if ((dirtyFlags & 0x30L) != 0) {

                // read egLocalPhoneCode ? true : (egLocalValidity ? charAt(0) == '0' : false)
                egEnableEgLocalValidity = ((egLocalPhoneCode) ? (true) : (egLocalValidityCharAt0Equal0));
            if ((dirtyFlags & 0x30L) != 0) {
                if (egEnableEgLocalValidity) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Because mask 0x30 includes the text bit, the enabled state follows every edit of the
        // phone field.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnProceedPayment.setEnabled(egEnableEgLocalValidity);
        }
        // The watcher is installed only on a full invalidation. Only its change callback is set,
        // and it calls the inverse listener after each edit, which is what raises bit 0x10.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback23);
            this.mboundView0.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_wallet_header_text));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(walletEtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletEtPhoneNumberandroidTextAttrChanged);
        }
        // The label depends only on the flows and the view model, so typing in the phone field
        // never rewrites it.
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceedPayment, javaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtAmountValueJavaLangObjectNullbtnProceedPaymentResourcesGetStringRObremexSdkPayCardButtonTxtCurrency);
        }
        // Mask 0x24 is wallet handler (0x4) or invalidate-all.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setHandler(handler);
        }
        // Mask 0x28 is view model (0x8) or invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setHeader(walletViewModelHeaderData);
        }
        // The header include runs last, after it has received this pass's handler and header data.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.eg.wallet.WalletHandler handler = mWalletHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        // A tap with no handler set does nothing.
        if (handlerJavaLangObjectNull) {


            handler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletViewModel.paymentMethod
        flag 1 (0x2L): walletViewModel.amount
        flag 2 (0x4L): walletHandler
        flag 3 (0x8L): walletViewModel
        flag 4 (0x10L): walletEtPhoneNumber text
        flag 5 (0x20L): null
        flags 6-15 (0x40L-0x8000L): branches of the phone number validity check
    flag mapping end*/
}
