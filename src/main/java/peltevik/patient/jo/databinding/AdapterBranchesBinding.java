/*
 * Declares the data-binding form of the adapter_branches layout. The views with IDs that Java code
 * needs are public fields, and a bindable BranchesModel variable is named data. The class is
 * abstract: AdapterBranchesBindingImpl implements setData and writes the bound views. Every
 * inflate and bind overload routes through ViewDataBinding with a binding component, and the
 * overloads without one fall back to DataBindingUtil's default component.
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

public abstract class AdapterBranchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView branchStatus;

  @NonNull
  public final RelativeLayout callClick;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RelativeLayout directionClick;

  /**
   * Written by setData in the subclass; getData returns it unchanged and gives null until data has
   * been set.
   */
  @Bindable
  protected BranchesModel mData;

  protected AdapterBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView branchStatus, RelativeLayout callClick, MaterialCardView card,
      RelativeLayout directionClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchStatus = branchStatus;
    this.callClick = callClick;
    this.card = card;
    this.directionClick = directionClick;
  }

  public abstract void setData(@Nullable BranchesModel data);

  @Nullable
  public BranchesModel getData() {
    return mData;
  }

  @NonNull
  public static AdapterBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_branches and builds the binding through the
    // data-binding machinery, so the object returned is an instance of the concrete subclass.
    return ViewDataBinding.<AdapterBranchesBinding>inflateInternal(inflater, R.layout.adapter_branches, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBranchesBinding>inflateInternal(inflater, R.layout.adapter_branches, null, false, component);
  }

  /**
   * Use this for a view already inflated from adapter_branches; it delegates to the deprecated
   * overload with the default component.
   */
  public static AdapterBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBranchesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for the given view and layout id, and the
    // cast assumes that layout id yields this class.
    return (AdapterBranchesBinding)bind(component, view, R.layout.adapter_branches);
  }
}
