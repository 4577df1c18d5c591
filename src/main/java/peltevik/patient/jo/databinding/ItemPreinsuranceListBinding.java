/*
 * Binds one row of a pre-insurance list whose MaterialCardView root is also exposed as card. The
 * row also holds a status area, a circle layout, a details icon and text fields for date, company,
 * patient name and status. bind casts the root first, then resolves the eight children in
 * declaration order and stops at the first missing one. The constructor only stores what bind
 * hands it.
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

public final class ItemPreinsuranceListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by searching
   * children.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * circle is a RelativeLayout found by id; any other class under that id fails the assignment
   * cast in bind.
   */
  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView insuranceComnayValue;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView patName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusText;

  /**
   * statusView is a LinearLayout, separate from the status and statusText TextViews, and is
   * required like them.
   */
  @NonNull
  public final LinearLayout statusView;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind, because several parameters share the TextView type.
   */
  private ItemPreinsuranceListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull RelativeLayout circle, @NonNull TextView date,
      @NonNull TextView insuranceComnayValue, @NonNull ImageView ivDetails,
      @NonNull TextView patName, @NonNull TextView status, @NonNull TextView statusText,
      @NonNull LinearLayout statusView) {
    this.rootView = rootView;
    this.card = card;
    this.circle = circle;
    this.date = date;
    this.insuranceComnayValue = insuranceComnayValue;
    this.ivDetails = ivDetails;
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

  /**
   * Inflates with no parent, so the row gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemPreinsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreinsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the card root is returned rather than parent. Attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preinsurance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreinsuranceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing child could be reported.
      MaterialCardView card = (MaterialCardView) rootView;

      // circle is checked first among the children, so its absence is reported even if date or
      // later views are missing too.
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

      // insuranceComnayValue is resolved by that exact id spelling, so renaming the id in the
      // layout means changing this line to match.
      id = R.id.insuranceComnayValue;
      TextView insuranceComnayValue = ViewBindings.findChildViewById(rootView, id);
      if (insuranceComnayValue == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.patName;
      TextView patName = ViewBindings.findChildViewById(rootView, id);
      if (patName == null) {
        break missingId;
      }

      // status and statusText are distinct TextView ids, so swapping them in the constructor call
      // would compile unnoticed.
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

      // Last lookup. Only after statusView is found does bind build the instance.
      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, while card already holds the same cast
      // object.
      return new ItemPreinsuranceListBinding((MaterialCardView) rootView, card, circle, date,
          insuranceComnayValue, ivDetails, patName, status, statusText, statusView);
    }
    // id holds the failed lookup's identifier, for example R.id.statusView when only that view is
    // missing, so its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
