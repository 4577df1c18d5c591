/*
 * Binds the adapter_pacakge_header layout: a LinearLayout root holding a child RecyclerView, a
 * CardView header, an arrow ImageView and a header TextView. inflate inflates the layout and calls
 * bind, which resolves each child by id into a final field or throws a NullPointerException naming
 * the first missing id. The child RecyclerView is exposed as is, and filling it is up to whoever
 * holds the binding. getRoot returns the root LinearLayout.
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

public final class AdapterPacakgeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final CardView headerPacakge;

  @NonNull
  public final ImageView mArrowExpand;

  @NonNull
  public final TextView tvHeader;

  private AdapterPacakgeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecycler, @NonNull CardView headerPacakge,
      @NonNull ImageView mArrowExpand, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.childRecycler = childRecycler;
    this.headerPacakge = headerPacakge;
    this.mArrowExpand = mArrowExpand;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPacakgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling without a parent gives an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPacakgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params, and the call returns the layout's own root
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.adapter_pacakge_header, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPacakgeHeaderBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // The lookup order childRecycler, headerPacakge, mArrowExpand, tvHeader fixes which id is
    // named when several are missing.
    missingId: {
      // Before each lookup id is set to the id about to be searched, so a break always leaves the
      // failing id in place for the message.
      id = R.id.childRecycler;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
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

      // The root is cast only after all four children are found, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new AdapterPacakgeHeaderBinding((LinearLayout) rootView, childRecycler, headerPacakge,
          mArrowExpand, tvHeader);
    }
    // The resource name of the failing id is built from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
