/*
 * Binds a payment form made of a main header, an amount header, an included PIN field, a phone
 * EditText with a country code picker, a resend text view and a proceed button. The same dirty-bit
 * scheme applies here: setting the view model or handler, an emission from the view model's amount
 * StateFlow, or a change in the PIN sub-binding each sets a flag and requests a rebind.
 * executeBindings then updates only the affected views. Two click listeners share
 * _internalCallbackOnClick. Proceed sends the phone text to the handler's getInstallmentPlans, and
 * the resend text view calls signUpSouhoola. The included bindings are invalidated, checked,
 * executed and given the lifecycle owner together with this one.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentSouhoolaBindingImpl extends ObremexSdkFragmentSouhoolaBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three included layouts sit inside the LinearLayout at binding index 1, and their
        // sub-bindings land in slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {4, 5, 6},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header, com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // Slots 7 to 9 hold the phone EditText, the country code picker and the resend container.
        // These views have ids but no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.et_souhoola_phone_number, 7);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 8);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.linearVerifyOtpResendContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView12;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    /**
     * The field starts as all ones, but the constructor's invalidateAll sets it to 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ObremexSdkFragmentSouhoolaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the ScrollView root, 1 the LinearLayout, 2 the resend TextView
        // and 3 the button. Slots 4 to 6 are included bindings and 7 to 9 are id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentSouhoolaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 for the amount StateFlow and slot 1 for the
        // included etSouhoolaPin binding.
        super(bindingComponent, root, 2
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        // The PIN field arrives through the superclass constructor as an included binding, so it
        // is registered as contained here rather than stored in a private field.
        setContainedBinding(this.etSouhoolaPin);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.otpTvResendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 2);
        // _internalCallbackOnClick switches on these source ids. Id 1 is attached to the resend
        // text view and id 2 to the proceed button.
        mCallback24 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // The first executeBindings pass performs the one-time setup of both listeners and the PIN
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 selects every branch of executeBindings, including the static setup of the
                // PIN field and both click listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // All three nested bindings are invalidated so they redraw on the next pass along with
        // this one.
        etSouhoolaPin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if any local flag is set or any included binding still has
            // something to do.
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
        if (etSouhoolaPin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model and the handler are the only variables; any other id returns false and
        // changes nothing.
        if (BR.souhoolaViewModel == variableId) {
            setSouhoolaViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel) variable);
        }
        else if (BR.souhoolaHandler == variableId) {
            setSouhoolaHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSouhoolaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel SouhoolaViewModel) {
        this.mSouhoolaViewModel = SouhoolaViewModel;
        synchronized(this) {
            // 0x4 marks the view model and feeds both the amount branch (mask 0x15) and the
            // header-data branch (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.souhoolaViewModel);
        super.requestRebind();
    }
    public void setSouhoolaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler SouhoolaHandler) {
        this.mSouhoolaHandler = SouhoolaHandler;
        synchronized(this) {
            // 0x8 marks the handler and affects only the header's handler binding, mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.souhoolaHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested bindings' observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        etSouhoolaPin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the amount flow and slot 1 is etSouhoolaPin. A true return makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSouhoolaViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEtSouhoolaPin((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSouhoolaViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> SouhoolaViewModelAmount, int fieldId) {
        // An emission sets 0x1. executeBindings then re-reads the value and updates the amount
        // header, but leaves the header data alone because 0x1 & 0x14 is zero.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEtSouhoolaPin(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding EtSouhoolaPin, int fieldId) {
        // A change reported by the included PIN binding is recorded as 0x2.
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
        // The flags are copied and cleared under the lock, so updates that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler souhoolaHandler = mSouhoolaHandler;
        java.lang.String souhoolaViewModelAmountGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaViewModel souhoolaViewModel = mSouhoolaViewModel;
        com.obremex.obremex_sdk.ui.HeaderData souhoolaViewModelHeaderData = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> souhoolaViewModelAmount = null;

        // The mask 0x15 is amount (0x1), view model (0x4) and full invalidate (0x10) combined. For
        // example, setting the view model yields 0x4, so the amount is read, and the header data
        // is read too because 0x4 & 0x14 is nonzero.
        if ((dirtyFlags & 0x15L) != 0) {


                if (souhoolaViewModel != null) {
                    // read souhoolaViewModel.amount
                    souhoolaViewModelAmount = souhoolaViewModel.getAmount();
                }
                // Passing a null flow here drops the old registration, so a replaced view model
                // stops driving slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, souhoolaViewModelAmount);


                if (souhoolaViewModelAmount != null) {
                    // read souhoolaViewModel.amount.getValue()
                    souhoolaViewModelAmountGetValue = souhoolaViewModelAmount.getValue();
                }
                // Header data is not observed, so it is read again only on a new view model or a
                // full pass.
                if (((dirtyFlags & 0x14L) != 0) && (souhoolaViewModel != null)) {
                    // read souhoolaViewModel.headerData
                    souhoolaViewModelHeaderData = souhoolaViewModel.getHeaderData();
                }
        }
        // The full pass attaches both listeners and configures the PIN field. It passes the label
        // from a string resource, input value 2 and length 16 to the included binding's setters.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnProceedPayment.setOnClickListener(mCallback25);
            // The label is looked up through the root view's resources each time the full pass
            // runs.
            this.etSouhoolaPin.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_souhoola_pin_hint));
            this.etSouhoolaPin.setInput(2);
            this.etSouhoolaPin.setLength(16);
            this.otpTvResendCode.setOnClickListener(mCallback24);
        }
        // A new handler (0x8) or a full pass passes the handler on to the main header.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView11.setHandler(souhoolaHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView11.setHeader(souhoolaViewModelHeaderData);
        }
        // The amount string stays null when the view model or its flow is null.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView12.setAmountString(souhoolaViewModelAmountGetValue);
        }
        // The included bindings run after their variables are set above, so they reflect this
        // pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(etSouhoolaPin);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // souhoolaHandler != null
        boolean souhoolaHandlerJavaLangObjectNull = false;
        // souhoolaHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.SouhoolaHandler souhoolaHandler = mSouhoolaHandler;



        // Source 2 is the proceed button and source 1 the resend text view; any other id matches
        // no case and does nothing.
        switch(sourceId) {
            case 2: {
                // souhoolaHandler != null
                souhoolaHandlerJavaLangObjectNull = (souhoolaHandler) != (null);
                // The handler is called only when the handler and the phone EditText both exist
                // and the text is non-null. The text is passed as typed, with no trimming or
                // checks here.
                if (souhoolaHandlerJavaLangObjectNull && etSouhoolaPhoneNumber != null) {
                    etSouhoolaPhoneNumber.getText();
                    if (etSouhoolaPhoneNumber.getText() != null) {
                        souhoolaHandler.getInstallmentPlans(etSouhoolaPhoneNumber.getText().toString());
                    }
                }
                break;
            }
            case 1: {
                // souhoolaHandler != null
                souhoolaHandlerJavaLangObjectNull = (souhoolaHandler) != (null);
                // This calls signUpSouhoola without reading any form input; a null handler drops
                // the click.
                if (souhoolaHandlerJavaLangObjectNull) {


                    souhoolaHandler.signUpSouhoola();
                }

                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): souhoolaViewModel.amount
        flag 1 (0x2L): etSouhoolaPin
        flag 2 (0x4L): souhoolaViewModel
        flag 3 (0x8L): souhoolaHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
