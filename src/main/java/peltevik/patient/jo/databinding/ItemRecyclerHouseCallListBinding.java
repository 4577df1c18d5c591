/*
 * Gives typed access to the views of the item_recycler_house_call_list layout, whose root is a
 * MaterialCardView. inflate always passes the new root to bind. bind uses the root as the card,
 * then looks up nine child ids in order and throws a NullPointerException naming the first one
 * that is missing. If all are present, the private constructor stores them in final fields, and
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

/**
 * Every public field is non-null once an instance exists, because bind only constructs one after
 * all lookups succeed.
 */
public final class ItemRecyclerHouseCallListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView idHC;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView loation;

  @NonNull
  public final TextView patName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout statusView;

  /**
   * The rootView and card parameters receive the same object from bind, so the two fields always
   * refer to one view.
   */
  private ItemRecyclerHouseCallListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull RelativeLayout circle, @NonNull TextView date,
      @NonNull TextView idHC, @NonNull ImageView ivDetails, @NonNull TextView loation,
      @NonNull TextView patName, @NonNull TextView status, @NonNull TextView statusText,
      @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.card = card;
    this.circle = circle;
    this.date = date;
    this.idHC = idHC;
    this.ivDetails = ivDetails;
    this.loation = loation;
    this.patName = patName;
    this.status = status;
    this.statusText = statusText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHouseCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHouseCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params. Attaching happens below
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_house_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHouseCallListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, not a child. Because the cast happens before any lookup, a
      // root that is not a MaterialCardView fails with ClassCastException before any missing-id
      // check runs.
      MaterialCardView card = (MaterialCardView) rootView;

      // Example: if date and status are both missing, circle passes, the date check breaks with id
      // set to R.id.date, and status is never checked, so only date is reported.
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

      id = R.id.idHC;
      TextView idHC = ViewBindings.findChildViewById(rootView, id);
      if (idHC == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.loation;
      TextView loation = ViewBindings.findChildViewById(rootView, id);
      if (loation == null) {
        break missingId;
      }

      id = R.id.patName;
      TextView patName = ViewBindings.findChildViewById(rootView, id);
      if (patName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // The second cast of rootView cannot fail, because the same cast already succeeded at the
      // start of the block.
      return new ItemRecyclerHouseCallListBinding((MaterialCardView) rootView, card, circle, date,
          idHC, ivDetails, loation, patName, status, statusText, statusView);
    }
    // Reached only through a break, so id is the first missing child's id, which is then turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
