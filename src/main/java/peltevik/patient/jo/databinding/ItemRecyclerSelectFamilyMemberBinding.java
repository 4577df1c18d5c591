/*
 * Holds typed references to the views of the item_recycler_select_family_member layout, whose
 * MaterialCardView root is exposed as both rootView and card. inflate produces the view tree and
 * calls bind. bind checks four children by id in a fixed order. It returns a holder only when all
 * four exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerSelectFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root card itself; bind passes the cast root for both this field and rootView.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final RelativeLayout relFirstChar;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvNameMember;

  private ItemRecyclerSelectFamilyMemberBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivDetails,
      @NonNull RelativeLayout relFirstChar, @NonNull TextView tvFirstChar,
      @NonNull TextView tvNameMember) {
    this.rootView = rootView;
    this.card = card;
    this.ivDetails = ivDetails;
    this.relFirstChar = relFirstChar;
    this.tvFirstChar = tvFirstChar;
    this.tvNameMember = tvNameMember;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; any attachment happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_select_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectFamilyMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break out of this block leaves the id of the view that
    // could not be found.
    missingId: {
      // The root is reused instead of being searched for, and the cast throws ClassCastException
      // if rootView is not a MaterialCardView.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.relFirstChar;
      RelativeLayout relFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (relFirstChar == null) {
        break missingId;
      }

      id = R.id.tvFirstChar;
      TextView tvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChar == null) {
        break missingId;
      }

      id = R.id.tvNameMember;
      TextView tvNameMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMember == null) {
        break missingId;
      }

      return new ItemRecyclerSelectFamilyMemberBinding((MaterialCardView) rootView, card, ivDetails,
          relFirstChar, tvFirstChar, tvNameMember);
    }
    // For example, a layout lacking tvFirstChar fails here with that resource name after ivDetails
    // and relFirstChar were found, and tvNameMember is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
