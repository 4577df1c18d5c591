/*
 * Binds the forsa payment layout to a ForsaViewModel and a ForsaHandler, and it contains three
 * nested bindings: a main header, an amount header and a down-payment edit text. The view model
 * exposes four MutableStateFlow<String> values: downPayment, amount, adminFees and financedAmount.
 * executeBindings registers each flow in a numbered local-field slot, so each emission comes back
 * through onFieldChange, sets one dirty bit and schedules another pass. Each pass reads only the
 * flows whose bits are set, pushes their values into text views and nested bindings, and then runs
 * the nested bindings. Invalidation, pending checks and the lifecycle owner are passed on to all
 * three nested bindings, and the proceed button calls pay on the handler.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

public class ObremexSdkFragmentForsaBindingImpl extends ObremexSdkFragmentForsaBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. Slot 0, the root, includes the main header at slot 6 and the
        // amount header at slot 7. Slot 1 includes the edit text at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_amount_header"},
            new int[] {6, 7},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_amount_header});
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_edit_text"},
            new int[] {8},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_edit_text});
        // Views located by resource id rather than by binding tag take slots 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.countryCodePicker, 9);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.wallet_et_phone_number, 10);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.tv_bank_installment_plan, 11);
        sViewsWithIds.put(com.obremex.obremex_sdk.R.id.forsa_plan_list, 12);
    }
    /**
     * The nested bindings kept here have their own dirty flags, so each one is invalidated,
     * checked and executed together with this binding.
     */
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;

    public ObremexSdkFragmentForsaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 matches the size of sIncludes, so every index the constructor reads exists
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentForsaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: slots 0 to 3 hold the view-model flows and slot 4 holds the included
        // edit text binding.
        super(bindingComponent, root, 5
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[10]
            );
        this.btnProceedPayment.setTag(null);
        // Marking the included binding as contained routes its rebind requests through this
        // parent.
        setContainedBinding(this.downPaymentEditText);
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.obremex.obremex_sdk.databinding.ObremexSdkAmountHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so this makes every branch run.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings keep their own flags, so resetting this one alone would not refresh
        // them.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        downPaymentEditText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if this binding or any of its three nested bindings has bits set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (downPaymentEditText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids that this layout does not declare.
        if (BR.forsaViewModel == variableId) {
            setForsaViewModel((com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel) variable);
        }
        else if (BR.forsaHandler == variableId) {
            setForsaHandler((com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForsaViewModel(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel ForsaViewModel) {
        this.mForsaViewModel = ForsaViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model rereads all four flows and
            // the header data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.forsaViewModel);
        super.requestRebind();
    }
    public void setForsaHandler(@Nullable com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler ForsaHandler) {
        this.mForsaHandler = ForsaHandler;
        synchronized(this) {
            // Bit 0x40 only reaches the main header's handler through mask 0xc0. The click
            // callback reads mForsaHandler when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.forsaHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same lifecycle owner as this one, so everything in the
        // screen shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        downPaymentEditText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings (0 to
        // 3), or slot 4 for the edit text binding. Each case turns it into exactly one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeForsaViewModelDownPayment((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForsaViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeForsaViewModelAdminFees((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeForsaViewModelFinancedAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDownPaymentEditText((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForsaViewModelDownPayment(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ForsaViewModelDownPayment, int fieldId) {
        // Only the whole-object change id sets the bit; any other field id is ignored and returns
        // false. The handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForsaViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ForsaViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForsaViewModelAdminFees(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ForsaViewModelAdminFees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForsaViewModelFinancedAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ForsaViewModelFinancedAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownPaymentEditText(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding DownPaymentEditText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that other threads set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> forsaViewModelDownPayment = null;
        java.lang.String forsaAgreementTextAndroidStringObremexSdkForsaAgreementTextJavaLangStringForsaViewModelDownPayment = null;
        java.lang.String androidResourcesGetStringObremexSdkItemInstallmentPlanCurrencyTextJavaLangObjectForsaViewModelAdminFeesGetValue = null;
        java.lang.String forsaViewModelAdminFeesGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaViewModel forsaViewModel = mForsaViewModel;
        java.lang.String forsaViewModelFinancedAmountGetValue = null;
        int forsaViewModelAmountGetValueLength3 = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> forsaViewModelAdminFees = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> forsaViewModelFinancedAmount = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> forsaViewModelAmount = null;
        java.lang.String forsaViewModelDownPaymentGetValue = null;
        com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler forsaHandler = mForsaHandler;
        java.lang.String forsaViewModelAmountGetValue = null;
        com.obremex.obremex_sdk.ui.HeaderData forsaViewModelHeaderData = null;

        // 0xaf covers the four flow bits, the view model bit and full invalidation, so a change to
        // the handler alone skips every view-model read.
        if ((dirtyFlags & 0xafL) != 0) {


            // Mask 0xa1 means the downPayment flow emitted (0x1), the view model changed (0x20) or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read forsaViewModel.downPayment
                    forsaViewModelDownPayment = null;
                    if (forsaViewModel != null) {
                        forsaViewModelDownPayment = forsaViewModel.getDownPayment();
                    }
                    //noinspection ConstantConditions
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, forsaViewModelDownPayment);
                    if (forsaViewModelDownPayment != null) {
                        // read forsaViewModel.downPayment.getValue()
                        forsaViewModelDownPaymentGetValue = forsaViewModelDownPayment.getValue();
                    }


                    // read String.format(@string/obremex_sdk_forsa_agreement_text, forsaViewModel.downPayment.getValue())
                    forsaAgreementTextAndroidStringObremexSdkForsaAgreementTextJavaLangStringForsaViewModelDownPayment = java.lang.String.format(mboundView4.getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_forsa_agreement_text), forsaViewModelDownPaymentGetValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read forsaViewModel.amount
                    forsaViewModelAmount = null;
                    if (forsaViewModel != null) {
                        forsaViewModelAmount = forsaViewModel.getAmount();
                    }
                    //noinspection ConstantConditions
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, forsaViewModelAmount);
                    if (forsaViewModelAmount != null) {
                        // read forsaViewModel.amount.getValue()
                        forsaViewModelAmountGetValue = forsaViewModelAmount.getValue();
                    }


                    // read forsaViewModel.amount.getValue().length() - 3
                    if (forsaViewModelAmountGetValue != null) {
                        forsaViewModelAmountGetValueLength3 = forsaViewModelAmountGetValue.length();
                    }
                    // This gives the length passed to the edit text. For an amount of "1500" it is
                    // 4 - 3 = 1, and when the amount is null the length stays 0 and the result is
                    // -3.
                    forsaViewModelAmountGetValueLength3 = (forsaViewModelAmountGetValueLength3) - (3);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read forsaViewModel.adminFees
                    forsaViewModelAdminFees = null;
                    if (forsaViewModel != null) {
                        forsaViewModelAdminFees = forsaViewModel.getAdminFees();
                    }
                    //noinspection ConstantConditions
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, forsaViewModelAdminFees);
                    if (forsaViewModelAdminFees != null) {
                        // read forsaViewModel.adminFees.getValue()
                        forsaViewModelAdminFeesGetValue = forsaViewModelAdminFees.getValue();
                    }


                    // read (@string/obremex_sdk_item_installment_plan_currency_text) + (" ") + forsaViewModel.adminFees.getValue()
                    androidResourcesGetStringObremexSdkItemInstallmentPlanCurrencyTextJavaLangObjectForsaViewModelAdminFeesGetValue = ((mboundView3.getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_item_installment_plan_currency_text)) + (" "))
                        + (forsaViewModelAdminFeesGetValue);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read forsaViewModel.financedAmount
                    forsaViewModelFinancedAmount = null;
                    if (forsaViewModel != null) {
                        forsaViewModelFinancedAmount = forsaViewModel.getFinancedAmount();
                    }
                    //noinspection ConstantConditions
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, forsaViewModelFinancedAmount);
                    if (forsaViewModelFinancedAmount != null) {
                        // read forsaViewModel.financedAmount.getValue()
                        forsaViewModelFinancedAmountGetValue = forsaViewModelFinancedAmount.getValue();
                    }
            }
            // Header data is not a flow, so it is reread only when the view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (forsaViewModel != null) {
                        // read forsaViewModel.headerData
                        forsaViewModelHeaderData = forsaViewModel.getHeaderData();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Mask 0xc0 means the handler changed or everything was invalidated, and the main
            // header receives the same handler object.
            this.mboundView0.setHandler(forsaHandler);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // None of these three calls depends on a variable, so they run only on full
            // invalidation.
            this.btnProceedPayment.setOnClickListener(mCallback4);
            this.downPaymentEditText.setFieldName(this.getRoot().getResources().getString(com.obremex.obremex_sdk.R.string.obremex_sdk_forsa_down_payment_hint));
            this.downPaymentEditText.setInput(2);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setHeader(forsaViewModelHeaderData);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The length and the amount string both come from the same amount value, so they share
            // mask 0xa2.
            this.downPaymentEditText.setLength(forsaViewModelAmountGetValueLength3);
            this.mboundView02.setAmountString(forsaViewModelAmountGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The edit text binding receives the flow itself rather than its current value.
            this.downPaymentEditText.setValue(forsaViewModelDownPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, forsaAgreementTextAndroidStringObremexSdkForsaAgreementTextJavaLangStringForsaViewModelDownPayment);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forsaViewModelFinancedAmountGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidResourcesGetStringObremexSdkItemInstallmentPlanCurrencyTextJavaLangObjectForsaViewModelAdminFeesGetValue);
        }
        // The nested bindings run last, so they see the values this pass has just given them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(downPaymentEditText);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // forsaHandler
        com.obremex.obremex_sdk.ui.payment_methods.eg.forsa.ForsaHandler forsaHandler = mForsaHandler;
        // forsaHandler != null
        boolean forsaHandlerJavaLangObjectNull = false;



        // forsaHandler != null
        forsaHandlerJavaLangObjectNull = (forsaHandler) != (null);
        // sourceId is not checked because only one callback exists, and with a null handler the
        // click does nothing.
        if (forsaHandlerJavaLangObjectNull) {


            forsaHandler.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forsaViewModel.downPayment
        flag 1 (0x2L): forsaViewModel.amount
        flag 2 (0x4L): forsaViewModel.adminFees
        flag 3 (0x8L): forsaViewModel.financedAmount
        flag 4 (0x10L): downPaymentEditText
        flag 5 (0x20L): forsaViewModel
        flag 6 (0x40L): forsaHandler
        flag 7 (0x80L): null
    flag mapping end*/
}
