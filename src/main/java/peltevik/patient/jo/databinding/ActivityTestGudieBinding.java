/*
 * Binds the activity_test_gudie layout: a MaterialCardView, an AppCompatEditText, two ImageViews,
 * an AppCompatTextView, a LinearLayout and a FastScrollRecyclerView. All construction passes
 * through bind, which resolves these seven children in declaration order and throws with the first
 * missing id. If every child is found, bind wraps them together with the RelativeLayout root.
 * getRoot returns that root, and each child stays reachable through a final public field.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ActivityTestGudieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView screenName;

  @NonNull
  public final ImageView searchIcon;

  /**
   * FastScrollRecyclerView comes from the app's utilites.fastscroll package rather than androidx.
   * The layout must declare that class for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FastScrollRecyclerView testGuideReyclerView;

  @NonNull
  public final LinearLayout toolbarLinear;

  private ActivityTestGudieBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivBack, @NonNull AppCompatTextView screenName,
      @NonNull ImageView searchIcon, @NonNull FastScrollRecyclerView testGuideReyclerView,
      @NonNull LinearLayout toolbarLinear) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.screenName = screenName;
    this.searchIcon = searchIcon;
    this.testGuideReyclerView = testGuideReyclerView;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestGudieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not applied until the returned
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestGudieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, but attaching is done separately. Inflating with attach
    // set to true would return the parent, and the later lookups would then run against the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_test_gudie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestGudieBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // ivBack is also looked up by other bindings. Each lookup searches only under its own
      // rootView, so sharing the id across layouts does not clash.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.screenName;
      AppCompatTextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.testGuideReyclerView;
      FastScrollRecyclerView testGuideReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testGuideReyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot; any other
      // root throws ClassCastException.
      return new ActivityTestGudieBinding((RelativeLayout) rootView, cardSearch, etSearch, ivBack,
          screenName, searchIcon, testGuideReyclerView, toolbarLinear);
    }
    // Example: if etSearch is missing, cardSearch has already been found, id holds R.id.etSearch,
    // and the message reads "Missing required view with ID: " followed by a name ending in
    // id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
