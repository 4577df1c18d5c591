/*
 * Gives typed access to fourteen child views of the activity_my_profile layout, whose top view is
 * a LinearLayout. inflate creates the layout and hands its root to bind, which searches for each
 * child in turn and builds one immutable instance once all are found. Binding stops at the first
 * absent child with a NullPointerException naming its resource, so fields are never left null.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailPhone;

  @NonNull
  public final TextView etNationality;

  /**
   * Several values come in pairs, such as etNationality with etNationalityView and tvDateBirth
   * with tvDateBirthView; each member of a pair has its own id and is checked separately, so a
   * layout with only one of them fails to bind.
   */
  @NonNull
  public final LinearLayout etNationalityView;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final RecyclerView familyRectycleRview;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView natonatily;

  @NonNull
  public final LinearLayout natonatilyView;

  /**
   * Typed as the platform Switch; the view under that id must be a Switch or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final Switch switcher;

  @NonNull
  public final TextView tvDateBirth;

  @NonNull
  public final LinearLayout tvDateBirthView;

  @NonNull
  public final TextView userNameLAbel;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailPhone, @NonNull TextView etNationality,
      @NonNull LinearLayout etNationalityView, @NonNull TextView etUserName,
      @NonNull RecyclerView familyRectycleRview, @NonNull TextView gender,
      @NonNull ImageView ivProfile, @NonNull TextView name, @NonNull TextView natonatily,
      @NonNull LinearLayout natonatilyView, @NonNull Switch switcher, @NonNull TextView tvDateBirth,
      @NonNull LinearLayout tvDateBirthView, @NonNull TextView userNameLAbel) {
    this.rootView = rootView;
    this.emailPhone = emailPhone;
    this.etNationality = etNationality;
    this.etNationalityView = etNationalityView;
    this.etUserName = etUserName;
    this.familyRectycleRview = familyRectycleRview;
    this.gender = gender;
    this.ivProfile = ivProfile;
    this.name = name;
    this.natonatily = natonatily;
    this.natonatilyView = natonatilyView;
    this.switcher = switcher;
    this.tvDateBirth = tvDateBirth;
    this.tvDateBirthView = tvDateBirthView;
    this.userNameLAbel = userNameLAbel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind, while a non-null parent still
    // supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Checks run in declaration order and id is set before each, so the first miss decides the
    // message: with gender and switcher both absent, it names gender.
    missingId: {
      id = R.id.emailPhone;
      LinearLayout emailPhone = ViewBindings.findChildViewById(rootView, id);
      if (emailPhone == null) {
        break missingId;
      }

      id = R.id.etNationality;
      TextView etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etNationalityView;
      LinearLayout etNationalityView = ViewBindings.findChildViewById(rootView, id);
      if (etNationalityView == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // familyRectycleRview, name, switcher and userNameLAbel are found by integer constants
      // rather than R.id fields, with the same null check and name lookup on failure.
      id = 2131362371;
      RecyclerView familyRectycleRview = ViewBindings.findChildViewById(rootView, id);
      if (familyRectycleRview == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = 2131362753;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.natonatily;
      TextView natonatily = ViewBindings.findChildViewById(rootView, id);
      if (natonatily == null) {
        break missingId;
      }

      id = R.id.natonatilyView;
      LinearLayout natonatilyView = ViewBindings.findChildViewById(rootView, id);
      if (natonatilyView == null) {
        break missingId;
      }

      id = 2131363206;
      Switch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tvDateBirth;
      TextView tvDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirth == null) {
        break missingId;
      }

      id = R.id.tvDateBirthView;
      LinearLayout tvDateBirthView = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirthView == null) {
        break missingId;
      }

      // Last lookup; past it every child exists.
      id = 2131363387;
      TextView userNameLAbel = ViewBindings.findChildViewById(rootView, id);
      if (userNameLAbel == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityMyProfileBinding((LinearLayout) rootView, emailPhone, etNationality,
          etNationalityView, etUserName, familyRectycleRview, gender, ivProfile, name, natonatily,
          natonatilyView, switcher, tvDateBirth, tvDateBirthView, userNameLAbel);
    }
    // getResourceName returns a package:type/name string, or throws Resources.NotFoundException if
    // no resource has this id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resolved name, so a missing tvDateBirth produces
    // text ending in id/tvDateBirth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
