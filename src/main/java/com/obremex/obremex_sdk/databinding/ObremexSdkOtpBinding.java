/*
 * Declares the OTP layout's code field and its mobileNumber variable, with typed inflate and bind
 * entry points for obremex_sdk_otp. The code field is a public final view set once by the
 * constructor. mobileNumber is stored here but changes only through the subclass setter, which
 * also schedules a rebind. Overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil's default component.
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
  * Holds the OTP include's code field and the mobile number it shows. The subclass binds them to
  * the layout.
  */
 public abstract class ObremexSdkOtpBinding extends ViewDataBinding {
    /**
     * No bindable variable feeds this view; what it holds is left to code that has the binding.
     */
    @NonNull
    public final in.aabhasjindal.otptextview.OtpTextView otpView;
    /**
     * Null until setMobileNumber is called.
     */
    @Bindable
    protected java.lang.String mMobileNumber;

    protected ObremexSdkOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , in.aabhasjindal.otptextview.OtpTextView otpView
        ) {
        // Runs the base setup before storing the view.
        super(_bindingComponent, _root, _localFieldCount);
        this.otpView = otpView;
    }
    /**
     * Implementations store the number, flag it dirty and schedule a rebind; writing mMobileNumber
     * directly skips the view update.
     */
    public abstract void setMobileNumber(@Nullable java.lang.String mobileNumber);
    @Nullable
    public java.lang.String getMobileNumber() {
        return mMobileNumber;
    }

    @NonNull
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater; with attachToRoot false the parent
        // only supplies layout params.
        return ViewDataBinding.<ObremexSdkOtpBinding>inflateInternal(inflater, R.layout.obremex_sdk_otp, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must attach the root view itself.
        return ViewDataBinding.<ObremexSdkOtpBinding>inflateInternal(inflater, R.layout.obremex_sdk_otp, null, false, component);
    }
    @NonNull
    public static ObremexSdkOtpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for the view; the cast relies
        // on that match.
        return (ObremexSdkOtpBinding)bind(component, view, R.layout.obremex_sdk_otp);
    }
}
