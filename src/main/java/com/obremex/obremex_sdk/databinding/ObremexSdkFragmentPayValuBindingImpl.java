/*
 * Binds a scrolling payment screen that holds two included header layouts, a mobile-number text
 * field, a country code picker and a proceed button, keeping them in step with a handler and a
 * view model. Setters and change listeners set bits in mDirtyFlags under a lock and request a
 * rebind; executeBindings later takes and clears those bits and pushes only the affected values to
 * the views. The view model's amount and currency are observed as StateFlows through local field
 * ids 0 and 1, and every text edit re-runs the number check that enables the button. A click
 * passes the current text to the handler's inquiry method.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Also serves as the click listener target, so the button's callback routes back into
 * _internalCallbackOnClick on this binding.
 */
public class ObremexSdkFragmentPayValuBindingImpl extends ObremexSdkFragmentPayValuBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (the LinearLayout) hosts the two included layouts, whose bindings land in slots 3 and
     * 4 of the 7-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The names, slot indices and layout resources are parallel arrays, so each position must
        // line up across all three.
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {3, 4},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        // Views with ids but no bound expressions get slots 5 and 6; the constructor casts exactly
        // these slots to the number field and the picker.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.et_valu_mobile_number, 5);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    // runtime
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * The 7 passed to mapBindings must match the array size used in sIncludes, or the slot casts
     * in the private constructor would read past the array.
     */
    public ObremexSdkFragmentPayValuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPayValuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 equals the two local field ids (0 for amount, 1 for currency) that
        // onFieldChange dispatches on; slots 2, 6 and 5 become the button, picker and number
        // field.
        super(bindingComponent, root, 2
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing tags removes the layout markers mapBindings used, so views carry no binding tag
        // afterwards.
        this.btnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[3];
        // Registering the included bindings as contained lets them share this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Marks a full pass (bit 0x20) so the first executeBindings sets listeners and all values.
        invalidateAll();
    }

    /**
     * Bit 0x20 means everything; other pending bits are discarded because a full pass recomputes
     * them all, and the included bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included header still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the two variables, so a caller can tell an unknown
     * variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.payValuHandler == variableId) {
            setPayValuHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler) variable);
        }
        else if (BR.payValuViewModel == variableId) {
            setPayValuViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 only drives the header's handler; clicks read mPayValuHandler directly, so they see
     * the new value at once.
     */
    @Override
    public void setPayValuHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler PayValuHandler) {
        this.mPayValuHandler = PayValuHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payValuHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes executeBindings re-read amount, currency and header data from the new view
     * model and re-register both flows.
     */
    @Override
    public void setPayValuViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel PayValuViewModel) {
        this.mPayValuViewModel = PayValuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.payValuViewModel);
        super.requestRebind();
    }

    /**
     * Included bindings need the owner too; StateFlow observation of amount and currency depends
     * on one being set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when a change was recorded, which tells the framework to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayValuViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePayValuViewModelCurrency((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification marks amount dirty (bit 0x1); any other field id is
     * ignored.
     */
    private boolean onChangePayValuViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PayValuViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same rule as amount, recording currency changes in bit 0x2.
     */
    private boolean onChangePayValuViewModelCurrency(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PayValuViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 mean amount, currency, handler, view model, text edit
     * and full pass; bits from 0x100 up are set only on the local copy to steer the phone check.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payValuViewModelCurrency = null;
        java.lang.String payValuViewModelAmountValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler payValuHandler = mPayValuHandler;
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuViewModel payValuViewModel = mPayValuViewModel;
        com.obremex.obremex_sdk.ui.HeaderData payValuViewModelHeaderData = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> payValuViewModelCurrency1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> payValuViewModelAmount1 = null;
        android.text.Editable etValuMobileNumberGetText = null;
        android.text.Editable etValuMobileNumberGetText1 = null;
        android.text.Editable etValuMobileNumberGetText2 = null;
        android.text.Editable etValuMobileNumberGetText3 = null;
        int etValuMobileNumberGetTextLength = 0;
        char etValuMobileNumberGetTextCharAt0 = 0;
        char etValuMobileNumberGetTextCharAt1 = 0;
        boolean etValuMobileNumberLengthEqual10 = false;
        boolean etValuMobileNumberLengthEqual11 = false;
        boolean etValuMobileNumberCharAt0Equal1 = false;
        boolean etValuMobileNumberCharAt1Equal1 = false;
        boolean etValuMobileNumberCharAt0Equal0 = false;
        boolean etValuMobileNumberTenDigitsValid = false;
        boolean etValuMobileNumberElevenDigitsPrefixValid = false;
        boolean etValuMobileNumberElevenDigitsValid = false;
        boolean btnProceedPaymentEnabled = false;

        // 0x2b groups the masks below (0x2a currency, 0x29 amount, 0x28 header), each of which
        // includes the view model bit 0x8 and full pass 0x20.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (payValuViewModel != null) {
                        // read payValuViewModel.currency
                        payValuViewModelCurrency1 = payValuViewModel.getCurrency();
                    }
                    // Runs even when the flow is null so observation of a replaced view model's
                    // flow is swapped or dropped.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, payValuViewModelCurrency1);

                    if (payValuViewModelCurrency1 != null) {
                        // read payValuViewModel.currency.value
                        payValuViewModelCurrency = payValuViewModelCurrency1.getValue();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (payValuViewModel != null) {
                        // read payValuViewModel.amount
                        payValuViewModelAmount1 = payValuViewModel.getAmount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, payValuViewModelAmount1);

                    if (payValuViewModelAmount1 != null) {
                        // read payValuViewModel.amount.value
                        payValuViewModelAmountValue = payValuViewModelAmount1.getValue();
                    }
            }
            // Header data is read once per pass and not observed, so it only refreshes when the
            // view model is set again or on a full pass.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (payValuViewModel != null) {
                        // read payValuViewModel.headerData
                        payValuViewModelHeaderData = payValuViewModel.getHeaderData();
                    }
            }
        }

        // The button is enabled for a 10-digit number starting with '1'
        // or an 11-digit number starting with "01".
        if ((dirtyFlags & 0x30L) != 0) {
            // A null Editable leaves length 0, which fails both length tests and disables the
            // button.
            etValuMobileNumberGetText = etValuMobileNumber.getText();
            if (etValuMobileNumberGetText != null) {
                // read etValuMobileNumber.getText().length()
                etValuMobileNumberGetTextLength = etValuMobileNumberGetText.length();
            }
            etValuMobileNumberLengthEqual10 = etValuMobileNumberGetTextLength == 10;
            if (etValuMobileNumberLengthEqual10) {
                    // Each branch marks a bit so later steps read characters only when the length
                    // makes the index valid.
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // Reached only for length 10, so charAt(0) cannot go out of range.
        if ((dirtyFlags & 0x8000L) != 0) {
            etValuMobileNumberGetText1 = etValuMobileNumber.getText();
            if (etValuMobileNumberGetText1 != null) {
                // read etValuMobileNumber.getText().charAt(0)
                etValuMobileNumberGetTextCharAt0 = etValuMobileNumberGetText1.charAt(0);
            }
            etValuMobileNumberCharAt0Equal1 = etValuMobileNumberGetTextCharAt0 == '1';
        }
        // For example "1234567890" passes here with bit 0x800; "0123456789" fails on its first
        // char and sets 0x400, so the 11-digit test runs next.
        if ((dirtyFlags & 0x30L) != 0) {
            etValuMobileNumberTenDigitsValid = etValuMobileNumberLengthEqual10 && etValuMobileNumberCharAt0Equal1;
            if (etValuMobileNumberTenDigitsValid) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // 0x400 means the 10-digit rule failed; a length of 11 then sets 0x200 to allow reading
        // index 1.
        if ((dirtyFlags & 0x400L) != 0) {
            etValuMobileNumberLengthEqual11 = etValuMobileNumberGetTextLength == 11;
            if (etValuMobileNumberLengthEqual11) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // With length 11 known, charAt(1) is in range.
        if ((dirtyFlags & 0x200L) != 0) {
            etValuMobileNumberGetText2 = etValuMobileNumber.getText();
            if (etValuMobileNumberGetText2 != null) {
                // read etValuMobileNumber.getText().charAt(1)
                etValuMobileNumberGetTextCharAt1 = etValuMobileNumberGetText2.charAt(1);
            }
            etValuMobileNumberCharAt1Equal1 = etValuMobileNumberGetTextCharAt1 == '1';
        }
        if ((dirtyFlags & 0x400L) != 0) {
            etValuMobileNumberElevenDigitsPrefixValid = etValuMobileNumberLengthEqual11 && etValuMobileNumberCharAt1Equal1;
            if (etValuMobileNumberElevenDigitsPrefixValid) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Index 0 is read only after index 1 matched, so "01234567890" gets here and yields true,
        // while "11234567890" fails on '1'.
        if ((dirtyFlags & 0x2000L) != 0) {
            etValuMobileNumberGetText3 = etValuMobileNumber.getText();
            if (etValuMobileNumberGetText3 != null) {
                // read etValuMobileNumber.getText().charAt(0)
                etValuMobileNumberGetTextCharAt0 = etValuMobileNumberGetText3.charAt(0);
            }
            etValuMobileNumberCharAt0Equal0 = etValuMobileNumberGetTextCharAt0 == '0';
        }
        if ((dirtyFlags & 0x400L) != 0) {
            etValuMobileNumberElevenDigitsValid = etValuMobileNumberElevenDigitsPrefixValid && etValuMobileNumberCharAt0Equal0;
        }
        // For any text of another length, such as 9 or 12 digits, both rules stay false and the
        // button is disabled.
        if ((dirtyFlags & 0x30L) != 0) {
            btnProceedPaymentEnabled = etValuMobileNumberTenDigitsValid || etValuMobileNumberElevenDigitsValid;
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.btnProceedPayment.setEnabled(btnProceedPaymentEnabled);
        }
        // The click callback and text watcher are attached only on a full pass, so they are set
        // once and not re-added on each edit.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValuMobileNumber, null, null, null, etValuMobileNumberandroidTextAttrChanged);
        }
        // Header bindings receive only values whose bits are dirty, so unchanged headers are not
        // reset.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView11.setHandler(payValuHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView11.setHeader(payValuViewModelHeaderData);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView12.setCurrency(payValuViewModelCurrency);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView12.setAmountString(payValuViewModelAmountValue);
        }
        // Runs the included bindings now so headers update in the same pass instead of a later
        // frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuHandler payValuHandler = mPayValuHandler;
        // payValuHandler != null
        boolean payValuHandlerJavaLangObjectNull = false;

        // A null handler makes the click do nothing.
        payValuHandlerJavaLangObjectNull = (payValuHandler) != (null);
        if (payValuHandlerJavaLangObjectNull && etValuMobileNumber != null) {

            etValuMobileNumber.getText();
            if (etValuMobileNumber.getText() != null) {

                payValuHandler.inquiry(etValuMobileNumber.getText().toString());
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etValuMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each edit sets bit 0x10, which is in mask 0x30, so the next pass re-runs the number
        // check and updates the button.
        @Override
        public void onChange() {
            // change notified
            synchronized(ObremexSdkFragmentPayValuBindingImpl.this) {
                        mDirtyFlags |= 0x10L;
                }
            requestRebind();
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
