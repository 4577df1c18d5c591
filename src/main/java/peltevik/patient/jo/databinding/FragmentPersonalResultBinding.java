/*
 * Binds a personal results list screen with a LinearLayout root: a search card with an edit text,
 * a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes it to bind; bind can
 * also be given a tree inflated elsewhere. bind resolves the four children in order and stops at
 * the first absent one with a NullPointerException naming it, so a returned binding holds four
 * non-null children besides the root.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentPersonalResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerPersonalResult;

  @NonNull
  public final SwipeRefreshLayout swipeToRerfresh;

  private FragmentPersonalResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView recyclerPersonalResult, @NonNull SwipeRefreshLayout swipeToRerfresh) {
    // The references are final and assigned once, so a binding stays tied to the single tree it
    // was built from.
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.recyclerPersonalResult = recyclerPersonalResult;
    this.swipeToRerfresh = swipeToRerfresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root instead of parent; attaching is done by
    // hand when asked, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.fragment_personal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides the reported id: with etSearch and swipeToRerfresh both absent,
    // etSearch is named.
    missingId: {
      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      // Shares the etSearch name with other layouts; each binding searches only its own root's
      // children.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // findChildViewById searches only below the root; a RecyclerView with this id outside the
      // tree does not count.
      id = R.id.recyclerPersonalResult;
      RecyclerView recyclerPersonalResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPersonalResult == null) {
        break missingId;
      }

      id = R.id.swipeToRerfresh;
      SwipeRefreshLayout swipeToRerfresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRerfresh == null) {
        break missingId;
      }

      // Every lookup has passed here; the root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new FragmentPersonalResultBinding((LinearLayout) rootView, cardSearch, etSearch,
          recyclerPersonalResult, swipeToRerfresh);
    }
    // The name is like "package:id/cardSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a resource lookup error, and carries
    // the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
