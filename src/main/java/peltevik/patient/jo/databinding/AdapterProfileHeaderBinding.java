/*
 * Wraps one inflated adapter_profile_header view tree with a LinearLayout root and exposes
 * childRecycler, deleteICon, headerPacakge, mArrowExpand and tvHeader as final fields. Both
 * inflate overloads route through bind, which resolves those five IDs under the root. It calls the
 * private constructor only when all of them were found. The instance holds no other state.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AdapterProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final CardView deleteICon;

  @NonNull
  public final CardView headerPacakge;

  @NonNull
  public final ImageView mArrowExpand;

  @NonNull
  public final TextView tvHeader;

  private AdapterProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull CardView deleteICon,
      @NonNull CardView headerPacakge, @NonNull ImageView mArrowExpand, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.deleteICon = deleteICon;
    this.headerPacakge = headerPacakge;
    this.mArrowExpand = mArrowExpand;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the root as its concrete LinearLayout type, which is what the constructor stored after
   * the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachment is requested, addView below does it,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProfileHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from childRecycler to tvHeader. The first one that returns null breaks out with
    // id still set to that view's ID, so the constructor is skipped.
    missingId: {
      id = R.id.childRecycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.deleteICon;
      CardView deleteICon = ViewBindings.findChildViewById(rootView, id);
      if (deleteICon == null) {
        break missingId;
      }

      id = R.id.headerPacakge;
      CardView headerPacakge = ViewBindings.findChildViewById(rootView, id);
      if (headerPacakge == null) {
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

      return new AdapterProfileHeaderBinding((LinearLayout) rootView, childRecycler, deleteICon,
          headerPacakge, mArrowExpand, tvHeader);
    }
    // For a layout missing deleteICon, this resolves to a name of the form package:id/deleteICon.
    // The NullPointerException message is Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
