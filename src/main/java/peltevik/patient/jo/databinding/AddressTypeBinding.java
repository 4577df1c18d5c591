/*
 * Wraps one inflated address_type view tree with a LinearLayout root, exposing locationTypeIcon,
 * locationTypeName and a nested LinearLayout named view. Both inflate overloads reach bind, which
 * looks up the three IDs under the root and builds the binding only when none is missing.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AddressTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationTypeIcon;

  @NonNull
  public final TextView locationTypeName;

  /**
   * Resolved by an ID lookup in bind, unlike the root, which is stored from the cast argument.
   */
  @NonNull
  public final LinearLayout view;

  private AddressTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationTypeIcon,
      @NonNull TextView locationTypeName, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.locationTypeIcon = locationTypeIcon;
    this.locationTypeName = locationTypeName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's LayoutParams without attaching. addView
    // below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.address_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is locationTypeIcon, locationTypeName, view. Whichever lookup first returns
    // null stops the block with its ID kept in id.
    missingId: {
      id = R.id.locationTypeIcon;
      ImageView locationTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeIcon == null) {
        break missingId;
      }

      id = R.id.locationTypeName;
      TextView locationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeName == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AddressTypeBinding((LinearLayout) rootView, locationTypeIcon, locationTypeName,
          view);
    }
    // Reached only after a break. getResourceName turns the stored ID into a readable name of the
    // form package:id/view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
