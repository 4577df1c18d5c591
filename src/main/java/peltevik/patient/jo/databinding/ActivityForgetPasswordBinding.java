/*
 * Wraps the forget-password layout's inflated view tree and keeps direct references to its six
 * child views, so callers need no repeated findViewById calls. inflate inflates the layout
 * unattached, adds it to the parent only when asked, and then hands it to bind. bind can also be
 * called directly on a tree that is already inflated. bind looks up each child by id in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id.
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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field
 * therefore holds a view that was found in the tree.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etMobilNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout loginShape;

  @NonNull
  public final TextView mobileTxt;

  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull CountryCodePicker ccp,
      @NonNull EditText etMobilNumber, @NonNull ImageView ivBack,
      @NonNull LinearLayout loginShape, @NonNull TextView mobileTxt) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ccp = ccp;
    this.etMobilNumber = etMobilNumber;
    this.ivBack = ivBack;
    this.loginShape = loginShape;
    this.mobileTxt = mobileTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, and the view is added by hand below. That keeps
    // root as the layout's own top view rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnVerify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etMobilNumber;
      EditText etMobilNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobilNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, btnVerify, ccp,
          etMobilNumber, ivBack, loginShape, mobileTxt);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if ccp is
    // missing, id is R.id.ccp and the btnVerify already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
