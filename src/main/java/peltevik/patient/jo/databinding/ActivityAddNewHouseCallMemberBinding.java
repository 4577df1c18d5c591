/*
 * Gives typed access to the views of the activity_add_new_house_call_member layout, whose root
 * must be a LinearLayout. The inflate methods inflate that layout and pass the result to bind, and
 * bind can also wrap an already inflated tree. bind resolves all 17 required views by id and only
 * then calls the private constructor, so every binding it returns has non-null fields. The first
 * absent view ends in an exception instead. getRoot returns the root LinearLayout.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds 17 view fields beside the private root, each final and set once, so a binding refers to a
 * single inflated tree.
 */
public final class ActivityAddNewHouseCallMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobINP;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameINP;

  /**
   * Each editable field here has a matching TextInputLayout field with the INP suffix under its
   * own id, such as gender and genderINP, and bind requires both of each pair.
   */
  @NonNull
  public final TextInputEditText gender;

  @NonNull
  public final TextInputLayout genderINP;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameINP;

  @NonNull
  public final TextInputEditText nID;

  @NonNull
  public final TextInputLayout nIDINP;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextInputEditText secoundName;

  @NonNull
  public final TextInputLayout secoundNameINP;

  @NonNull
  public final TextInputEditText thirdName;

  @NonNull
  public final TextInputLayout thirdNameINP;

  private ActivityAddNewHouseCallMemberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull TextInputEditText dob,
      @NonNull TextInputLayout dobINP, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameINP, @NonNull TextInputEditText gender,
      @NonNull TextInputLayout genderINP, @NonNull ImageView ivBack,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameINP,
      @NonNull TextInputEditText nID, @NonNull TextInputLayout nIDINP,
      @NonNull MaterialButton saveBtn, @NonNull TextInputEditText secoundName,
      @NonNull TextInputLayout secoundNameINP, @NonNull TextInputEditText thirdName,
      @NonNull TextInputLayout thirdNameINP) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.dob = dob;
    this.dobINP = dobINP;
    this.firstName = firstName;
    this.firstNameINP = firstNameINP;
    this.gender = gender;
    this.genderINP = genderINP;
    this.ivBack = ivBack;
    this.lastName = lastName;
    this.lastNameINP = lastNameINP;
    this.nID = nID;
    this.nIDINP = nIDINP;
    this.saveBtn = saveBtn;
    this.secoundName = secoundName;
    this.secoundNameINP = secoundNameINP;
    this.thirdName = thirdName;
    this.thirdNameINP = thirdNameINP;
  }

  /**
   * Returns the LinearLayout stored at construction; every call gives the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
   * attached; the caller places getRoot() where it belongs.
   */
  @NonNull
  public static ActivityAddNewHouseCallMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the returned view is the layout root
   * rather than parent, which is what bind expects. The tree is added to parent afterwards only if
   * asked, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddNewHouseCallMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_house_call_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order, so if ivBack and saveBtn are both absent, the message
   * names ivBack. The final cast needs rootView to be a LinearLayout; otherwise ClassCastException
   * is thrown after all lookups pass.
   */
  @NonNull
  public static ActivityAddNewHouseCallMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      // The generic lookup result is cast to MaterialButton on assignment. A view with this id but
      // another class raises ClassCastException instead of the missing-view message.
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dobINP;
      TextInputLayout dobINP = ViewBindings.findChildViewById(rootView, id);
      if (dobINP == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameINP;
      TextInputLayout firstNameINP = ViewBindings.findChildViewById(rootView, id);
      if (firstNameINP == null) {
        break missingId;
      }

      id = R.id.gender;
      TextInputEditText gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderINP;
      TextInputLayout genderINP = ViewBindings.findChildViewById(rootView, id);
      if (genderINP == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameINP;
      TextInputLayout lastNameINP = ViewBindings.findChildViewById(rootView, id);
      if (lastNameINP == null) {
        break missingId;
      }

      id = R.id.nID;
      TextInputEditText nID = ViewBindings.findChildViewById(rootView, id);
      if (nID == null) {
        break missingId;
      }

      id = R.id.nIDINP;
      TextInputLayout nIDINP = ViewBindings.findChildViewById(rootView, id);
      if (nIDINP == null) {
        break missingId;
      }

      // Both btnCreateAccount and saveBtn are required. A layout that drops either one fails here
      // with its id.
      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.secoundName;
      TextInputEditText secoundName = ViewBindings.findChildViewById(rootView, id);
      if (secoundName == null) {
        break missingId;
      }

      id = R.id.secoundNameINP;
      TextInputLayout secoundNameINP = ViewBindings.findChildViewById(rootView, id);
      if (secoundNameINP == null) {
        break missingId;
      }

      id = R.id.thirdName;
      TextInputEditText thirdName = ViewBindings.findChildViewById(rootView, id);
      if (thirdName == null) {
        break missingId;
      }

      id = R.id.thirdNameINP;
      TextInputLayout thirdNameINP = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameINP == null) {
        break missingId;
      }

      // The arguments must match the constructor's order. btnCreateAccount and saveBtn share a
      // type, so swapping them would compile and bind each name to the other button.
      return new ActivityAddNewHouseCallMemberBinding((LinearLayout) rootView, btnCreateAccount, dob,
          dobINP, firstName, firstNameINP, gender, genderINP, ivBack, lastName, lastNameINP, nID,
          nIDINP, saveBtn, secoundName, secoundNameINP, thirdName, thirdNameINP);
    }
    // The resource name is that of the layout id, e.g. saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a view absent from the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
