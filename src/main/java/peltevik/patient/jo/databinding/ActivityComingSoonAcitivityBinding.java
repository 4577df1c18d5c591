/*
 * Gives typed access to the activity_coming_soon_acitivity layout, a RelativeLayout root with two
 * required images, ivBack and ivCommingSoon. Both inflate overloads defer to bind, which finds
 * each image by id and throws a NullPointerException naming the first one missing.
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

public final class ActivityComingSoonAcitivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommingSoon;

  /**
   * Private, so instances exist only after bind has found both images.
   */
  private ActivityComingSoonAcitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCommingSoon) {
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
  public static ActivityComingSoonAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComingSoonAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; addView then attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coming_soon_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComingSoonAcitivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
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

      // Reached only when both images were found; the root must be a RelativeLayout for the cast
      // to pass.
      return new ActivityComingSoonAcitivityBinding((RelativeLayout) rootView, ivBack,
          ivCommingSoon);
    }
    // If only ivCommingSoon is absent, id was last set to R.id.ivCommingSoon, so its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
