/*
 * Binds the activity_news_details layout: a RelativeLayout root holding an ImageView, two
 * TextViews, a MaterialButton and a view wrapped in a CustomToolbarBinding. Both inflate methods
 * lead to bind, which resolves each child by id in declaration order. bind stops and throws at the
 * first missing child. Otherwise it hands all references to the private constructor, so a built
 * instance has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView newsDetails;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final MaterialButton redirectButtn;

  /**
   * Holds a nested binding built from the view with id toolbarLinear, not that view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLinear;

  private ActivityNewsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView newsDetails, @NonNull TextView newsTitle,
      @NonNull MaterialButton redirectButtn, @NonNull CustomToolbarBinding toolbarLinear) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.newsDetails = newsDetails;
    this.newsTitle = newsTitle;
    this.redirectButtn = redirectButtn;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.redirectButtn;
      MaterialButton redirectButtn = ViewBindings.findChildViewById(rootView, id);
      if (redirectButtn == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      // Fetched as a plain View because it is only passed to CustomToolbarBinding.bind on the next
      // line. The resulting binding, not the view, goes into the new object.
      View toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLinear = CustomToolbarBinding.bind(toolbarLinear);

      // The cast requires rootView to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, after all lookups have passed.
      return new ActivityNewsDetailsBinding((RelativeLayout) rootView, itemImg, newsDetails,
          newsTitle, redirectButtn, binding_toolbarLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
