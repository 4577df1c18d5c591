/*
 * Gives typed access to the views of the test-selection tab screen, including its TabLayout,
 * ViewPager and card. Its root is a LinearLayout, unlike the RelativeLayout roots of the other
 * bindings here. inflate builds the tree and bind looks up six ids in order, building the binding
 * only if every one is found. Nothing in this code links the tab strip to the pager.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySelectTestTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView doneButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView searchIconView;

  @NonNull
  public final TabLayout tabTablayout;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final MaterialCardView viewTab;

  /**
   * Private; bind is the only caller, so all six arguments are already non-null.
   */
  private ActivitySelectTestTabsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView doneButton, @NonNull ImageView ivBack,
      @NonNull ImageView searchIconView, @NonNull TabLayout tabTablayout,
      @NonNull ViewPager tabViewpager, @NonNull MaterialCardView viewTab) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.ivBack = ivBack;
    this.searchIconView = searchIconView;
    this.tabTablayout = tabTablayout;
    this.tabViewpager = tabViewpager;
    this.viewTab = viewTab;
  }

  /**
   * Typed as LinearLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTestTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTestTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is added afterwards, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_select_test_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTestTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids use underscores while the fields use camelCase: done_button maps to
      // doneButton, tab_tablayout to tabTablayout and tab_viewpager to tabViewpager.
      id = R.id.done_button;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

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

      id = R.id.tab_tablayout;
      TabLayout tabTablayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTablayout == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      ViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      // viewTab is checked last, so it is reported only when the other five were all found.
      id = R.id.viewTab;
      MaterialCardView viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivitySelectTestTabsBinding((LinearLayout) rootView, doneButton, ivBack,
          searchIconView, tabTablayout, tabViewpager, viewTab);
    }
    // With tab_viewpager absent, id holds R.id.tab_viewpager, and the message ends in the app's
    // package followed by :id/tab_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
