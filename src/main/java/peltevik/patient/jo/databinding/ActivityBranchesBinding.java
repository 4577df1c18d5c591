/*
 * Declares the typed view fields of the activity_branches layout for the data binding library: a
 * back image, a pager container, a TabLayout, the toolbar row and an RtlViewPager. The class is
 * abstract; its static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete binding object that fills these fields. Overloads without a component argument pass
 * DataBindingUtil's default component, and those taking one are marked deprecated.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBranchesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackBranch;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbarLinear;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * view references arrive already found by the subclass.
   */
  protected ActivityBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackBranch, LinearLayout pagerLayout, TabLayout tabLayout,
      LinearLayout toolbarLinear, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBranch = ivBackBranch;
    this.pagerLayout = pagerLayout;
    this.tabLayout = tabLayout;
    this.toolbarLinear = toolbarLinear;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_branches and returns the binding registered for that
    // layout, which the type argument assumes is an ActivityBranchesBinding.
    return ViewDataBinding.<ActivityBranchesBinding>inflateInternal(inflater, R.layout.activity_branches, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree stays detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivityBranchesBinding>inflateInternal(inflater, R.layout.activity_branches, null, false, component);
  }

  public static ActivityBranchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for the layout id; the cast holds only if the view came
    // from activity_branches.
    return (ActivityBranchesBinding)bind(component, view, R.layout.activity_branches);
  }
}
