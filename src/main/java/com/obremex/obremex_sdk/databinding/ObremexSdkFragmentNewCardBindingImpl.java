/*
 * Binds a new-card payment form to a NewCardViewModel and a NewCardHandler. Four included
 * edit-text bindings hold the card number, expiry, CVV and holder name, an included header shows
 * the title and header data, and a checkbox and proceed button complete the form. Setters and flow
 * change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Text typed into an
 * edit-text binding goes back through the four inverse listeners into the matching view-model
 * flow, and a tap on the proceed button reaches the handler's saveAndPay through
 * _internalCallbackOnClick.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obremex.obremex_sdk.BR;
import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.HeaderData;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler;
import com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click callback Listener so that mCallback10 can route the button tap back into
 * this binding with a source id, rather than each click needing its own anonymous listener class.
 */
public class ObremexSdkFragmentNewCardBindingImpl extends ObremexSdkFragmentNewCardBinding implements com.obremex.obremex_sdk.generated.callback.OnClickListener.Listener {

    /**
     * Describes which included layouts sit inside which container views, so mapBindings can build
     * their child bindings into the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 17 slots. The root container (slot 0) includes the header at slot
        // 5 and edit-text layouts at slots 6 and 9. Container slot 1 includes an edit text at slot
        // 7, and container slot 2 includes one at slot 8. These slot numbers must match the casts
        // in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"obremex_sdk_main_header", "obremex_sdk_edit_text", "obremex_sdk_edit_text"},
            new int[] {5, 6, 9},
            new int[] {com.obremex.obremex_sdk.R.layout.obremex_sdk_main_header,
                R.layout.obremex_sdk_edit_text,
                R.layout.obremex_sdk_edit_text});
        sIncludes.setIncludes(1, 
            new String[] {"obremex_sdk_edit_text"},
            new int[] {7},
            new int[] {R.layout.obremex_sdk_edit_text});
        sIncludes.setIncludes(2, 
            new String[] {"obremex_sdk_edit_text"},
            new int[] {8},
            new int[] {R.layout.obremex_sdk_edit_text});
        // Maps the seven error TextView ids to bindings slots 10 through 16, so mapBindings finds
        // them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_number_error, 10);
        sViewsWithIds.put(R.id.card_number_text_empty_error, 11);
        sViewsWithIds.put(R.id.new_card_et_expiry_error, 12);
        sViewsWithIds.put(R.id.new_card_et_expiry_text_empty_error, 13);
        sViewsWithIds.put(R.id.cvv_error, 14);
        sViewsWithIds.put(R.id.cvv_text_empty_error, 15);
        sViewsWithIds.put(R.id.card_holder_name_error, 16);
    }
    // views
    @NonNull
    private final ObremexSdkMainHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    private androidx.databinding.InverseBindingListener oldCvvListener;
    private androidx.databinding.InverseBindingListener oldNewCardEtExpiryListener;
    private androidx.databinding.InverseBindingListener oldCardHolderNameListener;
    private androidx.databinding.InverseBindingListener oldCardNumberListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener cardHolderNameListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of newCardViewModel.cardHolderName.getValue()
            //         is newCardViewModel.cardHolderName.setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> cardHolderNameValue = ObremexSdkFragmentNewCardBindingImpl.this.cardHolderName.getValue();
            // localize variables for thread safety
            // newCardViewModel
            NewCardViewModel newCardViewModel = ObremexSdkFragmentNewCardBindingImpl.this.mNewCardViewModel;
            // newCardViewModel.cardHolderName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardHolderName = null;
            // newCardViewModel != null
            boolean newCardViewModelJavaLangObjectNull = false;

            // The view model is read once into a local so a concurrent setNewCardViewModel cannot
            // swap it between the null check and the use.
            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            if (newCardViewModelJavaLangObjectNull) {

                newCardViewModelCardHolderName = newCardViewModel.getCardHolderName();
                if ((newCardViewModelCardHolderName) != (null)) {
                    newCardViewModelCardHolderName.setValue(cardHolderNameValue.getValue());
                }
            }
        }
    };
    /**
     * Mirrors cardHolderNameListener for the card number: a BR.value change on the cardNumber
     * binding copies its flow value into the view model's cardNumber flow, if both exist.
     */
    private ViewDataBinding.PropertyChangedInverseListener cardNumberListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of newCardViewModel.cardNumber.getValue()
            //         is newCardViewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> cardNumberValue = ObremexSdkFragmentNewCardBindingImpl.this.cardNumber.getValue();
            // localize variables for thread safety
            // newCardViewModel
            NewCardViewModel newCardViewModel = ObremexSdkFragmentNewCardBindingImpl.this.mNewCardViewModel;
            // newCardViewModel.cardNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardNumber = null;
            // newCardViewModel != null
            boolean newCardViewModelJavaLangObjectNull = false;

            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            if (newCardViewModelJavaLangObjectNull) {

                newCardViewModelCardNumber = newCardViewModel.getCardNumber();
                if ((newCardViewModelCardNumber) != (null)) {
                    newCardViewModelCardNumber.setValue(cardNumberValue.getValue());
                }
            }
        }
    };
    /**
     * Same pattern for the CVV field; the view-model target is the cardCVN flow.
     */
    private ViewDataBinding.PropertyChangedInverseListener cvvListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of newCardViewModel.cardCVN.getValue()
            //         is newCardViewModel.cardCVN.setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> cvvValue = ObremexSdkFragmentNewCardBindingImpl.this.cvv.getValue();
            // localize variables for thread safety
            // newCardViewModel
            NewCardViewModel newCardViewModel = ObremexSdkFragmentNewCardBindingImpl.this.mNewCardViewModel;
            // newCardViewModel.cardCVN
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardCVN = null;
            // newCardViewModel != null
            boolean newCardViewModelJavaLangObjectNull = false;

            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            if (newCardViewModelJavaLangObjectNull) {

                newCardViewModelCardCVN = newCardViewModel.getCardCVN();
                if ((newCardViewModelCardCVN) != (null)) {
                    newCardViewModelCardCVN.setValue(cvvValue.getValue());
                }
            }
        }
    };
    /**
     * Same pattern for the expiry field; the value is copied into the view model's cardExpiry
     * flow.
     */
    private ViewDataBinding.PropertyChangedInverseListener newCardEtExpiryListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of newCardViewModel.cardExpiry.getValue()
            //         is newCardViewModel.cardExpiry.setValue((java.lang.String) callbackArg_0)
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardEtExpiryValue = ObremexSdkFragmentNewCardBindingImpl.this.newCardEtExpiry.getValue();
            // localize variables for thread safety
            // newCardViewModel
            NewCardViewModel newCardViewModel = ObremexSdkFragmentNewCardBindingImpl.this.mNewCardViewModel;
            // newCardViewModel.cardExpiry
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> newCardViewModelCardExpiry = null;
            // newCardViewModel != null
            boolean newCardViewModelJavaLangObjectNull = false;

            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            if (newCardViewModelJavaLangObjectNull) {

                newCardViewModelCardExpiry = newCardViewModel.getCardExpiry();
                if ((newCardViewModelCardExpiry) != (null)) {
                    newCardViewModelCardExpiry.setValue(newCardEtExpiryValue.getValue());
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 cardNumber binding, 0x2 loading flow, 0x4 cardHolderName flow, 0x8
     * cardNumber flow, 0x10 cardHolderName binding, 0x20 cvv binding, 0x40 cardExpiry flow, 0x80
     * expiry binding, 0x100 cardCVN flow, 0x200 view model, 0x400 handler, 0x800 full rebind. The
     * starting value -1 is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        NewCardHandler handler = mHandler;



        // When no handler has been set, a click does nothing. The sourceId is not checked because
        // only one callback, with id 1, routes here.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.saveAndPay();
        }
    }

    public ObremexSdkFragmentNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflated views are scanned once by mapBindings into a 17-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ObremexSdkFragmentNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching cases 0 to 8 in onFieldChange.
        // Each cast index below must agree with sIncludes, sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 9
            , (com.obremex.obremex_sdk.ui.utils.SDKCustomButton) bindings[4]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[3]
            , (com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find this view, so the view is not picked up as
        // an unbound tagged view later.
        this.btnProceedPayment.setTag(null);
        // Registers the included binding as a child of this one, which lets its changes and
        // lifecycle be driven from here.
        setContainedBinding(this.cardHolderName);
        setContainedBinding(this.cardNumber);
        setContainedBinding(this.cvv);
        this.layoutParentNewCard.setTag(null);
        // Slot 5 is the header layout included in the root container, per sIncludes.
        this.mboundView0 = (com.obremex.obremex_sdk.databinding.ObremexSdkMainHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.newCardCbSaveCard.setTag(null);
        setContainedBinding(this.newCardEtExpiry);
        // Marks the root view as belonging to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.obremex.obremex_sdk.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x800, but every mask tested in executeBindings contains 0x800, so the
        // first pass computes and applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x800 already implies every other bit in
                // executeBindings; any pending narrower bits become redundant.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, so their own static and bound values are also reapplied on
        // the next pass.
        mboundView0.invalidateAll();
        cardNumber.invalidateAll();
        newCardEtExpiry.invalidateAll();
        cvv.invalidateAll();
        cardHolderName.invalidateAll();
        // Schedules executeBindings instead of running it now; several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work queued. Otherwise the answer is true
            // only if one of the five child bindings is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (cardNumber.hasPendingBindings()) {
            return true;
        }
        if (newCardEtExpiry.hasPendingBindings()) {
            return true;
        }
        if (cvv.hasPendingBindings()) {
            return true;
        }
        if (cardHolderName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell an
        // unknown variable from a null value.
        boolean variableSet = true;
            if (BR.newCardViewModel == variableId) {
                setNewCardViewModel((NewCardViewModel) variable);
            }
            else if (BR.handler == variableId) {
                setHandler((NewCardHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setNewCardViewModel(@Nullable NewCardViewModel NewCardViewModel) {
        // The field is written before the lock, while the dirty bit is set inside it. Bit 0x200
        // makes every view-model-derived value be re-read, because all view-model masks contain
        // 0x200.
        this.mNewCardViewModel = NewCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own newCardViewModel property, separately from the
        // rebind it requests.
        notifyPropertyChanged(BR.newCardViewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable NewCardHandler Handler) {
        // Bit 0x400 is tested only through mask 0xc00, so a new handler only re-sends the handler
        // to the header binding. The button's click path reads mHandler at click time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child binding receives the same owner so that the flows they observe follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        cardNumber.setLifecycleOwner(lifecycleOwner);
        newCardEtExpiry.setLifecycleOwner(lifecycleOwner);
        cvv.setLifecycleOwner(lifecycleOwner);
        cardHolderName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is a registration slot. Slots 1, 2, 3, 6 and 8 are the view-model
        // flows registered in executeBindings; slots 0, 4, 5 and 7 are the included edit-text
        // bindings. An unknown slot returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCardNumber((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 1 :
                return onChangeNewCardViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNewCardViewModelCardHolderName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewCardViewModelCardNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCardHolderName((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 5 :
                return onChangeCvv((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 6 :
                return onChangeNewCardViewModelCardExpiry((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNewCardEtExpiry((com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding) object, fieldId);
            case 8 :
                return onChangeNewCardViewModelCardCVN((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks its slot's bit only when the whole object changed (BR._all) and
     * returns true so a rebind follows. Any other field id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeCardNumber(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding CardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0xa02, so a new loading value re-reads the flow and reruns the button
     * update.
     */
    private boolean onChangeNewCardViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> NewCardViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0xa04, which re-reads the holder-name flow and passes it again to the
     * holder-name edit text.
     */
    private boolean onChangeNewCardViewModelCardHolderName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NewCardViewModelCardHolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardViewModelCardNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NewCardViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHolderName(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding CardHolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvv(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding Cvv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardViewModelCardExpiry(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NewCardViewModelCardExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardEtExpiry(com.obremex.obremex_sdk.databinding.ObremexSdkEditTextBinding NewCardEtExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCardViewModelCardCVN(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> NewCardViewModelCardCVN, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes arriving while views are being
        // updated then set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newCardViewModel
        NewCardViewModel newCardViewModel = mNewCardViewModel;
        // newCardViewModel.isSavedCardCheckBoxCheckedByDefault()
        java.lang.Boolean newCardViewModelIsSavedCardCheckBoxCheckedByDefault = null;
        // newCardViewModel.loading
        StateFlow<Boolean> newCardViewModelLoading = null;
        // newCardViewModel.cardCVN
        MutableStateFlow<String> newCardViewModelCardCVN = null;
        // newCardViewModel.cardCVN.value
        java.lang.String newCardViewModelCardCVNValue = null;
        // newCardViewModel.headerData
        HeaderData newCardViewModelHeaderData = null;
        // newCardViewModel.cardHolderName
        MutableStateFlow<String> newCardViewModelCardHolderName = null;
        // handler
        com.obremex.obremex_sdk.ui.payment_methods.common.card.new_card.NewCardHandler handler = mHandler;
        // newCardViewModel.isAbleToSaveCard()
        java.lang.Boolean newCardViewModelIsAbleToSaveCard = null;
        // newCardViewModel.cardNumber
        MutableStateFlow<String> newCardViewModelCardNumber = null;
        // newCardViewModel != null
        boolean newCardViewModelJavaLangObjectNull = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.isSavedCardCheckBoxCheckedByDefault())
        boolean androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsSavedCardCheckBoxCheckedByDefault = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.isAbleToSaveCard())
        boolean androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsAbleToSaveCard = false;
        // newCardViewModel.cardExpiry
        MutableStateFlow<String> newCardViewModelCardExpiry = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.loading.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelLoadingGetValue = false;
        // newCardViewModel.loading.getValue()
        java.lang.Boolean newCardViewModelLoadingGetValue = null;
        // newCardViewModel.cardHolderName.value
        java.lang.String newCardViewModelCardHolderNameValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.isAbleToSaveCard()) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsAbleToSaveCardViewVISIBLEViewGONE = 0;
        // newCardViewModel.cardExpiry.value
        java.lang.String newCardViewModelCardExpiryValue = null;
        // newCardViewModel.cardNumber.value
        java.lang.String newCardViewModelCardNumberValue = null;

        // 0xb4e combines 0x800, 0x200 and the five flow bits 0x2, 0x4, 0x8, 0x40 and 0x100. If
        // none is set, no view-model value needs reading. Example: only the handler changed
        // (0x400), so 0x400 & 0xb4e is 0 and this block is skipped.
        if ((dirtyFlags & 0xb4eL) != 0) {


            // read newCardViewModel != null
            newCardViewModelJavaLangObjectNull = (newCardViewModel) != (null);
            // 0xa00 is full rebind or a new view model. These three values are plain getter
            // results, not flows, so they are refreshed only in those cases.
            if ((dirtyFlags & 0xa00L) != 0) {

                    // With a null view model the three Boolean and header locals stay null.
                    // safeUnbox then turns the null Booleans into false, which leaves the checkbox
                    // unchecked and hidden.
                    if (newCardViewModelJavaLangObjectNull) {
                        // read newCardViewModel.isSavedCardCheckBoxCheckedByDefault()
                        newCardViewModelIsSavedCardCheckBoxCheckedByDefault = newCardViewModel.isSavedCardCheckBoxCheckedByDefault();
                        // read newCardViewModel.headerData
                        newCardViewModelHeaderData = newCardViewModel.getHeaderData();
                        // read newCardViewModel.isAbleToSaveCard()
                        newCardViewModelIsAbleToSaveCard = newCardViewModel.isAbleToSaveCard();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.isSavedCardCheckBoxCheckedByDefault())
                    androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsSavedCardCheckBoxCheckedByDefault = androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModelIsSavedCardCheckBoxCheckedByDefault);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.isAbleToSaveCard())
                    androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsAbleToSaveCard = androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModelIsAbleToSaveCard);
                    // mark which branch of each conditional was taken
                    if ((dirtyFlags & 0xa00L) != 0) {
                        // Bits 0x4000 and above record which branch of each conditional was taken.
                        // They live only in the local dirtyFlags copy and never reach mDirtyFlags.
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsSavedCardCheckBoxCheckedByDefault ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0xa00L) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsAbleToSaveCard ? 0x20000L : 0x10000L;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.isAbleToSaveCard()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsAbleToSaveCardViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsAbleToSaveCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa02 also runs when only the loading flow emitted, so the value is read again each
            // time it changes.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (newCardViewModelJavaLangObjectNull) {
                        // read newCardViewModel.loading
                        newCardViewModelLoading = newCardViewModel.getLoading();
                    }
                    // Registers the current loading flow in slot 1, replacing any flow from an
                    // earlier view model. Its emissions then arrive at onFieldChange case 1.
                    // Passing null removes the registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, newCardViewModelLoading);


                    if (newCardViewModelLoading != null) {
                        // read newCardViewModel.loading.getValue()
                        newCardViewModelLoadingGetValue = newCardViewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(newCardViewModelLoadingGetValue);
                    if ((dirtyFlags & 0xa02L) != 0) {
                        // A null loading value unboxes to false, so it records the 0x1000 branch.
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelLoadingGetValue ? 0x2000L : 0x1000L;
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (newCardViewModelJavaLangObjectNull) {
                        // read newCardViewModel.cardHolderName
                        newCardViewModelCardHolderName = newCardViewModel.getCardHolderName();
                    }
                    // Slot 2 is re-pointed at the holder-name flow, so edits made from code reach
                    // this binding through onFieldChange case 2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, newCardViewModelCardHolderName);


                    // The value is read and kept in a local, but the edit text receives the flow
                    // itself at the setValue call further down.
                    if (newCardViewModelCardHolderName != null) {
                        // read newCardViewModel.cardHolderName.value
                        newCardViewModelCardHolderNameValue = newCardViewModelCardHolderName.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (newCardViewModelJavaLangObjectNull) {
                        // read newCardViewModel.cardNumber
                        newCardViewModelCardNumber = newCardViewModel.getCardNumber();
                    }
                    // Slot 3 follows the card-number flow in the same way.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, newCardViewModelCardNumber);


                    if (newCardViewModelCardNumber != null) {
                        // read newCardViewModel.cardNumber.value
                        newCardViewModelCardNumberValue = newCardViewModelCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (newCardViewModelJavaLangObjectNull) {
                        // read newCardViewModel.cardExpiry
                        newCardViewModelCardExpiry = newCardViewModel.getCardExpiry();
                    }
                    // Slot 6 follows the expiry flow; the mask 0xa40 pairs its bit 0x40 with full
                    // rebind and view-model changes.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, newCardViewModelCardExpiry);


                    if (newCardViewModelCardExpiry != null) {
                        // read newCardViewModel.cardExpiry.value
                        newCardViewModelCardExpiryValue = newCardViewModelCardExpiry.getValue();
                    }
            }
            // 0xb00 is full rebind, view-model change or CVV flow change (0x100). The CVV flow is
            // registered in slot 8.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (newCardViewModelJavaLangObjectNull) {
                        // read newCardViewModel.cardCVN
                        newCardViewModelCardCVN = newCardViewModel.getCardCVN();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, newCardViewModelCardCVN);


                    if (newCardViewModelCardCVN != null) {
                        // read newCardViewModel.cardCVN.value
                        newCardViewModelCardCVNValue = newCardViewModelCardCVN.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // Runs on full rebind, view-model change or a loading emission, and always passes
            // false; the loading value read above does not enter this call.
            this.btnProceedPayment.setEnabled(false);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Everything under bit 0x800 is static setup that needs no view-model data, so it is
            // applied only on full rebinds.
            this.btnProceedPayment.setOnClickListener(mCallback10);
            this.cardHolderName.setFieldName(this.getRoot().getResources().getString(R.string.obremex_sdk_new_card_hint_card_holder_name));
            this.cardHolderName.setInput(android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            // The length arguments 25, 16, 3 and 5 in this block are passed to each edit-text
            // binding as fixed numbers, alongside an input type and a field name from string
            // resources.
            this.cardHolderName.setLength(25);
            // Swaps the inverse listener on the included binding. Because the old fields are
            // updated only at the end of this pass, the first call has a null old listener and
            // later calls remove the one attached before.
            setBindingInverseListener(this.cardHolderName, oldCardHolderNameListener, cardHolderNameListener);
            // The card number gets an explicitly empty hint and a visible logo; the other three
            // fields set neither.
            this.cardNumber.setFieldHint("");
            this.cardNumber.setFieldName(this.getRoot().getResources().getString(R.string.obremex_sdk_new_card_hint_card_number));
            this.cardNumber.setInput(android.text.InputType.TYPE_CLASS_NUMBER);
            this.cardNumber.setIsLogoVisible(true);
            this.cardNumber.setLength(16);
            setBindingInverseListener(this.cardNumber, oldCardNumberListener, cardNumberListener);
            this.cvv.setFieldName(this.getRoot().getResources().getString(R.string.obremex_sdk_new_card_hint_card_cvv));
            this.cvv.setInput(android.text.InputType.TYPE_CLASS_NUMBER);
            this.cvv.setLength(3);
            setBindingInverseListener(this.cvv, oldCvvListener, cvvListener);
            this.mboundView0.setTitleString(this.getRoot().getResources().getString(R.string.obremex_sdk_new_card_title));
            this.newCardEtExpiry.setFieldName(this.getRoot().getResources().getString(R.string.obremex_sdk_new_card_hint_expiry_date));
            this.newCardEtExpiry.setInput(android.text.InputType.TYPE_CLASS_NUMBER);
            this.newCardEtExpiry.setLength(5);
            setBindingInverseListener(this.newCardEtExpiry, oldNewCardEtExpiryListener, newCardEtExpiryListener);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // The edit text gets the view model's MutableStateFlow itself, not a snapshot of its
            // text, so it can read and observe the live value.
            this.cardHolderName.setValue(newCardViewModelCardHolderName);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.cardNumber.setValue(newCardViewModelCardNumber);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.cvv.setValue(newCardViewModelCardCVN);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Mask 0xc00 is full rebind or handler change; the header binding is given the same
            // handler object.
            this.mboundView0.setHandler(handler);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView0.setHeader(newCardViewModelHeaderData);
            // Uses the library adapter, which by its usual contract skips the call when the
            // checkbox already holds that state, avoiding redundant check-change events.
            CompoundButtonBindingAdapter.setChecked(this.newCardCbSaveCard, androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsSavedCardCheckBoxCheckedByDefault);
            // VISIBLE when isAbleToSaveCard is true, otherwise GONE. Example: null view model
            // gives false, so GONE.
            this.newCardCbSaveCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNewCardViewModelIsAbleToSaveCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            this.newCardEtExpiry.setValue(newCardViewModelCardExpiry);
        }
        // Recorded only after the listeners are attached, so the next full rebind knows which
        // listeners to detach.
        if ((dirtyFlags & 0x800L) != 0) {
                this.oldCardHolderNameListener = cardHolderNameListener;
                this.oldCardNumberListener = cardNumberListener;
                this.oldCvvListener = cvvListener;
                this.oldNewCardEtExpiryListener = newCardEtExpiryListener;
        }
        // Children run their own pending bindings now, after receiving new values above, so the
        // whole form updates in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(cardNumber);
        executeBindingsOn(newCardEtExpiry);
        executeBindingsOn(cvv);
        executeBindingsOn(cardHolderName);
    }
}
