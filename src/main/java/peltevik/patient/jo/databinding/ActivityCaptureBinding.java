/*
 * Gives typed access to the activity_capture layout: a ConstraintLayout root holding a
 * CameraSourcePreview and a GraphicOverlay. The inflate overloads create the view tree and pass it
 * to bind, which requires both children and throws a NullPointerException naming the first missing
 * id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;
import peltevik.patient.jo.mrz_newsdk.camera.CameraSourcePreview;
import peltevik.patient.jo.mrz_newsdk.other.GraphicOverlay;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final GraphicOverlay graphicsOverlay;

  /**
   * Private, so only bind builds instances, and only after both children were found.
   */
  private ActivityCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSourcePreview cameraSourcePreview, @NonNull GraphicOverlay graphicsOverlay) {
    this.rootView = rootView;
    this.cameraSourcePreview = cameraSourcePreview;
    this.graphicsOverlay = graphicsOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root; addView then attaches it
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.camera_source_preview;
      // The result type is inferred from the variable, so a view with this id of another class
      // fails with a ClassCastException instead of returning null.
      CameraSourcePreview cameraSourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourcePreview == null) {
        break missingId;
      }

      id = R.id.graphics_overlay;
      GraphicOverlay graphicsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicsOverlay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityCaptureBinding((ConstraintLayout) rootView, cameraSourcePreview,
          graphicsOverlay);
    }
    // id still holds the id whose lookup failed, for example R.id.graphics_overlay when only the
    // overlay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
