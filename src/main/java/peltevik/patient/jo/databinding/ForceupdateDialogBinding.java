/*
 * Binds a dialog layout with a RelativeLayout root and one required MaterialButton, btnUpdate.
 * inflate builds the tree and calls bind, which looks the button up under the root and either
 * returns a binding holding it or throws a NullPointerException naming the missing id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ForceupdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  private ForceupdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceupdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceupdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the call returns the dialog root itself; with
    // attachToParent true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.forceupdate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceupdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById searches below the root, so the root itself is never matched. A null
      // result means the layout has no btnUpdate and control jumps to the error path.
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException.
      return new ForceupdateDialogBinding((RelativeLayout) rootView, btnUpdate);
    }
    // id still holds R.id.btnUpdate here, the only id this method can leave in it; getResourceName
    // turns it into the text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
