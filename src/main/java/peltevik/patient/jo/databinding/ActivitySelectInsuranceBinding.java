/*
 * Exposes the insurance-selection layout's back image, next button, selection list and new-entry
 * text view as final typed fields, and keeps the RelativeLayout root private. Callers get an
 * instance from inflate, which always goes through bind, or from bind on an existing tree. bind
 * checks the four required ids one after another and fails before construction if any is absent.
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

public final class ActivitySelectInsuranceBinding implements ViewBinding {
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

  /**
   * Stores references only; bind has already confirmed that each one is non-null.
   */
  private ActivitySelectInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull MaterialButton nextBtnClick,
      @NonNull RecyclerView recyclerSelectMember, @NonNull AppCompatTextView tvNewAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nextBtnClick = nextBtnClick;
    this.recyclerSelectMember = recyclerSelectMember;
    this.tvNewAdd = tvNewAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. The attach happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Other layouts use the nextBtnClick and tvNewAdd ids too, but the lookup only searches
      // below this rootView. Views with the same id on another screen are never picked up.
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

      return new ActivitySelectInsuranceBinding((RelativeLayout) rootView, ivBack, nextBtnClick,
          recyclerSelectMember, tvNewAdd);
    }
    // id still holds the value from the lookup that failed. For example, a missing
    // recyclerSelectMember gives a message ending in its package:id/recyclerSelectMember name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
