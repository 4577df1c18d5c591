/*
 * Gives typed access to the bottom sheet layout's one container view. Every factory ends in the
 * library's inflateInternal or bind with this layout's resource id, and uses the default
 * DataBindingComponent when the caller passes none. The concrete subclass collects the views from
 * the inflated tree and hands them to the protected constructor.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

 /**
  * Holds the bottom sheet's navigation container. The sheet puts the SDK's NavHostFragment in it.
  */
 public abstract class ObremexSdkFragmentObremexSdkBottomSheetBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so any more specific type needs a cast at the call site.
     */
    @NonNull
    public final android.view.View obremexSdkFragmentContainer;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the bottom sheet
     * subclass passes 0.
     */
    protected ObremexSdkFragmentObremexSdkBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View obremexSdkFragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.obremexSdkFragmentContainer = obremexSdkFragmentContainer;
    }

    @NonNull
    public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentObremexSdkBottomSheetBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached and the caller must add it to a
        // container.
        return ViewDataBinding.<ObremexSdkFragmentObremexSdkBottomSheetBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentObremexSdkBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentObremexSdkBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns the binding registered for this layout id.
        return (ObremexSdkFragmentObremexSdkBottomSheetBinding)bind(component, view, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet);
    }
}
