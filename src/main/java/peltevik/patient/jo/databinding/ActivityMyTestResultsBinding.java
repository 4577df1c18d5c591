/*
 * Gives typed access to the activity_my_test_results layout, whose top view is a LinearLayout.
 * bind finds ivBack, searchIconView, the TabLayout and the RtlViewPager beneath that root and
 * keeps them in one immutable instance. The first missing child ends binding with a
 * NullPointerException naming its resource.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyTestResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView searchIconView;

  @NonNull
  public final TabLayout tabTablayout;

  /**
   * The view under tab_viewpager must be an RtlViewPager or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RtlViewPager tabViewpager;

  private ActivityMyTestResultsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView searchIconView, @NonNull TabLayout tabTablayout,
      @NonNull RtlViewPager tabViewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchIconView = searchIconView;
    this.tabTablayout = tabTablayout;
    this.tabViewpager = tabViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_test_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestResultsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.searchIconView;
      ImageView searchIconView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconView == null) {
        break missingId;
      }

      // The field names drop the underscores of these ids, so tabTablayout is found through
      // R.id.tab_tablayout.
      id = R.id.tab_tablayout;
      TabLayout tabTablayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTablayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      RtlViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout's top; another type throws ClassCastException.
      return new ActivityMyTestResultsBinding((LinearLayout) rootView, ivBack, searchIconView,
          tabTablayout, tabViewpager);
    }
    // id still holds the value from the failed lookup, e.g. tab_viewpager when only the pager is
    // absent, and getResourceName resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
