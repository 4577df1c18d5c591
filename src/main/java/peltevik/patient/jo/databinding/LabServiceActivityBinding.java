/*
 * Binds the lab_service_activity layout, a LinearLayout root that holds an image, two text views
 * and an included toolbar. inflate creates the view tree and hands it to bind, which finds each
 * required child in a fixed order and throws a NullPointerException naming the first missing id.
 * The toolbar child is not kept as a plain view but wrapped in its own CustomToolbarBinding, so
 * callers reach its parts through toolbarLinear.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class LabServiceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView newsDetails;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final CustomToolbarBinding toolbarLinear;

  private LabServiceActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView newsDetails, @NonNull TextView newsTitle,
      @NonNull CustomToolbarBinding toolbarLinear) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.newsDetails = newsDetails;
    this.newsTitle = newsTitle;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lab_service_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabServiceActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.newsDetails;
      TextView newsDetails = ViewBindings.findChildViewById(rootView, id);
      if (newsDetails == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // toolbarLinear is the last lookup, so a missing toolbar is reported only when itemImg,
      // newsDetails and newsTitle were all found.
      id = R.id.toolbarLinear;
      View toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }
      // Resolving the toolbar's inner views is handed to CustomToolbarBinding.bind. That call runs
      // before the outer binding is constructed, so anything it throws leaves no
      // LabServiceActivityBinding behind.
      CustomToolbarBinding binding_toolbarLinear = CustomToolbarBinding.bind(toolbarLinear);

      return new LabServiceActivityBinding((LinearLayout) rootView, itemImg, newsDetails,
          newsTitle, binding_toolbarLinear);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing newsTitle
    // appears by name in the message rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
