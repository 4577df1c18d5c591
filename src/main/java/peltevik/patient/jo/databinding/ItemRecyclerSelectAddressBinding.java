/*
 * Holds typed references to the views of the item_recycler_select_address layout, whose root is a
 * LinearLayout. inflate creates the tree and hands the root to bind, and bind also accepts a root
 * inflated elsewhere. bind checks four children in order and constructs the holder only when all
 * are present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ItemRecyclerSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecyclerSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description, @NonNull ImageView imageViewRight,
      @NonNull LinearLayout llBackground, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.description = description;
    this.imageViewRight = imageViewRight;
    this.llBackground = llBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the root is added by
    // hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycler_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the id it searched for, which the code
    // after the block turns into an error message.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.llBackground;
      // This is a child looked up by id, separate from the root LinearLayout returned by getRoot.
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given view to be the LinearLayout at the root of this layout, or
      // ClassCastException is thrown.
      return new ItemRecyclerSelectAddressBinding((LinearLayout) rootView, description,
          imageViewRight, llBackground, tvTitle);
    }
    // For example, if description and imageViewRight are found but llBackground is not, the
    // message names llBackground and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
