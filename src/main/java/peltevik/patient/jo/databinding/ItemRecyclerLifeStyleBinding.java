/*
 * Gives typed access to the views of the item_recycler_life_style layout, a MaterialCardView
 * holding two images and a title. inflate passes the new root to bind. bind treats the root as the
 * card and requires the img, ivDetails and titleResult ids, in that order. It throws at the first
 * one that is missing; otherwise it builds an instance whose fields are final and non-null.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerLifeStyleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView titleResult;

  private ItemRecyclerLifeStyleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView img, @NonNull ImageView ivDetails,
      @NonNull TextView titleResult) {
    this.rootView = rootView;
    this.card = card;
    this.img = img;
    this.ivDetails = ivDetails;
    this.titleResult = titleResult;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerLifeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerLifeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_recycler_life_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerLifeStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Using the root as the card means card and getRoot() return the same object. A root of any
      // other type throws ClassCastException before any id is looked up.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      // titleResult is checked last, so it is only reported as missing when img and ivDetails were
      // both found.
      id = R.id.titleResult;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      // Reached only when all three children were found; the constructor just stores them.
      return new ItemRecyclerLifeStyleBinding((MaterialCardView) rootView, card, img, ivDetails,
          titleResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
