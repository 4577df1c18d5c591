/*
 * Binds a capture layout rooted at a FrameLayout that contains a SurfaceView for preview, a
 * ViewfinderView and a photo button. The root is exposed both through getRoot and as frameImage.
 * bind resolves preview_view, takePhoto and viewfinder_view in that order and throws
 * NullPointerException naming the first absent id. The private constructor runs only after all
 * three lookups pass, so each field of a returned instance is non-null.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;
import peltevik.patient.jo.reader.ViewfinderView;

public final class CaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameImage,
      @NonNull SurfaceView previewView, @NonNull Button takePhoto,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.previewView = previewView;
    this.takePhoto = takePhoto;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation. A null parent combined with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // frameImage is the root view itself, taken by cast rather than by id. A root of another
      // type throws ClassCastException before any child is searched.
      FrameLayout frameImage = (FrameLayout) rootView;

      // The field previewView is found through the resource name preview_view. A missing-view
      // message reports that resource name as it appears in the layout.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      Button takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // The view with this id must be a peltevik.patient.jo.reader.ViewfinderView. A view of another
      // type throws ClassCastException at this assignment instead of being reported as missing.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new CaptureBinding((FrameLayout) rootView, frameImage, previewView, takePhoto,
          viewfinderView);
    }
    // getResourceName turns the integer left in id into the full "package:id/entry" text used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
