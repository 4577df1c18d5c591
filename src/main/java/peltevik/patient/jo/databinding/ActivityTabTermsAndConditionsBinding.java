/*
 * Binds the activity_tab_terms_and_conditions layout, exposing its RelativeLayout root and five
 * required children: an ImageView, two LinearLayouts, a TabLayout and an RtlViewPager. Callers
 * either inflate the layout or pass an already inflated root, and both routes run bind. bind
 * checks every child before building the object, so a constructed instance never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBranch;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final TabLayout tabLayoutTerms;

  @NonNull
  public final LinearLayout toolbarLinear;

  /**
   * Typed as RtlViewPager, so the layout must declare that class or a subclass for this id.
   * findChildViewById's generic result is cast on assignment in bind, and a type mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final RtlViewPager viewPagerTerms;

  private ActivityTabTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBranch, @NonNull LinearLayout pagerLayout,
      @NonNull TabLayout tabLayoutTerms, @NonNull LinearLayout toolbarLinear,
      @NonNull RtlViewPager viewPagerTerms) {
    this.rootView = rootView;
    this.ivBackBranch = ivBackBranch;
    this.pagerLayout = pagerLayout;
    this.tabLayoutTerms = tabLayoutTerms;
    this.toolbarLinear = toolbarLinear;
    this.viewPagerTerms = viewPagerTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens by hand below, because
    // inflating with attach set to true would return the parent and bind would then search the
    // wrong root.
    View root = inflater.inflate(R.layout.activity_tab_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Example trace: ivBackBranch, pagerLayout and tabLayoutTerms are found, but toolbarLinear is
    // not. The break leaves id set to R.id.toolbarLinear, viewPagerTerms is never searched, and
    // the exception below names toolbarLinear.
    missingId: {
      id = R.id.ivBackBranch;
      ImageView ivBackBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBranch == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      LinearLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutTerms;
      TabLayout tabLayoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTerms == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }

      id = R.id.viewPagerTerms;
      RtlViewPager viewPagerTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTerms == null) {
        break missingId;
      }

      return new ActivityTabTermsAndConditionsBinding((RelativeLayout) rootView, ivBackBranch,
          pagerLayout, tabLayoutTerms, toolbarLinear, viewPagerTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
