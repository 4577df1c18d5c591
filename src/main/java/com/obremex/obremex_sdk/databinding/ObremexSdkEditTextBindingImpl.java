/*
 * Connects the shared text field to its six variables in both directions. Setters store a value,
 * OR in its dirty bit, notify observers and request a rebind. executeBindings snapshots and clears
 * the bits and re-registers the value flow in local slot 0, so that its emissions reach
 * onChangeValue. It then writes the hint, input type, maximum length, text, logo visibility and
 * label, but only where their own bit or the full-rebind bit is set. The inverse listener,
 * attached on a full rebind, fires on each text change and writes the edit text's content into the
 * current flow, which in turn triggers executeBindings again.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Binds the shared text field. The edit text shows value and writes typed text back into it.
 * Dirty bits: 0x1 the value flow's emissions, 0x2 fieldHint, 0x4 fieldName, 0x8 input, 0x10
 * isLogoVisible, 0x20 length, 0x40 value, 0x80 full rebind.
 */
public class ObremexSdkEditTextBindingImpl extends ObremexSdkEditTextBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings collects views by their tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // Inverse Binding Event Handlers
    /**
     * Copies the typed text into the value flow. The flow's emission rebinds the text, which
     * TextViewBindingAdapter.setText leaves alone when it is unchanged.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of value.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> value = mValue;
            if ((value) != (null)) {
                value.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ObremexSdkEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views: the root at index 0, the label at 1, the edit text at 2
        // and the logo at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single local field slot, slot 0, in which the value flow is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardLogo.setTag(null);
        this.editText.setTag(null);
        this.fieldName.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit makes the first pass apply every property and attach the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fieldHint == variableId) {
            setFieldHint((java.lang.String) variable);
        }
        else if (BR.fieldName == variableId) {
            setFieldName((java.lang.String) variable);
        }
        else if (BR.input == variableId) {
            setInput((java.lang.Integer) variable);
        }
        else if (BR.isLogoVisible == variableId) {
            setIsLogoVisible((java.lang.Boolean) variable);
        }
        else if (BR.length == variableId) {
            setLength((java.lang.Integer) variable);
        }
        else if (BR.value == variableId) {
            setValue((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFieldHint(@Nullable java.lang.String FieldHint) {
        this.mFieldHint = FieldHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fieldHint);
        super.requestRebind();
    }
    public void setFieldName(@Nullable java.lang.String FieldName) {
        this.mFieldName = FieldName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fieldName);
        super.requestRebind();
    }
    public void setInput(@Nullable java.lang.Integer Input) {
        this.mInput = Input;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.input);
        super.requestRebind();
    }
    public void setIsLogoVisible(@Nullable java.lang.Boolean IsLogoVisible) {
        this.mIsLogoVisible = IsLogoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLogoVisible);
        super.requestRebind();
    }
    public void setLength(@Nullable java.lang.Integer Length) {
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.length);
        super.requestRebind();
    }
    public void setValue(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Value) {
        this.mValue = Value;
        synchronized(this) {
            // This only flags 0x40. Dropping the old flow and observing the new one happens later,
            // in executeBindings, through updateStateFlowRegistration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Value, int fieldId) {
        // Flow emissions arrive as BR._all. Flagging 0x1 makes the next pass re-read
        // value.getValue() without touching the other properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldHint = mFieldHint;
        java.lang.String fieldName = mFieldName;
        java.lang.Integer input = mInput;
        java.lang.Boolean isLogoVisible = mIsLogoVisible;
        java.lang.Integer length = mLength;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> value = mValue;
        java.lang.String valueGetValue = null;

        // The mask 0xc1 covers a new emission (0x1), a new flow (0x40) and a full rebind (0x80).
        // Registration runs before the read so that only the current flow stays observed; a null
        // flow clears slot 0 and leaves the text null.
        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, value);

                if (value != null) {
                    // read value.getValue()
                    valueGetValue = value.getValue();
                }
        }
        // Applied when the hint bit or the full-rebind bit is set; a null hint removes any hint
        // shown.
        if ((dirtyFlags & 0x82L) != 0) {

            this.editText.setHint(fieldHint);
        }
        // A null input type or length leaves the layout's own setting.
        if ((dirtyFlags & 0x88L) != 0 && input != null) {

            this.editText.setInputType(input);
        }
        // Example: setLength(16) sets 0x20, 0x20 & 0xa0 is nonzero, and setMaxLength caps the edit
        // text at 16 characters.
        if ((dirtyFlags & 0xa0L) != 0 && length != null) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, length);
        }
        // Example: typing "a" sets the flow to "a", and the emission sets 0x1. Because 0x1 & 0xc1
        // is nonzero, setText then receives "a", which matches the text already shown.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, valueGetValue);
        }
        // Attached only on a full rebind. The three text callbacks are null, so the installed
        // watcher does nothing on each change except call the inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        // safeUnbox turns null into false. Example: setIsLogoVisible(true) sets 0x10, 0x10 & 0x90
        // is nonzero, and the logo becomes VISIBLE; false or null makes it GONE, so it takes no
        // space.
        if ((dirtyFlags & 0x90L) != 0) {

            this.cardLogo.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(isLogoVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The label is written from fieldName only when its own bit 0x4 or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldName, fieldName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
