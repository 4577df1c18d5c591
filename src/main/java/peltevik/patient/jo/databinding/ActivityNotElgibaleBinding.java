/*
 * Binds the activity_not_elgibale layout, whose RelativeLayout root holds two required ImageViews,
 * ivBack and ivCommingSoon. inflate creates the view tree and passes its root to bind. bind
 * fetches both children by id and throws a NullPointerException naming the first one missing, so a
 * returned instance always has both fields set.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityNotElgibaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommingSoon;

  private ActivityNotElgibaleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCommingSoon) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCommingSoon = ivCommingSoon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotElgibaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotElgibaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_not_elgibale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotElgibaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCommingSoon;
      ImageView ivCommingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommingSoon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The RelativeLayout cast fails if the layout's
      // root is of another type.
      return new ActivityNotElgibaleBinding((RelativeLayout) rootView, ivBack, ivCommingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
