/*
 * Declares the data-binding class for activity_test_guide_details, which extends ViewDataBinding
 * and carries a TestGuideModel variable named data alongside nine typed view references. The class
 * is abstract and setData has no body here, so a subclass supplies how the model is stored. Every
 * inflate and bind overload either fetches DataBindingUtil's default component or takes one
 * explicitly. Each then delegates to ViewDataBinding, which builds the concrete instance for the
 * layout id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.TestGuideModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityTestGuideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner agesSpinner;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final Spinner genderRange;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout loginShape;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView refRange;

  @NonNull
  public final LinearLayout toolbarLinear;

  /**
   * Protected so a subclass's setData can write it. getData only reads it back, so it returns null
   * unless a model has been set.
   */
  @Bindable
  protected TestGuideModel mData;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; this class keeps
   * only the view references.
   */
  protected ActivityTestGuideDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner agesSpinner, MaterialButton btnBack, Spinner genderRange,
      ImageView ivBack, LinearLayout loginShape, NestedScrollView nestedScrollView, TextView price,
      RecyclerView refRange, LinearLayout toolbarLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agesSpinner = agesSpinner;
    this.btnBack = btnBack;
    this.genderRange = genderRange;
    this.ivBack = ivBack;
    this.loginShape = loginShape;
    this.nestedScrollView = nestedScrollView;
    this.price = price;
    this.refRange = refRange;
    this.toolbarLinear = toolbarLinear;
  }

  public abstract void setData(@Nullable TestGuideModel data);

  @Nullable
  public TestGuideModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityTestGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal works from the layout id rather than a class, so the concrete type returned
    // is whichever binding data binding has registered for activity_test_guide_details.
    return ViewDataBinding.<ActivityTestGuideDetailsBinding>inflateInternal(inflater, R.layout.activity_test_guide_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestGuideDetailsBinding>inflateInternal(inflater, R.layout.activity_test_guide_details, null, false, component);
  }

  public static ActivityTestGuideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestGuideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_test_guide_details.
    // ViewDataBinding.bind returns the binding registered for that layout id, so a view from
    // another layout yields a different type and the cast fails.
    return (ActivityTestGuideDetailsBinding)bind(component, view, R.layout.activity_test_guide_details);
  }
}
