/*
 * Binds a family results list screen with a LinearLayout root: a search card with an edit text, a
 * delete TextView, a RecyclerView and a SwipeRefreshLayout. inflate produces the tree and passes
 * it to bind, and bind can also be called on a tree inflated elsewhere. Every child is required:
 * the first one missing ends bind with a NullPointerException carrying its resource name, so a
 * returned binding has five non-null children.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentFamilyResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSearchDr;

  @NonNull
  public final TextView deleteFamily;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerFamilyResult;

  @NonNull
  public final SwipeRefreshLayout swiper;

  private FragmentFamilyResultsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSearchDr, @NonNull TextView deleteFamily,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView recyclerFamilyResult,
      @NonNull SwipeRefreshLayout swiper) {
    // Each reference is final and set once; the binding holds no other state.
    this.rootView = rootView;
    this.cardSearchDr = cardSearchDr;
    this.deleteFamily = deleteFamily;
    this.etSearch = etSearch;
    this.recyclerFamilyResult = recyclerFamilyResult;
    this.swiper = swiper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned detached so bind receives this layout's root; with
    // attachToParent true it is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_family_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so cardSearchDr is checked first and reported even when later
      // views are also missing.
      id = R.id.cardSearchDr;
      MaterialCardView cardSearchDr = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchDr == null) {
        break missingId;
      }

      id = R.id.deleteFamily;
      TextView deleteFamily = ViewBindings.findChildViewById(rootView, id);
      if (deleteFamily == null) {
        break missingId;
      }

      // Same etSearch name as in other layouts; the search covers only this root's children, so
      // there is no clash.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerFamilyResult;
      RecyclerView recyclerFamilyResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFamilyResult == null) {
        break missingId;
      }

      id = R.id.swiper;
      // The swipe container is checked last; with only swiper absent, id is R.id.swiper when the
      // exception is built.
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFamilyResultsBinding((LinearLayout) rootView, cardSearchDr, deleteFamily,
          etSearch, recyclerFamilyResult, swiper);
    }
    // getResourceName resolves the id that failed through the root's Resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
