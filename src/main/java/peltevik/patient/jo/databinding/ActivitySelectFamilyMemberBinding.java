/*
 * Holds direct references to the family-member selection layout's verify button, back image and
 * member list, under a private RelativeLayout root. The inflate methods build the view tree and
 * pass it to bind. bind checks the three ids in turn and throws on the first one it cannot find,
 * rather than returning a partial binding.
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

public final class ActivitySelectFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerMembers;

  private ActivitySelectFamilyMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerMembers) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivBack = ivBack;
    this.recyclerMembers = recyclerMembers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches by hand when asked; parent must then
   * be non-null for addView.
   */
  @NonNull
  public static ActivitySelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFamilyMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnVerify is checked first, so a layout missing every view reports btnVerify. A layout
    // missing only recyclerMembers reports that id, after the other two were found and then
    // dropped.
    missingId: {
      id = R.id.btnVerify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerMembers;
      RecyclerView recyclerMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMembers == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySelectFamilyMemberBinding((RelativeLayout) rootView, btnVerify, ivBack,
          recyclerMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
