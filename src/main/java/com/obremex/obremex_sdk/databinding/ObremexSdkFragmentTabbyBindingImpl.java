/*
 * Connects the Tabby payment form layout to a TabbyHandler and a TabbyViewModel in both
 * directions. The view model's flows for email, mobile number and amount, plus its header data and
 * currency, are pushed into the headers, an included email field and the phone EditText. Edits in
 * the phone and email fields are written back into the view model's flows. Setters and flow
 * callbacks set bits in mDirtyFlags: 0x1 email flow, 0x2 email binding, 0x4 mobile number flow,
 * 0x8 amount flow, 0x10 view model, 0x20 handler and 0x40 full invalidation. executeBindings takes
 * a snapshot of these bits, clears them and updates only the views whose masks match. The proceed
 * button is the only click target.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

public class ObremexSdkFragmentTabbyBindingImpl extends ObremexSdkFragmentTabbyBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 1 holds three includes at indices 4, 5 and 6, and index 6
        // becomes the email field binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {4, 5, 6},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // The error texts and the country picker are id-only views handed to the superclass at
        // slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_error, 7);
        sViewsWithIds.put(R.id.countryCodePicker, 8);
        sViewsWithIds.put(R.id.mobile_number_error, 9);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventValue227433469;
    /**
     * Runs on each text change in the phone EditText, once it is wired up in executeBindings, and
     * copies the text into the view model's mobileNumber flow. If there is no view model or no
     * flow, the edit stays only in the view.
     */
    private InverseBindingListener walletEtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tabbyViewModel.mobileNumber.getValue()
            java.lang.String phoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletEtPhoneNumber);
            // tabbyViewModel
            com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel tabbyViewModel = mTabbyViewModel;
            // tabbyViewModel.mobileNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tabbyViewModelMobileNumber = null;
            // tabbyViewModel != null
            boolean tabbyViewModelJavaLangObjectNull = false;

            tabbyViewModelJavaLangObjectNull = (tabbyViewModel) != (null);
            if (tabbyViewModelJavaLangObjectNull) {




                tabbyViewModelMobileNumber = tabbyViewModel.getMobileNumber();

                if (tabbyViewModelMobileNumber != null) {
                    // Setting the flow's value reaches the observer on slot 2, which sets 0x4. The
                    // next pass then hands this same string back to the EditText through setText.
                    tabbyViewModelMobileNumber.setValue(((phoneNumber)));
                }
            }
        }
    };
    /**
     * Listens for changes of the value property on the included email binding and copies the text
     * held in its flow into the view model's email flow.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of email.value: copies it into tabbyViewModel.email
            // email.getValue()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> emailValue = email.getValue();
            // tabbyViewModel
            com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel tabbyViewModel = mTabbyViewModel;
            // tabbyViewModel != null
            boolean tabbyViewModelJavaLangObjectNull = false;
            // tabbyViewModel.getEmail()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tabbyViewModelEmail = null;



            tabbyViewModelJavaLangObjectNull = (tabbyViewModel) != (null);
            if (tabbyViewModelJavaLangObjectNull) {



                tabbyViewModelEmail = tabbyViewModel.getEmail();

                if (tabbyViewModelEmail != null) {
                    // read tabbyViewModel.email.setValue(email.value.getValue())
                    tabbyViewModelEmail.setValue(emailValue.getValue());
                }
            }
        }
    };

    public ObremexSdkFragmentTabbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentTabbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, with ids 0 to 3 matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        // The included email binding is a superclass field, so it is attached to this binding here
        // rather than through a local variable.
        setContainedBinding(this.email);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        // The phone EditText sits at slot 2 and reaches the superclass as walletEtPhoneNumber.
        this.walletEtPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // 0x40 is part of every mask in executeBindings, so the first pass reads every value and
        // wires up all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // The email field binding is reset as well, so its own bindings are redone.
        email.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its three nested bindings has unapplied
     * changes.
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
        if (email.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tabbyViewModel == variableId) {
            setTabbyViewModel((com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel) variable);
        }
        else if (BR.tabbyHandler == variableId) {
            setTabbyHandler((com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabbyViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel TabbyViewModel) {
        this.mTabbyViewModel = TabbyViewModel;
        synchronized(this) {
            // 0x10 appears in masks 0x51, 0x54, 0x58 and 0x50, so a new view model re-reads every
            // flow, the header and the currency.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabbyViewModel);
        super.requestRebind();
    }
    public void setTabbyHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler TabbyHandler) {
        this.mTabbyHandler = TabbyHandler;
        synchronized(this) {
            // 0x20 only affects the header's handler, through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tabbyHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        // The email field needs the same owner for its own observers.
        email.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered slot to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeTabbyViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmail((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 2 :
                return onChangeTabbyViewModelMobileNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTabbyViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabbyViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> TabbyViewModelEmail, int fieldId) {
        // Only whole-object changes mark the binding dirty. Returning true makes the framework
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabbyViewModelMobileNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> TabbyViewModelMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabbyViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> TabbyViewModelAmount, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyViewModel tabbyViewModel = mTabbyViewModel;
        com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler tabbyHandler = mTabbyHandler;
        java.lang.String currencyJavaLangStringNull = null;
        java.lang.String tabbyViewModelEmailValue = null;
        com.obremex.obremex_sdk.ui.HeaderData boundView11TabbyViewModelHeaderData = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tabbyViewModelEmail = null;
        com.obremex.obremex_sdk.domain.model.PaymentMethod tabbyViewModelPaymentMethod = null;
        java.lang.String tabbyViewModelAmountValue = null;
        java.lang.String tabbyViewModelMobileNumberValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tabbyViewModelAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> tabbyViewModelMobileNumber = null;

        // 0x5d is the union of the four data masks below, so all reads are skipped when only the
        // handler (0x20) changed. Example: a mobile-number emission sets 0x4. That bit is nonzero
        // against 0x5d and 0x54 but zero against 0x51, 0x58 and 0x50, so only the number is
        // re-read.
        if ((dirtyFlags & 0x5dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (tabbyViewModel != null) {
                    // read tabbyViewModel.email
                    tabbyViewModelEmail = tabbyViewModel.getEmail();
                }
                // Re-registering slot 0 follows the current email flow and drops the old one when
                // the view model is replaced or null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tabbyViewModelEmail);

                if (tabbyViewModelEmail != null) {
                    // read tabbyViewModel.email.getValue()
                    tabbyViewModelEmailValue = tabbyViewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (tabbyViewModel != null) {
                        // read tabbyViewModel.mobileNumber
                        tabbyViewModelMobileNumber = tabbyViewModel.getMobileNumber();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, tabbyViewModelMobileNumber);

                    if (tabbyViewModelMobileNumber != null) {
                        // read tabbyViewModel.mobileNumber.getValue()
                        tabbyViewModelMobileNumberValue = tabbyViewModelMobileNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (tabbyViewModel != null) {
                    // read tabbyViewModel.amount
                    tabbyViewModelAmount = tabbyViewModel.getAmount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, tabbyViewModelAmount);

                if (tabbyViewModelAmount != null) {
                    // read tabbyViewModel.amount.getValue()
                    tabbyViewModelAmountValue = tabbyViewModelAmount.getValue();
                }
            }
            // Header data and currency come from plain getters, not flows. They refresh only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (tabbyViewModel != null) {
                        // read tabbyViewModel.paymentMethod
                        tabbyViewModelPaymentMethod = tabbyViewModel.getPaymentMethod();
                        // read tabbyViewModel.headerData
                        boundView11TabbyViewModelHeaderData = tabbyViewModel.getHeaderData();
                    }

                    // Currency stays null when the view model or its payment method is missing,
                    // and that null is passed on to the amount header.
                    if (tabbyViewModelPaymentMethod != null) {
                        // read tabbyViewModel.paymentMethod.getCurrency()
                        currencyJavaLangStringNull = tabbyViewModelPaymentMethod.getCurrency();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback9);
            // Fixed field settings are applied only on a full invalidation: an empty hint, a name
            // from string resources, an input value and a length of 100.
            this.email.setFieldHint("");
            this.email.setFieldName(getRoot().getResources().getString(R.string.obremex_sdk_tabby_email_hint));
            this.email.setInput(32);
            this.email.setLength(100);
            // Replaces the previous inverse listener with emailvalue. On the first pass the
            // previous one is null. User edits in the email field then flow back to the view
            // model.
            setBindingInverseListener(this.email, mOldEventValue227433469, emailvalue);
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletEtPhoneNumber, null, null, null, walletEtPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The email binding receives the flow object itself, not its current string.
            this.email.setValue(tabbyViewModelEmail);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setHandler(tabbyHandler);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView11.setHeader(boundView11TabbyViewModelHeaderData);
            this.mboundView12.setCurrency(currencyJavaLangStringNull);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView12.setAmountString(tabbyViewModelAmountValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Pushes the flow's value into the phone field. After a user edit, this is the text
            // the inverse listener just stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletEtPhoneNumber, tabbyViewModelMobileNumberValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Remembering emailvalue lets the next setBindingInverseListener call know which
            // listener is being replaced.
            mOldEventValue227433469 = emailvalue;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(email);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mTabbyHandler
        com.obremex.obremex_sdk.ui.payment_methods.uae.tabby.TabbyHandler tabbyHandler = mTabbyHandler;
        // mTabbyHandler != null
        boolean tabbyHandlerJavaLangObjectNull = false;



        // Clicks without a handler do nothing. sourceId is not checked because mCallback9 is the
        // only click callback.
        tabbyHandlerJavaLangObjectNull = (tabbyHandler) != (null);
        if (tabbyHandlerJavaLangObjectNull) {



            tabbyHandler.proceed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
