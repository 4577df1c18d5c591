/*
 * Binds the activity_water layout, whose root is a NestedScrollView, to typed fields, among them a
 * claim button, plus and minus cards, value and info texts, a cup image and two linear layouts.
 * inflate creates the view tree and hands its root to bind. bind resolves each ID in turn and
 * stops at the first missing one, reporting it by name; otherwise it returns a binding that holds
 * every view. The binding keeps no state beyond these final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityWaterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnClaim;

  @NonNull
  public final ImageView cupImg;

  @NonNull
  public final TextView infoCups;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as MaterialCardView, like plusBtn below, so code using these gets card methods rather
   * than button ones.
   */
  @NonNull
  public final MaterialCardView minusBtn;

  @NonNull
  public final MaterialCardView plusBtn;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout viewClick;

  @NonNull
  public final TextView youareadygainn;

  private ActivityWaterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnClaim, @NonNull ImageView cupImg, @NonNull TextView infoCups,
      @NonNull ImageView ivBack, @NonNull MaterialCardView minusBtn,
      @NonNull MaterialCardView plusBtn, @NonNull TextView valueText, @NonNull LinearLayout view,
      @NonNull LinearLayout viewClick, @NonNull TextView youareadygainn) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.cupImg = cupImg;
    this.infoCups = infoCups;
    this.ivBack = ivBack;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.valueText = valueText;
    this.view = view;
    this.viewClick = viewClick;
    this.youareadygainn = youareadygainn;
  }

  /**
   * Returns the NestedScrollView root, the view to hand to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added to parent below only when
    // attachToParent asks for it, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so that the error path can name the view that was not found.
    int id;
    // Leaving this block by break means a lookup returned null; the only other exit is the return
    // at its end.
    missingId: {
      id = R.id.btnClaim;
      MaterialButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.cupImg;
      ImageView cupImg = ViewBindings.findChildViewById(rootView, id);
      if (cupImg == null) {
        break missingId;
      }

      id = R.id.infoCups;
      TextView infoCups = ViewBindings.findChildViewById(rootView, id);
      if (infoCups == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      MaterialCardView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      MaterialCardView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The field named view is found by R.id.view like every other field; its name has no special
      // meaning to the lookup.
      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewClick;
      LinearLayout viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.youareadygainn;
      TextView youareadygainn = ViewBindings.findChildViewById(rootView, id);
      if (youareadygainn == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout's root
      // element is of another type.
      return new ActivityWaterBinding((NestedScrollView) rootView, btnClaim, cupImg, infoCups,
          ivBack, minusBtn, plusBtn, valueText, view, viewClick, youareadygainn);
    }
    // For example, if plusBtn is missing but every earlier lookup succeeded, id still equals
    // R.id.plusBtn, the thrown NullPointerException names that entry, and valueText and the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
