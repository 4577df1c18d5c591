/*
 * Keeps the post-pay form's views in step with a PostPayViewModel and a PostPayHandler. Setters
 * and observed MutableStateFlow changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the phone field, the main header, the amount header and the included email field.
 * Edits also flow back: the phone field's text watcher and the email binding's value listener
 * write into the view model's mobileNumber and email flows. A click on the proceed button goes
 * through _internalCallbackOnClick to the handler's proceed method.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Implementing the click Listener lets the shared OnClickListener instance built in the
 * constructor call back into this binding with its source id.
 */
public class ObremexSdkFragmentPostPayBindingImpl extends ObremexSdkFragmentPostPayBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total. The LinearLayout in slot 1 holds three included layouts, and
        // their bindings land in slots 4, 5 and 6, in the same order as the layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header", "obremex_sdk_edit_text"},
            new int[] {4, 5, 6},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // These views are found by id only and have no expressions of their own. They are placed
        // in slots 7 to 9 so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.email_error, 7);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 8);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.mobile_number_error, 9);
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
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventValue1816933534;
    /**
     * Runs whenever the phone field's text changes. It reads the field's current text and stores
     * it in the view model's mobile number flow, and it does nothing when the view model or that
     * flow is null.
     */
    private androidx.databinding.InverseBindingListener walletEtPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mobileNumber.getValue()
            //         is postPayViewModel.getMobileNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletEtPhoneNumber);
            // localize variables for thread safety
            // postPayViewModel
            com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel postPayViewModel = mPostPayViewModel;
            // postPayViewModel.getMobileNumber()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> postPayViewModelMobileNumber = null;
            // postPayViewModel != null
            boolean postPayViewModelJavaLangObjectNull = false;



            postPayViewModelJavaLangObjectNull = (postPayViewModel) != (null);
            if (postPayViewModelJavaLangObjectNull) {




                postPayViewModelMobileNumber = postPayViewModel.getMobileNumber();
                // postPayViewModel.getMobileNumber() != null
                boolean postPayViewModelMobileNumberJavaLangObjectNull = false;

                postPayViewModelMobileNumberJavaLangObjectNull = (postPayViewModelMobileNumber) != (null);
                if (postPayViewModelMobileNumberJavaLangObjectNull) {
                    postPayViewModelMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires when the included email binding reports a change to its value property. It copies the
     * current string out of that binding's flow into the view model's email flow, and skips the
     * copy if the view model or its email flow is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener emailvalue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value){
        @Override
        public void onChange() {
            // Inverse of email.getValue()
            //         is postPayViewModel.getEmail().setValue((java.lang.String) email.getValue().getValue())
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> callbackArg_0 = email.getValue();
            // localize variables for thread safety
            // postPayViewModel
            com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel postPayViewModel = mPostPayViewModel;
            // postPayViewModel.getEmail()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> postPayViewModelEmail = null;
            // postPayViewModel != null
            boolean postPayViewModelJavaLangObjectNull = false;
            // postPayViewModel.getEmail() != null
            boolean postPayViewModelEmailJavaLangObjectNull = false;



            postPayViewModelJavaLangObjectNull = (postPayViewModel) != (null);
            if (postPayViewModelJavaLangObjectNull) {




                postPayViewModelEmail = postPayViewModel.getEmail();

                postPayViewModelEmailJavaLangObjectNull = (postPayViewModelEmail) != (null);
                if (postPayViewModelEmailJavaLangObjectNull) {
                    postPayViewModelEmail.setValue(((java.lang.String) callbackArg_0.getValue()));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a ten-slot array using the include and id tables
     * above. The private constructor then picks each view or included binding out of that array by
     * slot.
     */
    public ObremexSdkFragmentPostPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentPostPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, as dispatched in onFieldChange.
        // The base class receives the button, country picker, email binding, both error texts and
        // the phone field from their slots.
        super(bindingComponent, root, 4
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            );
        this.btnProceedPayment.setTag(null);
        // Each included binding is registered as contained in this one, tying its rebinding to
        // this parent.
        setContainedBinding(this.email);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.walletEtPhoneNumber.setTag(null);
        // Tagging the root lets this binding be looked up again from the root view later.
        setRootTag(root);
        // listeners
        mCallback28 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full invalidation, so the first executeBindings pass runs the
        // one-time setup guarded by bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops earlier bits. 0x40 alone is enough because every
            // conditional block in executeBindings includes that bit in its mask.
            mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated too, so they redraw fully on the same rebind.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        email.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of its three included bindings counts as
            // pending.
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
        // Only the view model and handler ids are accepted; any other id makes the method return
        // false and changes nothing.
        if (BR.postPayViewModel == variableId) {
            setPostPayViewModel((com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel) variable);
        }
        else if (BR.postPayHandler == variableId) {
            setPostPayHandler((com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostPayViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel PostPayViewModel) {
        this.mPostPayViewModel = PostPayViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model. Every view-model mask in executeBindings (0x5d,
            // 0x51, 0x54, 0x58, 0x50) contains it, so amount, email, mobile number, header data
            // and currency are all read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.postPayViewModel);
        super.requestRebind();
    }
    public void setPostPayHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler PostPayHandler) {
        this.mPostPayHandler = PostPayHandler;
        synchronized(this) {
            // Bit 0x20 feeds only the header binding's handler through mask 0x60. The click
            // callback reads mPostPayHandler at click time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.postPayHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included bindings observe with the same owner as
        // this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for amount, 1 for the email binding, 2 for the email flow and 3
        // for the mobile number flow. These match the ids passed to updateStateFlowRegistration.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePostPayViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmail((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 2 :
                return onChangePostPayViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePostPayViewModelMobileNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostPayViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PostPayViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: when the amount flow changes, bit 0x1 is set. Of the masks, only
                    // 0x5d and 0x51 match it, so the next pass re-reads the amount and calls
                    // setAmountString, and nothing else is touched.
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
    private boolean onChangePostPayViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PostPayViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the email blocks (0x5d, 0x54): the flow is re-read and
                    // handed to the email binding again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostPayViewModelMobileNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> PostPayViewModelMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reruns only the mobile number blocks (0x5d, 0x58), which re-read the
                    // number and set the phone field's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. Changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountModelGetValue = null;
        com.obremex.obremex_sdk.ui.HeaderData postPayViewModelHeaderData = null;
        com.obremex.obremex_sdk.domain.model.PaymentMethod postPayViewModelPaymentMethod = null;
        java.lang.String postPayViewModelPaymentMethodGetCurrency = null;
        com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler postPayHandler = mPostPayHandler;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> postPayViewModelAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> postPayViewModelEmail = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> postPayViewModelMobileNumber = null;
        java.lang.String emailModelGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayViewModel postPayViewModel = mPostPayViewModel;
        java.lang.String mobileNumberModelGetValue = null;

        // 0x5d is the union of the view model, invalidate, amount, email flow and mobile number
        // flow bits. It skips all view-model reads when only the handler changed.
        if ((dirtyFlags & 0x5dL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (postPayViewModel != null) {
                        // read postPayViewModel.getAmount()
                        postPayViewModelAmount = postPayViewModel.getAmount();
                    }
                    // Moves observation of local field 0 to the current amount flow, or drops it
                    // when that flow is null. A replaced view model's old flow therefore stops
                    // triggering rebinds.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, postPayViewModelAmount);


                    if (postPayViewModelAmount != null) {
                        // read amount.getValue()
                        amountModelGetValue = postPayViewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (postPayViewModel != null) {
                        // read postPayViewModel.getEmail()
                        postPayViewModelEmail = postPayViewModel.getEmail();
                    }
                    // Same registration swap for the email flow under local field id 2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, postPayViewModelEmail);


                    if (postPayViewModelEmail != null) {
                        // read email.getValue()
                        emailModelGetValue = postPayViewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (postPayViewModel != null) {
                        // read postPayViewModel.getMobileNumber()
                        postPayViewModelMobileNumber = postPayViewModel.getMobileNumber();
                    }
                    // Same registration swap for the mobile number flow under local field id 3.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, postPayViewModelMobileNumber);


                    if (postPayViewModelMobileNumber != null) {
                        // read mobileNumber.getValue()
                        mobileNumberModelGetValue = postPayViewModelMobileNumber.getValue();
                    }
            }
            // Header data and the payment method's currency are not observed. They are refreshed
            // only when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {



                    if (postPayViewModel != null) {
                        // read postPayViewModel.getPaymentMethod()
                        postPayViewModelPaymentMethod = postPayViewModel.getPaymentMethod();
                        // read postPayViewModel.getHeaderData()
                        postPayViewModelHeaderData = postPayViewModel.getHeaderData();
                    }


                    if (postPayViewModelPaymentMethod != null) {
                        // read postPayViewModel.getPaymentMethod().getCurrency()
                        postPayViewModelPaymentMethodGetCurrency = postPayViewModelPaymentMethod.getCurrency();
                    }
            }
        }
        // One-time setup that runs only on a full invalidation: the click listener, the email
        // field's hint, name, input and length, and both reverse-binding listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnProceedPayment.setOnClickListener(mCallback28);
            this.email.setFieldHint("");
            this.email.setFieldName(getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_tabby_email_hint));
            this.email.setInput(32);
            this.email.setLength(100);
            // Replaces the listener recorded in mOldEventValue1816933534 with emailvalue on the
            // email binding. Recording it later in this pass makes the next swap remove the right
            // one.
            setBindingInverseListener(this.email, mOldEventValue1816933534, emailvalue);
            // Only the after-change slot is given a listener. Each text change therefore reaches
            // walletEtPhoneNumberandroidTextAttrChanged and from there the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletEtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletEtPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The email binding receives the flow object itself, not its current string.
            this.email.setValue(postPayViewModelEmail);
        }
        // 0x60 covers a handler change plus full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView11.setHandler(postPayHandler);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView11.setHeader(postPayViewModelHeaderData);
            this.mboundView12.setCurrency(postPayViewModelPaymentMethodGetCurrency);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView12.setAmountString(amountModelGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Writes the mobile number into the phone field, or null when the view model or its
            // flow is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletEtPhoneNumber, mobileNumberModelGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                this.mOldEventValue1816933534 = emailvalue;
        }
        // Included bindings run after this one has pushed its values into them, so they display
        // those values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(email);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // postPayHandler
        com.obremex.obremex_sdk.ui.payment_methods.uae.post_pay.PostPayHandler postPayHandler = mPostPayHandler;
        // postPayHandler != null
        boolean postPayHandlerJavaLangObjectNull = false;



        // The handler is read when the click happens. With no handler set the click does nothing,
        // and sourceId is not checked because only one callback, id 1, is wired.
        postPayHandlerJavaLangObjectNull = (postPayHandler) != (null);
        if (postPayHandlerJavaLangObjectNull) {
            postPayHandler.proceed();
        }
    }
}
