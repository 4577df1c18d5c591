/*
 * Binds the house-call patient-selection layout to four typed view fields. It uses the same ids as
 * the other selection screens, but looks them up only inside its own inflated tree. inflate builds
 * the tree and hands it to bind, which walks the ids in a fixed order and builds the object once
 * all four are present. Otherwise bind throws a NullPointerException naming the first id that was
 * missing.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivitySelectPatientHouseCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton nextBtnClick;

  @NonNull
  public final RecyclerView recyclerSelectMember;

  @NonNull
  public final AppCompatTextView tvNewAdd;

  private ActivitySelectPatientHouseCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull MaterialButton nextBtnClick,
      @NonNull RecyclerView recyclerSelectMember, @NonNull AppCompatTextView tvNewAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nextBtnClick = nextBtnClick;
    this.recyclerSelectMember = recyclerSelectMember;
    this.tvNewAdd = tvNewAdd;
  }

  /**
   * Returns the exact view given to bind, typed as RelativeLayout because bind cast it when
   * building the object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPatientHouseCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPatientHouseCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the attach in this method's hands. It happens only
    // through addView when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_patient_house_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPatientHouseCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run ivBack, nextBtnClick, recyclerSelectMember, then tvNewAdd. With only the
    // last two missing, the break after the third check reports recyclerSelectMember.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nextBtnClick;
      MaterialButton nextBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnClick == null) {
        break missingId;
      }

      id = R.id.recyclerSelectMember;
      RecyclerView recyclerSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectMember == null) {
        break missingId;
      }

      id = R.id.tvNewAdd;
      AppCompatTextView tvNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAdd == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivitySelectPatientHouseCallBinding((RelativeLayout) rootView, ivBack,
          nextBtnClick, recyclerSelectMember, tvNewAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
