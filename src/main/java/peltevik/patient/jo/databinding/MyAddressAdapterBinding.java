/*
 * Declares the data-binding class for the my_address_adapter layout. It holds seven views of an
 * address card and a BranchesModel variable, while MyAddressAdapterBindingImpl maps the views and
 * implements setData. The static inflate and bind overloads delegate to ViewDataBinding and pass
 * the layout id so the library creates the binding for that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.BranchesModel;

import com.google.android.material.card.MaterialCardView;

public abstract class MyAddressAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout callClick;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView deleteAddress;

  @NonNull
  public final RelativeLayout directionClick;

  @NonNull
  public final TextView otherParamter;

  @NonNull
  public final TextView subject;
  @NonNull
  public final TextView tvEdit;

  /**
   * The model for a row. It stays null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  protected BranchesModel mData;

  protected MyAddressAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout callClick, MaterialCardView card, TextView deleteAddress,
      RelativeLayout directionClick, TextView otherParamter, TextView subject, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callClick = callClick;
    this.card = card;
    this.deleteAddress = deleteAddress;
    this.directionClick = directionClick;
    this.otherParamter = otherParamter;
    this.subject = subject;
    this.tvEdit = tvEdit;
  }

  /**
   * Implemented in MyAddressAdapterBindingImpl, where it only stores the value in mData.
   */
  public abstract void setData(@Nullable BranchesModel data);

  @Nullable
  public BranchesModel getData() {
    return mData;
  }

  @NonNull
  public static MyAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library maps to that
    // layout, cast to this type. root and attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<MyAddressAdapterBinding>inflateInternal(inflater, R.layout.my_address_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MyAddressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAddressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAddressAdapterBinding>inflateInternal(inflater, R.layout.my_address_adapter, null, false, component);
  }

  @NonNull
  public static MyAddressAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAddressAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from my_address_adapter. The cast assumes the library returns
    // this layout's binding for that view.
    return (MyAddressAdapterBinding)bind(component, view, R.layout.my_address_adapter);
  }
}
