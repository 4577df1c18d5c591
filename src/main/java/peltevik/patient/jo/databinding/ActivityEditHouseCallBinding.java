/*
 * Binds the views of the activity_edit_house_call layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up ten child views by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * viewLoadRelative is not looked up like the others, because it is the root itself. A binding
 * therefore exposes one RelativeLayout through both getRoot and that field.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityEditHouseCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final ImageView ivBackClick;

  @NonNull
  public final LinearLayout locationClick;

  @NonNull
  public final AppCompatTextView locationNickName;

  @NonNull
  public final AppCompatTextView mobileNumber;

  @NonNull
  public final MaterialButton nextBtnClick;

  @NonNull
  public final AppCompatTextView paidStatus;

  /**
   * A separate view from paidStatus, looked up under its own id paidStatustxt and typed as a plain
   * TextView.
   */
  @NonNull
  public final TextView paidStatustxt;

  @NonNull
  public final RecyclerView recyclerSelectMember;

  /**
   * Never searched for by id; it holds the root passed to bind, so it is non-null once built. A
   * root that is not a RelativeLayout fails with ClassCastException in bind before any binding
   * exists.
   */
  @NonNull
  public final RelativeLayout viewLoadRelative;

  /**
   * Private, so bindings come only from bind, after all ten lookups have succeeded and the root
   * cast has held.
   */
  private ActivityEditHouseCallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull AppCompatTextView dateTime,
      @NonNull ImageView ivBackClick, @NonNull LinearLayout locationClick,
      @NonNull AppCompatTextView locationNickName, @NonNull AppCompatTextView mobileNumber,
      @NonNull MaterialButton nextBtnClick, @NonNull AppCompatTextView paidStatus,
      @NonNull TextView paidStatustxt, @NonNull RecyclerView recyclerSelectMember,
      @NonNull RelativeLayout viewLoadRelative) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.dateTime = dateTime;
    this.ivBackClick = ivBackClick;
    this.locationClick = locationClick;
    this.locationNickName = locationNickName;
    this.mobileNumber = mobileNumber;
    this.nextBtnClick = nextBtnClick;
    this.paidStatus = paidStatus;
    this.paidStatustxt = paidStatustxt;
    this.recyclerSelectMember = recyclerSelectMember;
    this.viewLoadRelative = viewLoadRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHouseCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHouseCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than parent, while parent still supplies
    // layout params. The addView below then attaches the root only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_edit_house_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHouseCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null lookup leaves this block with id set to that view's id. For instance, if
    // categoryName and dateTime are found but ivBackClick is not, id is R.id.ivBackClick and none
    // of the seven later lookups run.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.dateTime;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.ivBackClick;
      ImageView ivBackClick = ViewBindings.findChildViewById(rootView, id);
      if (ivBackClick == null) {
        break missingId;
      }

      id = R.id.locationClick;
      LinearLayout locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.locationNickName;
      AppCompatTextView locationNickName = ViewBindings.findChildViewById(rootView, id);
      if (locationNickName == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      AppCompatTextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.nextBtnClick;
      MaterialButton nextBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnClick == null) {
        break missingId;
      }

      id = R.id.paidStatus;
      AppCompatTextView paidStatus = ViewBindings.findChildViewById(rootView, id);
      if (paidStatus == null) {
        break missingId;
      }

      id = R.id.paidStatustxt;
      TextView paidStatustxt = ViewBindings.findChildViewById(rootView, id);
      if (paidStatustxt == null) {
        break missingId;
      }

      id = R.id.recyclerSelectMember;
      RecyclerView recyclerSelectMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectMember == null) {
        break missingId;
      }

      // The root view itself is the viewLoadRelative layout.
      RelativeLayout viewLoadRelative = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as viewLoadRelative, so both arguments
      // refer to one object.
      return new ActivityEditHouseCallBinding((RelativeLayout) rootView, categoryName, dateTime,
          ivBackClick, locationClick, locationNickName, mobileNumber, nextBtnClick, paidStatus,
          paidStatustxt, recyclerSelectMember, viewLoadRelative);
    }
    // getResourceName turns the id that failed into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
