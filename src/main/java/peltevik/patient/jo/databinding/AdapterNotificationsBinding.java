/*
 * Declares the data-binding class for the adapter_notifications layout, exposing its eight child
 * views as final fields and holding an AppNotificaitonsModel in mData. The static inflate and bind
 * methods call into ViewDataBinding with this layout id. The library decides which concrete
 * binding object comes back for that id. The overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated ones take it as a plain Object. setData
 * is left to the subclass, and getData only returns the stored model.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.AppNotificaitonsModel;

import com.google.android.material.card.MaterialCardView;

public abstract class AdapterNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CheckBox checkboxNotifiation;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final LinearLayout nnotificaitonLinear;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected AppNotificaitonsModel mData;

  protected AdapterNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, MaterialCardView card, CheckBox checkboxNotifiation, TextView date,
      ImageView ivDetails, LinearLayout nnotificaitonLinear, TextView time, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.card = card;
    this.checkboxNotifiation = checkboxNotifiation;
    this.date = date;
    this.ivDetails = ivDetails;
    this.nnotificaitonLinear = nnotificaitonLinear;
    this.time = time;
    this.title = title;
  }

  /**
   * Subclasses decide how storing the model affects the views; the implementation only assigns
   * mData.
   */
  public abstract void setData(@Nullable AppNotificaitonsModel data);

  @Nullable
  public AppNotificaitonsModel getData() {
    return mData;
  }

  @NonNull
  public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, so the result is the same as calling the
    // deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_notifications and returns the binding object for
    // that layout; attachToRoot is passed through to the inflater.
    return ViewDataBinding.<AdapterNotificationsBinding>inflateInternal(inflater, R.layout.adapter_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it delegates to the form that inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag produce a detached tree whose root is not placed in any
    // container.
    return ViewDataBinding.<AdapterNotificationsBinding>inflateInternal(inflater, R.layout.adapter_notifications, null, false, component);
  }

  @NonNull
  public static AdapterNotificationsBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding by layout id, and the cast assumes the
    // view was inflated from adapter_notifications.
    return (AdapterNotificationsBinding)bind(component, view, R.layout.adapter_notifications);
  }
}
