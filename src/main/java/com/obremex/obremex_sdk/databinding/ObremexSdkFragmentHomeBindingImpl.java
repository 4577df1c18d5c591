/*
 * Keeps the home layout in step with a HomeViewModel and HomeHandler, including two included child
 * bindings for the header and the total amount. Five StateFlows of the view model (loading,
 * currency, clicked payment method, amount and intention) are registered in executeBindings under
 * local ids 0 to 4. Each emission reaches onFieldChange, which sets that flow's dirty bit so
 * another pass follows. Each pass snapshots and clears mDirtyFlags, reads only values whose bits
 * are set, pushes them to views and children, then runs the children's own bindings. The proceed
 * button's click goes to the handler's proceedPayment.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;

 /**
  * Dirty bits are 0x1 loading, 0x2 currency, 0x4 clickedPaymentMethod, 0x8 amount, 0x10 intention,
  * 0x20 homeHandler, 0x40 homeViewModel and 0x80 full invalidation; 0x100 to 0x2000 record branch
  * outcomes inside executeBindings.
  */
 public class ObremexSdkFragmentHomeBindingImpl extends ObremexSdkFragmentHomeBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in total; slot 1, the inner LinearLayout, hosts the two included
        // layouts, which land in slots 7 (main header) and 8 (total amount).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_total_amount"},
            new int[] {7, 8},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                com.obremex.obremex_sdk.R.layout.obremex_sdk_total_amount});
        // Views with ids but no bound expressions go in slots 6, 9 and 10 so they can be handed to
        // the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_or_text, 6);
        sViewsWithIds.put(R.id.tv_total_amount_egp, 9);
        sViewsWithIds.put(R.id.home_btn_pay_google, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding mboundView11;
    @NonNull
    private final com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public ObremexSdkFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match the five StateFlows registered in executeBindings; slot 5 is
        // the proceed button and slot 2 the payment options list.
        super(bindingComponent, root, 5
            , (com.google.android.gms.wallet.button.PayButton) bindings[10]
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.homeBtnProceedPayment.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[7];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obremex.obremex_sdk.databinding.ObremexSdkTotalAmountBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvPayOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidation bit so the first pass sets the listener, the title and
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Children keep their own dirty flags, so they are invalidated explicitly as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings flushes both.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeHandler == variableId) {
            setHomeHandler((com.obremex.obremex_sdk.ui.home.HomeHandler) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.obremex.obremex_sdk.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHomeHandler(@Nullable com.obremex.obremex_sdk.ui.home.HomeHandler HomeHandler) {
        this.mHomeHandler = HomeHandler;
        synchronized(this) {
            // Bit 0x20 feeds only the mask 0xa0 (handler passed to the header), and 0xdf leaves it
            // out, so a handler change skips every view-model read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.homeHandler);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.obremex.obremex_sdk.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Every view-model mask (0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xd0) contains 0x40, so a new
            // view model rereads and re-registers all five flows and headerData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their observation follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration: 0 loading, 1 currency, 2
        // clickedPaymentMethod, 3 amount and 4 intention; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelCurrency((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelClickedPaymentMethod((kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHomeViewModelIntention((kotlinx.coroutines.flow.StateFlow<com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> HomeViewModelLoading, int fieldId) {
        // Only a whole-value notice (BR._all) marks the loading bit; returning true reports that
        // the binding became dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelCurrency(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> HomeViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelClickedPaymentMethod(kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> HomeViewModelClickedPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> HomeViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Intention uses bit 0x10, which drives the payment list's visibility.
     */
    private boolean onChangeHomeViewModelIntention(kotlinx.coroutines.flow.StateFlow<com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse> HomeViewModelIntention, int fieldId) {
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
        // Snapshot and clear under the lock; changes that arrive mid-pass set new bits and lead to
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLoadingGetValue = false;
        com.obremex.obremex_sdk.ui.home.HomeHandler homeHandler = mHomeHandler;
        com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse homeViewModelIntentionGetValue = null;
        boolean homeViewModelIntentionGetValueJavaLangObjectNull = false;
        com.obremex.obremex_sdk.ui.HeaderData homeViewModelHeaderData = null;
        kotlinx.coroutines.flow.StateFlow<com.obremex.obremex_sdk.domain.model.RetrieveIntentionResponse> homeViewModelIntention = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> homeViewModelLoading = null;
        com.obremex.obremex_sdk.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelCurrencyGetValue = null;
        java.lang.String homeViewModelAmountGetValueJavaLangString = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> homeViewModelCurrency = null;
        java.lang.Boolean homeViewModelLoadingGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.obremex.obremex_sdk.domain.model.PaymentMethod> homeViewModelClickedPaymentMethod = null;
        boolean homeViewModelClickedPaymentMethodGetValueJavaLangObjectNull = false;
        int homeViewModelIntentionGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> homeViewModelAmount = null;
        com.obremex.obremex_sdk.domain.model.PaymentMethod homeViewModelClickedPaymentMethodGetValue = null;

        // 0xdf is every input bit except the handler's 0x20, so nothing in this block runs when
        // only the handler changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Loading is reread when it emitted (0x1), when the view model changed (0x40) or when
            // everything is invalid (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.loading
                        homeViewModelLoading = homeViewModel.getLoading();
                    }
                    // Points slot 0 at the current loading flow so later emissions return through
                    // onFieldChange with id 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, homeViewModelLoading);


                    if (homeViewModelLoading != null) {
                        // read homeViewModel.loading.getValue()
                        homeViewModelLoadingGetValue = homeViewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelLoadingGetValue);
                // A null view model, null flow or null value unboxes to false, which makes the
                // progress bar GONE; true makes it VISIBLE.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // headerData is a plain read, not a registered flow, so it refreshes only when the
            // view model is replaced or on full invalidation.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (homeViewModel != null) {
                        // read homeViewModel.headerData
                        homeViewModelHeaderData = homeViewModel.getHeaderData();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.currency
                        homeViewModelCurrency = homeViewModel.getCurrency();
                    }
                    // Currency uses slot 1; with no view model the currency stays null for the
                    // total-amount child.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, homeViewModelCurrency);


                    if (homeViewModelCurrency != null) {
                        // read homeViewModel.currency.getValue()
                        homeViewModelCurrencyGetValue = homeViewModelCurrency.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.clickedPaymentMethod
                        homeViewModelClickedPaymentMethod = homeViewModel.getClickedPaymentMethod();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, homeViewModelClickedPaymentMethod);


                    if (homeViewModelClickedPaymentMethod != null) {
                        // read homeViewModel.clickedPaymentMethod.getValue()
                        homeViewModelClickedPaymentMethodGetValue = homeViewModelClickedPaymentMethod.getValue();
                    }


                    // read (homeViewModel.clickedPaymentMethod.getValue()) == (null)
                    homeViewModelClickedPaymentMethodGetValueJavaLangObjectNull = (homeViewModelClickedPaymentMethodGetValue) == (null);
                // The flag is true when no payment method has been clicked or there is no view
                // model, and it is used below to disable the proceed button.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(homeViewModelClickedPaymentMethodGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.amount
                        homeViewModelAmount = homeViewModel.getAmount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, homeViewModelAmount);


                    // String.valueOf on a null amount yields the text "null"; for example, an
                    // amount flow holding null shows "null" in the total-amount child.
                    if (homeViewModelAmount != null) {
                        // read homeViewModel.amount.getValue()
                        homeViewModelAmountGetValueJavaLangString = homeViewModelAmount.getValue();
                    }


                    // read String.valueOf(homeViewModel.amount.getValue())
                    homeViewModelAmountGetValueJavaLangString = java.lang.String.valueOf(homeViewModelAmountGetValueJavaLangString);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.intention
                        homeViewModelIntention = homeViewModel.getIntention();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, homeViewModelIntention);


                    if (homeViewModelIntention != null) {
                        // read homeViewModel.intention.getValue()
                        homeViewModelIntentionGetValue = homeViewModelIntention.getValue();
                    }


                    // read (homeViewModel.intention.getValue()) == (null)
                    homeViewModelIntentionGetValueJavaLangObjectNull = (homeViewModelIntentionGetValue) == (null);
                // A null intention hides the payment options list (GONE), while any non-null
                // intention shows it.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(homeViewModelIntentionGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (homeViewModel.intention.getValue()) == (null) ? View.GONE : View.VISIBLE
                    homeViewModelIntentionGetValueJavaLangObjectNullViewGONEViewVISIBLE = ((homeViewModelIntentionGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The button is enabled only once a payment method is selected: a non-null value gives
            // the flag false, and !false is true.
            this.homeBtnProceedPayment.setEnabled(!homeViewModelClickedPaymentMethodGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener and the title never change, so they are set only on full invalidation;
            // the title text comes from a string resource.
            this.homeBtnProceedPayment.setOnClickListener(mCallback22);
            this.mboundView11.setTitleString(getRoot().getResources().getString(R.string.obremex_sdk_new_card_title));
        }
        // 0xa0 means the handler changed or everything is invalid.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView11.setHandler(homeHandler);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView11.setHeader(homeViewModelHeaderData);
        }
        // The amount text may be "null", as traced above.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView12.setAmountString(homeViewModelAmountGetValueJavaLangString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView12.setCurrency(homeViewModelCurrencyGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        // 0xd0 means intention emitted, the view model changed or everything is invalid.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rvPayOptions.setVisibility(homeViewModelIntentionGetValueJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Child bindings run after their variables were set above, so the header and total amount
        // reflect this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obremex.obremex_sdk.ui.home.HomeHandler handler = mHomeHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Only one callback (id 1) exists, so sourceId is not checked; the handler is read at tap
        // time, and a null handler makes the tap do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.proceedPayment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
