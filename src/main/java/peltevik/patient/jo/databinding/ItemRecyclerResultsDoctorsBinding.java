/*
 * Holds typed references to the views of the item_recycler_results_doctors layout, whose
 * MaterialCardView root is exposed both as rootView and as card. inflate builds the view tree and
 * passes its root to bind; callers with an existing view call bind directly. bind resolves eight
 * children by id in order and returns an instance only if every one exists. The first absent child
 * stops the search and raises a NullPointerException carrying that child's resource name.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerResultsDoctorsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This refers to the root card itself, not to a child, because bind assigns the cast root to it.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RelativeLayout circleDR;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final RelativeLayout relFirstChar;

  @NonNull
  public final TextView statusTextDR;

  @NonNull
  public final LinearLayout statusViewDR;

  @NonNull
  public final TextView titleResult;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerResultsDoctorsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull RelativeLayout circleDR, @NonNull TextView date,
      @NonNull ImageView ivDetails, @NonNull RelativeLayout relFirstChar,
      @NonNull TextView statusTextDR, @NonNull LinearLayout statusViewDR,
      @NonNull TextView titleResult, @NonNull TextView tvFirstChar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.card = card;
    this.circleDR = circleDR;
    this.date = date;
    this.ivDetails = ivDetails;
    this.relFirstChar = relFirstChar;
    this.statusTextDR = statusTextDR;
    this.statusViewDR = statusViewDR;
    this.titleResult = titleResult;
    this.tvFirstChar = tvFirstChar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerResultsDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerResultsDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root rather than
    // the parent. Attachment is then done manually, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_results_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerResultsDoctorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is updated before each search, so the code after this block knows
    // which id failed without any extra bookkeeping.
    missingId: {
      // The cast fails with ClassCastException if the view passed in is not the card at the root
      // of this layout.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.circleDR;
      RelativeLayout circleDR = ViewBindings.findChildViewById(rootView, id);
      if (circleDR == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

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

      id = R.id.statusTextDR;
      TextView statusTextDR = ViewBindings.findChildViewById(rootView, id);
      if (statusTextDR == null) {
        break missingId;
      }

      id = R.id.statusViewDR;
      LinearLayout statusViewDR = ViewBindings.findChildViewById(rootView, id);
      if (statusViewDR == null) {
        break missingId;
      }

      id = R.id.titleResult;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      id = R.id.tvFirstChar;
      TextView tvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the public card field.
      return new ItemRecyclerResultsDoctorsBinding((MaterialCardView) rootView, card, circleDR,
          date, ivDetails, relFirstChar, statusTextDR, statusViewDR, titleResult, tvFirstChar,
          tvName);
    }
    // Runs only after a break, when id holds the first missing child, such as R.id.statusTextDR if
    // circleDR, date, ivDetails and relFirstChar were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
