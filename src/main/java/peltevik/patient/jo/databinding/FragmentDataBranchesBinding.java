/*
 * Binds a branch data layout where a RecyclerView and a no-data AppCompatTextView sit under a
 * RelativeLayout root. inflate builds the tree and delegates to bind, which resolves both children
 * and either returns a binding holding them or throws a NullPointerException naming the first
 * missing id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class FragmentDataBranchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView branchDataReyclerView;

  @NonNull
  public final AppCompatTextView nodataFound;

  private FragmentDataBranchesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView branchDataReyclerView, @NonNull AppCompatTextView nodataFound) {
    this.rootView = rootView;
    this.branchDataReyclerView = branchDataReyclerView;
    this.nodataFound = nodataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the new view stays detached and only takes layout params from
    // parent; true adds it to parent in the next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_data_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBranchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Missing views are reported in this order: the list first, then nodataFound.
      id = R.id.branchDataReyclerView;
      // findChildViewById looks only below this root, so a view with the same id elsewhere in the
      // window is never picked up.
      RecyclerView branchDataReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchDataReyclerView == null) {
        break missingId;
      }

      id = R.id.nodataFound;
      AppCompatTextView nodataFound = ViewBindings.findChildViewById(rootView, id);
      if (nodataFound == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentDataBranchesBinding((RelativeLayout) rootView, branchDataReyclerView,
          nodataFound);
    }
    // The id left in id names the failed lookup, for example R.id.nodataFound when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
