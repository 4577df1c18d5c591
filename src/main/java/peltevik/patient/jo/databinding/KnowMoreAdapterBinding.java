/*
 * Inflates the know_more_adapter layout or wraps one that is already inflated, and exposes its
 * card root along with the itemImg image and the title text. Both inflate overloads end in bind,
 * which looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * View binding for know_more_adapter. The root must be a MaterialCardView, and itemImg and title
 * must both exist inside it.
 */
public final class KnowMoreAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView title;

  private KnowMoreAdapterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView itemImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowMoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the card. attachToRoot
    // stays false so the call returns the card itself, which bind needs as its root, and attaching
    // is done separately with addView.
    View root = inflater.inflate(R.layout.know_more_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowMoreAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // MaterialCardView.
      return new KnowMoreAdapterBinding((MaterialCardView) rootView, itemImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
