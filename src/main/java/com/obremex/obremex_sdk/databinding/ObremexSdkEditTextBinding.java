/*
 * Defines the base binding for the shared text field layout. It exposes three view references, set
 * once in the constructor, and six nullable bindable properties with getters and abstract setters.
 * Its static factories either inflate the edit text layout or bind to an existing view. The value
 * property is a Kotlin MutableStateFlow of String, which the concrete binding both observes and
 * fills with the text the user types. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with the fixed layout id.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

 /**
  * Holds the shared text field: its label, the edit text and the card logo, and its bindable
  * variables (label, hint, input type, maximum length, the two-way value and the logo flag). The
  * subclass binds them to the layout.
  */
 public abstract class ObremexSdkEditTextBinding extends ViewDataBinding {
    /**
     * Callers can reach these views directly, but any text they put into editText also reaches
     * value through the binding's text watcher, because every text change fires it.
     */
    @NonNull
    public final android.widget.ImageView cardLogo;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView fieldName;
    /**
     * Applied as the edit text's hint each time it changes or on a full rebind; a null value
     * clears the hint.
     */
    @Bindable
    protected java.lang.String mFieldHint;
    @Bindable
    protected java.lang.String mFieldName;
    /**
     * This is a boxed Integer so that null can mean "not set". The concrete binding skips applying
     * a null input type or length and keeps whatever the layout declares.
     */
    @Bindable
    protected java.lang.Integer mInput;
    /**
     * A null value unboxes to false in the concrete binding, which hides the logo.
     */
    @Bindable
    protected java.lang.Boolean mIsLogoVisible;
    @Bindable
    protected java.lang.Integer mLength;
    /**
     * The same flow object is shared with whoever set it. The binding shows its current value in
     * the edit text and sets typed text back into it.
     */
    @Bindable
    protected kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> mValue;

    /**
     * The views arrive already resolved, in the order logo, edit text, label; they are stored once
     * and never replaced.
     */
    protected ObremexSdkEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cardLogo
        , android.widget.EditText editText
        , android.widget.TextView fieldName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLogo = cardLogo;
        this.editText = editText;
        this.fieldName = fieldName;
    }
    public abstract void setFieldHint(@Nullable java.lang.String fieldHint);
    @Nullable
    public java.lang.String getFieldHint() {
        return mFieldHint;
    }
    public abstract void setFieldName(@Nullable java.lang.String fieldName);
    @Nullable
    public java.lang.String getFieldName() {
        return mFieldName;
    }
    public abstract void setInput(@Nullable java.lang.Integer input);
    @Nullable
    public java.lang.Integer getInput() {
        return mInput;
    }
    public abstract void setIsLogoVisible(@Nullable java.lang.Boolean isLogoVisible);
    @Nullable
    public java.lang.Boolean getIsLogoVisible() {
        return mIsLogoVisible;
    }
    public abstract void setLength(@Nullable java.lang.Integer length);
    @Nullable
    public java.lang.Integer getLength() {
        return mLength;
    }
    /**
     * Replacing the flow only takes effect on the next binding pass, which moves observation from
     * the old flow to the new one.
     */
    public abstract void setValue(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> value);
    @Nullable
    public kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> getValue() {
        return mValue;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
     * false root still supplies the layout params.
     */
    @NonNull
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkEditTextBinding>inflateInternal(inflater, R.layout.obremex_sdk_edit_text, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attachment, so the layout's root params are not resolved
     * against any container.
     */
    @NonNull
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkEditTextBinding>inflateInternal(inflater, R.layout.obremex_sdk_edit_text, null, false, component);
    }
    /**
     * The view must be the root of a view inflated from the edit text layout, because bind looks
     * up the binding by that fixed layout id.
     */
    @NonNull
    public static ObremexSdkEditTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkEditTextBinding)bind(component, view, R.layout.obremex_sdk_edit_text);
    }
}
