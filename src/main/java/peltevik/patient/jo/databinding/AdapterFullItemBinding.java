/*
 * Binds the adapter_full_item layout, a LinearLayout holding a header text, an expand arrow image
 * and a nested RecyclerView. inflate produces the views, and bind looks up the three children by
 * ID in order. bind throws for the first one missing and otherwise wraps them in a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AdapterFullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final ImageView mArrowExpand;

  @NonNull
  public final TextView tvHeader;

  private AdapterFullItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull ImageView mArrowExpand,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.mArrowExpand = mArrowExpand;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the LinearLayout root that holds the header, the arrow and the nested list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_full_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFullItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path names the child that was missing.
    int id;
    missingId: {
      id = R.id.childRecycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.mArrowExpand;
      ImageView mArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (mArrowExpand == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type of rootView; any other root element type throws
      // ClassCastException here.
      return new AdapterFullItemBinding((LinearLayout) rootView, childRecycler, mArrowExpand,
          tvHeader);
    }
    // For example, with tvHeader absent, childRecycler and mArrowExpand are found, id equals
    // R.id.tvHeader, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
