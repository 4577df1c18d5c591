/*
 * Gives typed access to the views of the activity_lab_service_actviity layout. Both inflate
 * overloads end in bind, which finds detailsDes, labServices and toolbarLinear beneath the root,
 * wraps the toolbar include in its own CustomToolbarBinding, and stores everything in one
 * immutable instance. A child that cannot be found stops binding with a NullPointerException
 * naming its resource, so no partly filled binding is ever returned.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityLabServiceActviityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsDes;

  @NonNull
  public final RecyclerView labServices;

  /**
   * Holds the nested binding of the included toolbar rather than a raw View, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLinear;

  private ActivityLabServiceActviityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsDes, @NonNull RecyclerView labServices,
      @NonNull CustomToolbarBinding toolbarLinear) {
    this.rootView = rootView;
    this.detailsDes = detailsDes;
    this.labServices = labServices;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabServiceActviityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabServiceActviityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own top view, which
    // bind needs, while a non-null parent still supplies layout params; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_lab_service_actviity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabServiceActviityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.detailsDes;
      TextView detailsDes = ViewBindings.findChildViewById(rootView, id);
      if (detailsDes == null) {
        break missingId;
      }

      id = R.id.labServices;
      RecyclerView labServices = ViewBindings.findChildViewById(rootView, id);
      if (labServices == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      View toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLinear = CustomToolbarBinding.bind(toolbarLinear);

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityLabServiceActviityBinding((LinearLayout) rootView, detailsDes, labServices,
          binding_toolbarLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
