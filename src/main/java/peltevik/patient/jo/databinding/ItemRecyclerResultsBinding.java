/*
 * Gives typed access to the views of the item_recycler_results layout, whose root MaterialCardView
 * also serves as the card field. inflate always ends in bind. bind looks up six child ids in order
 * and throws a NullPointerException naming the first missing one; otherwise it passes every view
 * to the private constructor. Once built, the instance's fields are final and non-null, and
 * getRoot returns the card.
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

public final class ItemRecyclerResultsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView titleResult;

  /**
   * bind passes the same object as rootView and card, so getRoot() and the card field are one
   * view.
   */
  private ItemRecyclerResultsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull RelativeLayout circle, @NonNull TextView date,
      @NonNull ImageView ivDetails, @NonNull TextView statusText,
      @NonNull LinearLayout statusView, @NonNull TextView titleResult) {
    this.rootView = rootView;
    this.card = card;
    this.circle = circle;
    this.date = date;
    this.ivDetails = ivDetails;
    this.statusText = statusText;
    this.statusView = statusView;
    this.titleResult = titleResult;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the card itself rather than the parent, which bind
    // needs in order to cast its argument.
    View root = inflater.inflate(R.layout.item_recycler_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type throws ClassCastException before any
      // missing child could be reported.
      MaterialCardView card = (MaterialCardView) rootView;

      // Example: if statusText and titleResult are both absent, circle, date and ivDetails are
      // found. The statusText check then breaks with id set to R.id.statusText, and titleResult is
      // never checked.
      id = R.id.circle;
      RelativeLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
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

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleResult;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The repeated cast matches the one at the
      // start of the block and so cannot fail here.
      return new ItemRecyclerResultsBinding((MaterialCardView) rootView, card, circle, date,
          ivDetails, statusText, statusView, titleResult);
    }
    // id holds the first missing child's id, because it is set before each lookup and the block is
    // left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
