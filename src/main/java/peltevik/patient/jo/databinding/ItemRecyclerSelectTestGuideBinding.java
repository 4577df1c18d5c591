/*
 * Holds typed references to the views of the item_recycler_select_test_guide layout, whose
 * MaterialCardView root doubles as the card field. inflate builds the tree and delegates to bind.
 * bind resolves the checkbox, ivDetails, priceItem and tvName children in that order. If every
 * lookup succeeds it returns a holder; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerSelectTestGuideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView; bind does not search for it but casts the root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView priceItem;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerSelectTestGuideBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull CheckBox checkbox, @NonNull ImageView ivDetails,
      @NonNull TextView priceItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.card = card;
    this.checkbox = checkbox;
    this.ivDetails = ivDetails;
    this.priceItem = priceItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectTestGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so that the returned view is the layout root. When attachToParent
    // is true the root is then added to the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_recycler_select_test_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectTestGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a search returns null it still holds the
    // failing id at the break.
    missingId: {
      // This throws ClassCastException if the view passed in is not the root card of this layout.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.priceItem;
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecyclerSelectTestGuideBinding((MaterialCardView) rootView, card, checkbox,
          ivDetails, priceItem, tvName);
    }
    // For example, if checkbox and ivDetails exist but priceItem does not, the message names
    // priceItem and tvName is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
