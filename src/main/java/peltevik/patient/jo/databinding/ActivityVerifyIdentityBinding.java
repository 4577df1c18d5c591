/*
 * Gives typed access to the views of the activity_verify_identity layout under a RelativeLayout
 * root: two buttons, two text inputs, four images, a linear layout and two text views. Callers
 * either inflate the layout with one of the inflate overloads or pass an already inflated view to
 * bind, and both paths end in bind. bind looks up every view by ID and builds the instance. All
 * fields are final, so a binding reflects the view tree it was built from and never queries it
 * again.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityVerifyIdentityBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialButton call;

  @NonNull
  public final EditText etLastTransaction;

  @NonNull
  public final EditText etPatientId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDateBirth;

  @NonNull
  public final ImageView ivPatientId;

  @NonNull
  public final ImageView lastTransInfo;

  @NonNull
  public final LinearLayout loginShape;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final TextView tvDateBirth;

  private ActivityVerifyIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull MaterialButton call,
      @NonNull EditText etLastTransaction, @NonNull EditText etPatientId,
      @NonNull ImageView ivBack, @NonNull ImageView ivDateBirth, @NonNull ImageView ivPatientId,
      @NonNull ImageView lastTransInfo, @NonNull LinearLayout loginShape, @NonNull TextView mobileTxt,
      @NonNull TextView tvDateBirth) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.call = call;
    this.etLastTransaction = etLastTransaction;
    this.etPatientId = etPatientId;
    this.ivBack = ivBack;
    this.ivDateBirth = ivDateBirth;
    this.ivPatientId = ivPatientId;
    this.lastTransInfo = lastTransInfo;
    this.loginShape = loginShape;
    this.mobileTxt = mobileTxt;
    this.tvDateBirth = tvDateBirth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the result stays detached until the caller
   * adds getRoot() to a container or uses it as a content view.
   */
  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root, which bind needs, and attaching is then done by hand. Passing parent still lets
    // the inflater build layout params for the root. When attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break out of the labeled block it names
    // exactly the view that was not found.
    int id;
    // A failed lookup breaks out of this block to the error path below. The block's only other
    // exit is the return at its end, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btnVerify;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no descendant has the ID.
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.call;
      MaterialButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.etLastTransaction;
      EditText etLastTransaction = ViewBindings.findChildViewById(rootView, id);
      if (etLastTransaction == null) {
        break missingId;
      }

      id = R.id.etPatientId;
      EditText etPatientId = ViewBindings.findChildViewById(rootView, id);
      if (etPatientId == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDateBirth;
      ImageView ivDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBirth == null) {
        break missingId;
      }

      id = R.id.ivPatientId;
      ImageView ivPatientId = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientId == null) {
        break missingId;
      }

      id = R.id.lastTransInfo;
      ImageView lastTransInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastTransInfo == null) {
        break missingId;
      }

      id = R.id.loginShape;
      LinearLayout loginShape = ViewBindings.findChildViewById(rootView, id);
      if (loginShape == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      TextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.tvDateBirth;
      TextView tvDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirth == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityVerifyIdentityBinding((RelativeLayout) rootView, btnVerify, call,
          etLastTransaction, etPatientId, ivBack, ivDateBirth, ivPatientId, lastTransInfo,
          loginShape, mobileTxt, tvDateBirth);
    }
    // getResourceName returns the full package:type/entry name of the ID. For example, if
    // etPatientId is absent, id was last set to R.id.etPatientId, the message names that entry,
    // and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
