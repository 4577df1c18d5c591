/*
 * Gives typed access to the activity_check_ups_details layout: a RelativeLayout root with an
 * ImageView, a NestedScrollView, a RecyclerView named profileInclude, the toolbarLinear child
 * wrapped in a CustomToolbarBinding, and six TextViews. bind looks the ten children up in a fixed
 * order, stops at the first that is absent and reports that id. inflate only adds parent handling
 * in front of bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityCheckUpsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckUp;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as a RecyclerView though named profileInclude; it is a plain view, not a nested binding
   * like toolbarLinear.
   */
  @NonNull
  public final RecyclerView profileInclude;

  /**
   * Holds a nested binding for the toolbar child rather than the child view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLinear;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpecialRequirements;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so no field is null.
   */
  private ActivityCheckUpsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckUp, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView profileInclude, @NonNull CustomToolbarBinding toolbarLinear,
      @NonNull TextView tvDescription, @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvSave, @NonNull TextView tvSpecialRequirements, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckUp = ivCheckUp;
    this.nestedScrollView = nestedScrollView;
    this.profileInclude = profileInclude;
    this.toolbarLinear = toolbarLinear;
    this.tvDescription = tvDescription;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvSave = tvSave;
    this.tvSpecialRequirements = tvSpecialRequirements;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching happens below only on
    // request, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_check_ups_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpsDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivCheckUp;
      ImageView ivCheckUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUp == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.profileInclude;
      RecyclerView profileInclude = ViewBindings.findChildViewById(rootView, id);
      if (profileInclude == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      // Looked up as a plain View because it is passed on to CustomToolbarBinding.bind rather than
      // stored.
      View toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLinear = CustomToolbarBinding.bind(toolbarLinear);

      // If tvDescription is absent, id is R.id.tvDescription when the break runs, so the message
      // names it even though the toolbar binding was already built and is then discarded.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSpecialRequirements;
      TextView tvSpecialRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRequirements == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters; each value is non-null at
      // this point.
      return new ActivityCheckUpsDetailsBinding((RelativeLayout) rootView, ivCheckUp,
          nestedScrollView, profileInclude, binding_toolbarLinear, tvDescription, tvNewPrice,
          tvOldPrice, tvSave, tvSpecialRequirements, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
