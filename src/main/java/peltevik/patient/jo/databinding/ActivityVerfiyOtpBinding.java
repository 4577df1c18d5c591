/*
 * Binds the activity_verfiy_otp layout to nine required child views under a RelativeLayout root,
 * among them a PinView, a ProgressBar, two AppCompatTextViews and a MaterialButton. The inflate
 * overloads create the view tree and route its root through bind. bind looks up the children in
 * declaration order. It either builds the object or throws a NullPointerException naming the first
 * missing id. Callers then read the views straight from the public final fields.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

public final class ActivityVerfiyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnVerify;

  @NonNull
  public final ImageView editNumberClick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView mobileNum;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView resendId;

  @NonNull
  public final MaterialButton verfyBtn;

  /**
   * Reached only through bind, so every stored view is non-null for the life of the object.
   */
  private ActivityVerfiyOtpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnVerify,
      @NonNull ImageView editNumberClick, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView mobileNum, @NonNull PinView pinView,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView resendId,
      @NonNull MaterialButton verfyBtn) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.editNumberClick = editNumberClick;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.mobileNum = mobileNum;
    this.pinView = pinView;
    this.progress = progress;
    this.resendId = resendId;
    this.verfyBtn = verfyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerfiyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerfiyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent, while the check
    // below handles the attach step.
    View root = inflater.inflate(R.layout.activity_verfiy_otp, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerfiyOtpBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, which is what the error message reports after a
    // break.
    int id;
    missingId: {
      id = R.id.btnVerify;
      LinearLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.editNumberClick;
      ImageView editNumberClick = ViewBindings.findChildViewById(rootView, id);
      if (editNumberClick == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mobileNum;
      AppCompatTextView mobileNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.pinView;
      // As with every lookup here, a view of the wrong class fails with ClassCastException at the
      // assignment and is not treated as a missing id.
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendId;
      AppCompatTextView resendId = ViewBindings.findChildViewById(rootView, id);
      if (resendId == null) {
        break missingId;
      }

      id = R.id.verfyBtn;
      MaterialButton verfyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verfyBtn == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws here even after all
      // children were found.
      return new ActivityVerfiyOtpBinding((RelativeLayout) rootView, btnVerify, editNumberClick,
          ivBack, ivClose, mobileNum, pinView, progress, resendId, verfyBtn);
    }
    // Example: with resendId absent but verfyBtn present, the lookups stop at resendId and the
    // message names resendId, never reaching verfyBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
