/*
 * Gives typed, non-null access to the three views the saved-address layout needs, and keeps the
 * root RelativeLayout private behind getRoot. Both inflate methods end in bind, and bind can also
 * be called on a tree inflated elsewhere. bind returns an instance only when every required child
 * is found, so callers never need to null-check these fields.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivitySavedAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyeclerViewAddress;

  @NonNull
  public final AppCompatTextView tvNewAddAddress;

  private ActivitySavedAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyeclerViewAddress, @NonNull AppCompatTextView tvNewAddAddress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyeclerViewAddress = recyeclerViewAddress;
    this.tvNewAddAddress = tvNewAddAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of inflate: there is no parent, so the root gets no container layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivitySavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params for that container, while the
    // attach is done by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyeclerViewAddress;
      RecyclerView recyeclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyeclerViewAddress == null) {
        break missingId;
      }

      id = R.id.tvNewAddAddress;
      AppCompatTextView tvNewAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySavedAddressBinding((RelativeLayout) rootView, ivBack, recyeclerViewAddress,
          tvNewAddAddress);
    }
    // This line is reached only by a break, so id holds the first id that was not found. For
    // example, with the list absent it is R.id.recyeclerViewAddress, and the message ends with
    // that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
