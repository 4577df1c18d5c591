/*
 * Binds the activity_steps layout, whose root is a NestedScrollView, to typed fields for its seven
 * required children, including an ArcProgress from the circleprogress library and a CardView.
 * Inflating through either inflate overload and binding an existing root both pass through bind.
 * bind resolves the children in a fixed order and builds the object only if all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * set once.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.button.MaterialButton;

public final class ActivityStepsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Filled from the layout id arc_progress, not arcProgress, so renaming that id in the layout
   * means changing R.id.arc_progress in bind as well.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final MaterialButton btnClaims;

  @NonNull
  public final CardView clickBtn;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout stepView;

  @NonNull
  public final TextView stepshint;

  private ActivityStepsBinding(@NonNull NestedScrollView rootView, @NonNull ArcProgress arcProgress,
      @NonNull MaterialButton btnClaims, @NonNull CardView clickBtn, @NonNull TextView info,
      @NonNull ImageView ivBack, @NonNull RelativeLayout stepView, @NonNull TextView stepshint) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.btnClaims = btnClaims;
    this.clickBtn = clickBtn;
    this.info = info;
    this.ivBack = ivBack;
    this.stepView = stepView;
    this.stepshint = stepshint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done separately so that bind receives
    // the NestedScrollView root. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.btnClaims;
      MaterialButton btnClaims = ViewBindings.findChildViewById(rootView, id);
      if (btnClaims == null) {
        break missingId;
      }

      id = R.id.clickBtn;
      CardView clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stepView;
      RelativeLayout stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.stepshint;
      TextView stepshint = ViewBindings.findChildViewById(rootView, id);
      if (stepshint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, matching getRoot's return
      // type; a different root type throws ClassCastException.
      return new ActivityStepsBinding((NestedScrollView) rootView, arcProgress, btnClaims, clickBtn,
          info, ivBack, stepView, stepshint);
    }
    // Example: if info is absent, the three earlier lookups succeed, id is R.id.info at the break,
    // and the message ends in id/info. ivBack, stepView and stepshint are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
