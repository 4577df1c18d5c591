/*
 * Gives typed access to the views of the activity_add_manually_personal_info layout, whose root
 * must be a LinearLayout. Both inflate methods inflate that layout and end in bind, and bind can
 * also wrap a tree the caller already inflated. bind finds every required view by id before it
 * calls the private constructor, so a returned binding never has a null field. If even one view is
 * absent, bind throws instead. getRoot returns the root for the caller to display or attach.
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
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from; inflating again yields a new binding with new views.
 */
public final class ActivityAddManuallyPersonalInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which fulfils the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnScan;

  /**
   * dob is the editable field and dobINP the TextInputLayout. Each has its own id and bind
   * requires both. The same pairing holds for doc, firstName, gender, lastName, nID, secoundName
   * and thirdName.
   */
  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobINP;

  @NonNull
  public final TextInputEditText doc;

  @NonNull
  public final TextInputLayout docINP;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameINP;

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
  public final TextInputEditText secoundName;

  @NonNull
  public final TextInputLayout secoundNameINP;

  @NonNull
  public final TextInputEditText thirdName;

  @NonNull
  public final TextInputLayout thirdNameINP;

  private ActivityAddManuallyPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull MaterialButton btnScan,
      @NonNull TextInputEditText dob, @NonNull TextInputLayout dobINP,
      @NonNull TextInputEditText doc, @NonNull TextInputLayout docINP,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameINP,
      @NonNull TextInputEditText gender, @NonNull TextInputLayout genderINP,
      @NonNull ImageView ivBack, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameINP, @NonNull TextInputEditText nID,
      @NonNull TextInputLayout nIDINP, @NonNull TextInputEditText secoundName,
      @NonNull TextInputLayout secoundNameINP, @NonNull TextInputEditText thirdName,
      @NonNull TextInputLayout thirdNameINP) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnScan = btnScan;
    this.dob = dob;
    this.dobINP = dobINP;
    this.doc = doc;
    this.docINP = docINP;
    this.firstName = firstName;
    this.firstNameINP = firstNameINP;
    this.gender = gender;
    this.genderINP = genderINP;
    this.ivBack = ivBack;
    this.lastName = lastName;
    this.lastNameINP = lastNameINP;
    this.nID = nID;
    this.nIDINP = nIDINP;
    this.secoundName = secoundName;
    this.secoundNameINP = secoundNameINP;
    this.thirdName = thirdName;
    this.thirdNameINP = thirdNameINP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into layout params, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAddManuallyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets parent supply layout params while LayoutInflater
   * still returns the layout's own root rather than parent, and that root is the view bind must
   * receive. When attachToParent is true, parent must be non-null because addView is then called
   * on it.
   */
  @NonNull
  public static ActivityAddManuallyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_manually_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order, from btnCreateAccount to thirdNameINP, so with both dob
   * and thirdName absent the message names dob. rootView must also be a LinearLayout, or the cast
   * at the end throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static ActivityAddManuallyPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment. A
      // view that has this id but another class fails with ClassCastException rather than the
      // missing-view message.
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnScan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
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

      id = R.id.doc;
      TextInputEditText doc = ViewBindings.findChildViewById(rootView, id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.docINP;
      TextInputLayout docINP = ViewBindings.findChildViewById(rootView, id);
      if (docINP == null) {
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

      // Reached only after all 19 lookups succeed. The arguments must follow the constructor's
      // parameter order; swapping two of the same type, such as dob and doc, would still compile
      // but wire the wrong views.
      return new ActivityAddManuallyPersonalInfoBinding((LinearLayout) rootView, btnCreateAccount,
          btnScan, dob, dobINP, doc, docINP, firstName, firstNameINP, gender, genderINP, ivBack,
          lastName, lastNameINP, nID, nIDINP, secoundName, secoundNameINP, thirdName, thirdNameINP);
    }
    // The message carries the resource name of the layout id, such as one ending in ivBack.
    // Search the XML for that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, not that an argument was
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
