/*
 * Binds the health-awareness layout: a LinearLayout root holding a RecyclerView and an included
 * toolbar. The toolbar is exposed as its own CustomToolbarBinding rather than as a plain view.
 * inflate always inflates unattached and then calls bind, which looks up both children by id and
 * throws, naming the first one not found.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityHealthAwarenessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleHealthAwareness;

  @NonNull
  public final CustomToolbarBinding toolbarLinear;

  private ActivityHealthAwarenessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleHealthAwareness, @NonNull CustomToolbarBinding toolbarLinear) {
    this.rootView = rootView;
    this.recycleHealthAwareness = recycleHealthAwareness;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_awareness, parent, false);
    // attachToParent true requires a non-null parent, because the view is attached with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthAwarenessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycleHealthAwareness;
      RecyclerView recycleHealthAwareness = ViewBindings.findChildViewById(rootView, id);
      if (recycleHealthAwareness == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      // The included toolbar is first found as a plain View. A missing include is then reported
      // under R.id.toolbarLinear before CustomToolbarBinding.bind is given the view.
      View toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLinear = CustomToolbarBinding.bind(toolbarLinear);

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityHealthAwarenessBinding((LinearLayout) rootView, recycleHealthAwareness,
          binding_toolbarLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
