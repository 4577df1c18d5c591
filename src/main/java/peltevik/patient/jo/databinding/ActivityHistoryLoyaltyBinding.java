/*
 * Declares the data-binding form of the loyalty history layout: public references to its
 * swipe-refresh root, back icon, pager container, tabs, toolbar and right-to-left view pager, plus
 * one bindable TestGuideModel variable. The class is abstract. The inflate and bind methods go
 * through ViewDataBinding, which creates the concrete subclass through the data-binding mapper,
 * and that subclass supplies setData. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.TestGuideModel;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHistoryLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout historySwiper;

  @NonNull
  public final ImageView ivBackHistory;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbarLinear;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Holds whatever setData last stored. getData returns it, and it is null until a model has been
   * set.
   */
  @Bindable
  protected TestGuideModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityHistoryLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout historySwiper, ImageView ivBackHistory, LinearLayout pagerLayout,
      TabLayout tabLayout, LinearLayout toolbarLinear, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historySwiper = historySwiper;
    this.ivBackHistory = ivBackHistory;
    this.pagerLayout = pagerLayout;
    this.tabLayout = tabLayout;
    this.toolbarLinear = toolbarLinear;
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable TestGuideModel data);

  @Nullable
  public TestGuideModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHistoryLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryLoyaltyBinding>inflateInternal(inflater, R.layout.activity_history_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryLoyaltyBinding>inflateInternal(inflater, R.layout.activity_history_loyalty, null, false, component);
  }

  public static ActivityHistoryLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the view against R.layout.activity_history_loyalty through the
    // mapper, and the result is cast to this type.
    return (ActivityHistoryLoyaltyBinding)bind(component, view, R.layout.activity_history_loyalty);
  }
}
