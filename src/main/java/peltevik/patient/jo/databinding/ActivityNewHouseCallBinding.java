/*
 * Holds typed references to the RelativeLayout root of the activity_new_house_call layout and to
 * its ImageView, MaterialButton and RecyclerView children. Both inflate methods end in bind, and
 * bind can also be called on an already inflated root. bind looks up each required child and
 * throws if one is absent. Only when all are found does it call the private constructor, so every
 * field of an instance is non-null.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityNewHouseCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton nextBtnClick;

  @NonNull
  public final RecyclerView recyclerCallHouseData;

  private ActivityNewHouseCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialButton nextBtnClick, @NonNull RecyclerView recyclerCallHouseData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nextBtnClick = nextBtnClick;
    this.recyclerCallHouseData = recyclerCallHouseData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHouseCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHouseCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout parameters. Attaching,
    // when asked, is done separately through addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_house_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHouseCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.recyclerCallHouseData;
      RecyclerView recyclerCallHouseData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallHouseData == null) {
        break missingId;
      }

      return new ActivityNewHouseCallBinding((RelativeLayout) rootView, ivBack, nextBtnClick,
          recyclerCallHouseData);
    }
    // id still holds the id of the first lookup that returned null, so the message names that view
    // in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
