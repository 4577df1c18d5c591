/*
 * Binds the test guide screen to typed fields: a RelativeLayout root holding a search card, a
 * search field, a fast-scroll list and a toolbar row. Both inflate overloads end in bind, which
 * resolves the four children in declaration order. bind then either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class FragmentTestGudieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * This field is typed as the app's FastScrollRecyclerView, so the view under
   * testGuideReyclerView must be that class or a subclass; a plain RecyclerView fails the cast in
   * bind.
   */
  @NonNull
  public final FastScrollRecyclerView testGuideReyclerView;

  @NonNull
  public final LinearLayout toolbarLinear;

  private FragmentTestGudieBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull AppCompatEditText etSearch,
      @NonNull FastScrollRecyclerView testGuideReyclerView,
      @NonNull LinearLayout toolbarLinear) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.testGuideReyclerView = testGuideReyclerView;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attach, so the root is returned without
   * container layout params.
   */
  @NonNull
  public static FragmentTestGudieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestGudieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind expects. Manual attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_gudie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestGudieBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in the same order as the fields. If both cardSearch and etSearch are
      // missing, only cardSearch appears in the error.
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

      // The root is cast to RelativeLayout only after all four children are found, so a root of
      // another class throws ClassCastException here and not earlier.
      return new FragmentTestGudieBinding((RelativeLayout) rootView, cardSearch, etSearch,
          testGuideReyclerView, toolbarLinear);
    }
    // id still holds the identifier assigned just before the null result, so the message names
    // exactly the child that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
