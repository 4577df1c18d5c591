/*
 * Holds typed references to the views of a check-ups screen under a RelativeLayout root: a search
 * card with its edit text, a RecyclerView, a description TextView and a toolbar row. Callers get
 * an instance from inflate, which inflates the layout and passes the root to bind, or call bind
 * directly on a tree that already exists. bind resolves each required child in turn and stops at
 * the first absent one with a NullPointerException, so a returned binding has every field set to a
 * non-null view.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentCheckUpsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final RecyclerView checkupsRecyclerView;

  @NonNull
  public final TextView detailsDes;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout toolbarLinear;

  private FragmentCheckUpsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull RecyclerView checkupsRecyclerView,
      @NonNull TextView detailsDes, @NonNull AppCompatEditText etSearch,
      @NonNull LinearLayout toolbarLinear) {
    // Fields are final and assigned once here; the binding keeps no other state, so its references
    // stay tied to the one view tree passed to bind.
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.checkupsRecyclerView = checkupsRecyclerView;
    this.detailsDes = detailsDes;
    this.etSearch = etSearch;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so it returns the inflated root that bind expects; when
    // attachToParent is true the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_check_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckUpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing only the first, cardSearch,
    // is reported.
    missingId: {
      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      // Each id is stored in id before its lookup, so after a break id still holds the one that
      // failed; for example, with only checkupsRecyclerView absent, id is
      // R.id.checkupsRecyclerView when the exception is built.
      id = R.id.checkupsRecyclerView;
      RecyclerView checkupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsDes;
      TextView detailsDes = ViewBindings.findChildViewById(rootView, id);
      if (detailsDes == null) {
        break missingId;
      }

      // etSearch is also used by other layouts; the lookup stays inside this root, so they do not
      // clash.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }

      // All five children are non-null at this point; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentCheckUpsBinding((RelativeLayout) rootView, cardSearch, checkupsRecyclerView,
          detailsDes, etSearch, toolbarLinear);
    }
    // Reached only through a break. The name comes from the root's Resources and ends up at the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
