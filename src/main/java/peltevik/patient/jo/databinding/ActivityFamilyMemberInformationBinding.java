/*
 * Binds seven child views of the activity_family_member_information layout under a RelativeLayout
 * root: a MaterialButton, two LinearLayouts, two ImageViews, a Spinner and a TextView. The two
 * inflate overloads lead into bind, which checks each view in declaration order. bind builds the
 * object only if all seven are found and otherwise throws with the missing view's resource name.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityFamilyMemberInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * dateOfBirth is a LinearLayout, not a text field. The date text is held in tvDateBirth, and
   * ivDateBirth is a separate image, each found by its own id.
   */
  @NonNull
  public final LinearLayout dateOfBirth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDateBirth;

  @NonNull
  public final LinearLayout loginShape;

  /**
   * This class gives the Spinner no adapter or listener, so its entries and selection handling
   * have to come from the code that owns the binding.
   */
  @NonNull
  public final Spinner relationSpinner;

  @NonNull
  public final TextView tvDateBirth;

  private ActivityFamilyMemberInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull LinearLayout dateOfBirth, @NonNull ImageView ivBack,
      @NonNull ImageView ivDateBirth, @NonNull LinearLayout loginShape,
      @NonNull Spinner relationSpinner, @NonNull TextView tvDateBirth) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dateOfBirth = dateOfBirth;
    this.ivBack = ivBack;
    this.ivDateBirth = ivDateBirth;
    this.loginShape = loginShape;
    this.relationSpinner = relationSpinner;
    this.tvDateBirth = tvDateBirth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not parent. It is added to
    // parent below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_family_member_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id still pointing at that view. For example, a layout
    // without the spinner leaves id at 2131363034, and that id is then resolved to a name for the
    // message.
    missingId: {
      id = 2131362047;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = 2131362238;
      LinearLayout dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = 2131362573;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131362580;
      ImageView ivDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBirth == null) {
        break missingId;
      }

      id = 2131362657;
      LinearLayout loginShape = ViewBindings.findChildViewById(rootView, id);
      if (loginShape == null) {
        break missingId;
      }

      id = 2131363034;
      Spinner relationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationSpinner == null) {
        break missingId;
      }

      id = 2131363326;
      TextView tvDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirth == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a RelativeLayout.
      return new ActivityFamilyMemberInformationBinding((RelativeLayout) rootView, btnAdd,
          dateOfBirth, ivBack, ivDateBirth, loginShape, relationSpinner, tvDateBirth);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is unknown to the
    // resources. Otherwise the NullPointerException below carries the resolved name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
