/*
 * Binds eight child views of the activity_facebook_connect layout into final fields of an object
 * whose root is a RelativeLayout: a MaterialButton, two ImageViews, four TextViews and a nested
 * RelativeLayout. Callers go through one of the inflate overloads or straight through bind. bind
 * requires all eight views to exist and otherwise throws, so every field is non-null once
 * construction succeeds.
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

public final class ActivityFacebookConnectBinding implements ViewBinding {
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

  /**
   * viewHome is a RelativeLayout inside the root and is distinct from rootView, even though both
   * have the same type. getRoot returns rootView, not this view.
   */
  @NonNull
  public final RelativeLayout viewHome;

  @NonNull
  public final TextView youareconnected;

  private ActivityFacebookConnectBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFacebookConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, since attachToRoot is false. Attaching
    // happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_facebook_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips construction entirely. The only ways out of bind are a
    // complete binding or the exception below.
    missingId: {
      id = 2131362193;
      MaterialButton connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = 2131362509;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // ivBack is looked up with id 2131362573, the same value the other bindings in this package
      // use for their ivBack, so those layouts share that id.
      id = 2131362573;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131362608;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362963;
      TextView pointsAdded = ViewBindings.findChildViewById(rootView, id);
      if (pointsAdded == null) {
        break missingId;
      }

      id = 2131363387;
      TextView userNameLAbel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLAbel == null) {
        break missingId;
      }

      id = 2131363404;
      RelativeLayout viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      id = 2131363441;
      TextView youareconnected = ViewBindings.findChildViewById(rootView, id);
      if (youareconnected == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The cast to RelativeLayout throws if the root has a different type.
      return new ActivityFacebookConnectBinding((RelativeLayout) rootView, connect, img, ivBack,
          label, pointsAdded, userNameLAbel, viewHome, youareconnected);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // absent view rather than the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
