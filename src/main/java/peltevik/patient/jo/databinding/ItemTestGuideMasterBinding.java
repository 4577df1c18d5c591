package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.TestGuideModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for item_test_guide_master; the concrete subclass performs the binding. Only
 * card, ivDetails and priceItem are exposed as fields. The text view showing the name is not
 * exposed and is filled from mData.
 */
public abstract class ItemTestGuideMasterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView priceItem;

  /**
   * Set only through setData in the subclass, so getData returns null until setData is called.
   */
  @Bindable
  protected TestGuideModel mData;

  protected ItemTestGuideMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView ivDetails, TextView priceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivDetails = ivDetails;
    this.priceItem = priceItem;
  }

  /**
   * Accepts null, in which case the bound name text is set to null as well.
   */
  public abstract void setData(@Nullable TestGuideModel data);

  @Nullable
  public TestGuideModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component, the same as the deprecated overload would with an explicit
   * component.
   */
  @NonNull
  public static ItemTestGuideMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This method is deprecated and apps should use inflate(
   * LayoutInflater inflater, ViewGroup root, boolean attachToRoot).
   */
  @NonNull
  @Deprecated
  public static ItemTestGuideMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestGuideMasterBinding>inflateInternal(inflater, R.layout.item_test_guide_master, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ItemTestGuideMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This method is deprecated and apps should use inflate(LayoutInflater inflater).
   */
  @NonNull
  @Deprecated
  public static ItemTestGuideMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestGuideMasterBinding>inflateInternal(inflater, R.layout.item_test_guide_master, null, false, component);
  }

  /**
   * Binds an already inflated item_test_guide_master root, using the default component.
   */
  public static ItemTestGuideMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * This method is deprecated and apps should use bind(View view).
   */
  @Deprecated
  public static ItemTestGuideMasterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestGuideMasterBinding)bind(component, view, R.layout.item_test_guide_master);
  }
}
