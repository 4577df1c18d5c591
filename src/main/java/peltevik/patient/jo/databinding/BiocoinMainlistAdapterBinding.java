/*
 * Wraps a list-item layout whose root is a LinearLayout and gives direct access to seven of its
 * descendant views through final fields. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or from bind on a tree they already hold. bind looks up each
 * required view by id in a fixed order and throws as soon as one is absent. Because the
 * constructor is private and only bind calls it, a returned instance never holds a null field.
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

import com.google.android.material.card.MaterialCardView;

public final class BiocoinMainlistAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundBubble;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final MaterialCardView cardSteps;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView pointTxt;

  @NonNull
  public final LinearLayout pointsView;

  @NonNull
  public final TextView stepsPoints;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private BiocoinMainlistAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundBubble, @NonNull TextView cardName,
      @NonNull MaterialCardView cardSteps, @NonNull ImageView iconImageView,
      @NonNull TextView pointTxt, @NonNull LinearLayout pointsView,
      @NonNull TextView stepsPoints) {
    this.rootView = rootView;
    this.backgroundBubble = backgroundBubble;
    this.cardName = cardName;
    this.cardSteps = cardSteps;
    this.iconImageView = iconImageView;
    this.pointTxt = pointTxt;
    this.pointsView = pointsView;
    this.stepsPoints = stepsPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiocoinMainlistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it supplies layout parameters
   * without attaching the view. The view is attached only by the explicit addView, and that call
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static BiocoinMainlistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biocoin_mainlist_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiocoinMainlistAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found. For example, if both cardName and stepsPoints are absent,
    // the message names cardName.
    missingId: {
      id = R.id.backgroundBubble;
      // findChildViewById searches below the root and casts its result to the declared type
      // without a check. A view of another class carrying this id therefore fails with
      // ClassCastException instead of being reported as missing.
      ImageView backgroundBubble = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBubble == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardSteps;
      MaterialCardView cardSteps = ViewBindings.findChildViewById(rootView, id);
      if (cardSteps == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.pointTxt;
      TextView pointTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointTxt == null) {
        break missingId;
      }

      id = R.id.pointsView;
      LinearLayout pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.stepsPoints;
      TextView stepsPoints = ViewBindings.findChildViewById(rootView, id);
      if (stepsPoints == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all seven lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new BiocoinMainlistAdapterBinding((LinearLayout) rootView, backgroundBubble, cardName,
          cardSteps, iconImageView, pointTxt, pointsView, stepsPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form "<package>:id/<entry>", for example
    // ending in ":id/cardName" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
