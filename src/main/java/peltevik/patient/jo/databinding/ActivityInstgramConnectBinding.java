/*
 * Holds references to the eight required child views of R.layout.activity_instgram_connect: a
 * MaterialButton, two ImageViews, four TextViews and a RelativeLayout, all under a RelativeLayout
 * root. The static inflate methods produce the view tree and hand it to bind, which also works on
 * an existing tree. bind resolves each child by id and stops at the first id that is not found,
 * throwing a NullPointerException whose message carries that id's resource name. Otherwise it
 * returns a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityInstgramConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton connect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView pointsAdded;

  @NonNull
  public final TextView userNameLAbel;

  @NonNull
  public final RelativeLayout viewHome;

  @NonNull
  public final TextView youareconnected;

  private ActivityInstgramConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton connect, @NonNull ImageView img, @NonNull ImageView ivBack,
      @NonNull TextView label, @NonNull TextView pointsAdded, @NonNull TextView userNameLAbel,
      @NonNull RelativeLayout viewHome, @NonNull TextView youareconnected) {
    this.rootView = rootView;
    this.connect = connect;
    this.img = img;
    this.ivBack = ivBack;
    this.label = label;
    this.pointsAdded = pointsAdded;
    this.userNameLAbel = userNameLAbel;
    this.viewHome = viewHome;
    this.youareconnected = youareconnected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstgramConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstgramConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so root is the layout's top
    // view. addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_instgram_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstgramConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A layout without pointsAdded, for example, passes the first four lookups and then breaks out
    // with id equal to R.id.pointsAdded, skipping the last three.
    missingId: {
      id = R.id.connect;
      MaterialButton connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pointsAdded;
      TextView pointsAdded = ViewBindings.findChildViewById(rootView, id);
      if (pointsAdded == null) {
        break missingId;
      }

      id = R.id.userNameLAbel;
      TextView userNameLAbel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLAbel == null) {
        break missingId;
      }

      id = R.id.viewHome;
      RelativeLayout viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.youareconnected;
      TextView youareconnected = ViewBindings.findChildViewById(rootView, id);
      if (youareconnected == null) {
        break missingId;
      }

      // All eight lookups found a view. Casting rootView requires the layout's top element to be a
      // RelativeLayout; otherwise ClassCastException is thrown.
      return new ActivityInstgramConnectBinding((RelativeLayout) rootView, connect, img, ivBack,
          label, pointsAdded, userNameLAbel, viewHome, youareconnected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
