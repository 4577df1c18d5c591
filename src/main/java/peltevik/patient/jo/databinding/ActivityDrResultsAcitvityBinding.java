/*
 * Binds the views of the activity_dr_results_acitvity layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up five child views by id and returns a
 * binding that holds them all, or throws an exception naming the first id it could not find.
 * Callers show the LinearLayout from getRoot and reach the back icon, search icon, TabLayout and
 * RtlViewPager through the public fields.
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

public final class ActivityDrResultsAcitvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final ImageView searchIconViewDR;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Private, so a binding is only made by bind, once every view lookup has come back non-null.
   */
  private ActivityDrResultsAcitvityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout pagerLayout, @NonNull ImageView searchIconViewDR,
      @NonNull TabLayout tabLayout, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pagerLayout = pagerLayout;
    this.searchIconViewDR = searchIconViewDR;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrResultsAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrResultsAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root rather than parent, and
    // parent still supplies layout params for it. Attaching is then done by hand when asked, so
    // root is the same value in both cases.
    View root = inflater.inflate(R.layout.activity_dr_results_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrResultsAcitvityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, and the later
    // views are never looked up. For example, if ivBack is found but pagerLayout is not, id is
    // R.id.pagerLayout and the exception names it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      LinearLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.searchIconViewDR;
      ImageView searchIconViewDR = ViewBindings.findChildViewById(rootView, id);
      if (searchIconViewDR == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDrResultsAcitvityBinding((LinearLayout) rootView, ivBack, pagerLayout,
          searchIconViewDR, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
