/*
 * Binds the activity_result_chart layout, whose root is a NestedScrollView, to sixteen typed child
 * fields, among them a LineChart from the charting library and the app's CustomProgressBar.
 * inflate turns the layout into views and passes the root to bind. bind finds every child by id,
 * in the same order as the constructor parameters, and then constructs the binding. Any missing id
 * stops the process with a NullPointerException naming that id, so a binding is never partly
 * filled.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;
import peltevik.patient.jo.utilites.CustomProgressBar;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Seventeen final fields, the root plus sixteen children, all set once by the private constructor.
 */
public final class ActivityResultChartBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; the child views are found
   * below it, not as direct children only.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RelativeLayout chartViewLayout;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final ImageView dottedView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView keyValueRecyclerView;

  /**
   * A LineChart from the charting library; bind's typed assignment requires the view under mChart
   * to be a LineChart or a subclass.
   */
  @NonNull
  public final LineChart mChart;

  @NonNull
  public final TextView noramlTExt;

  @NonNull
  public final TextView normalRangeText;

  @NonNull
  public final LinearLayout referLimitView;

  @NonNull
  public final HorizontalScrollView scrollableView;

  /**
   * The app's CustomProgressBar; the view under seekBar0 in the layout must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomProgressBar seekBar0;

  @NonNull
  public final SeekBar seekbarCircle;

  @NonNull
  public final TextView testDate;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testValue;

  /**
   * Parameters follow the lookup order in bind, and only bind calls this, with views it has
   * checked for null.
   */
  private ActivityResultChartBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView card, @NonNull RelativeLayout chartViewLayout,
      @NonNull RelativeLayout circle, @NonNull ImageView dottedView, @NonNull ImageView ivBack,
      @NonNull RecyclerView keyValueRecyclerView, @NonNull LineChart mChart,
      @NonNull TextView noramlTExt, @NonNull TextView normalRangeText,
      @NonNull LinearLayout referLimitView, @NonNull HorizontalScrollView scrollableView,
      @NonNull CustomProgressBar seekBar0, @NonNull SeekBar seekbarCircle,
      @NonNull TextView testDate, @NonNull TextView testName, @NonNull TextView testValue) {
    this.rootView = rootView;
    this.card = card;
    this.chartViewLayout = chartViewLayout;
    this.circle = circle;
    this.dottedView = dottedView;
    this.ivBack = ivBack;
    this.keyValueRecyclerView = keyValueRecyclerView;
    this.mChart = mChart;
    this.noramlTExt = noramlTExt;
    this.normalRangeText = normalRangeText;
    this.referLimitView = referLimitView;
    this.scrollableView = scrollableView;
    this.seekBar0 = seekBar0;
    this.seekbarCircle = seekbarCircle;
    this.testDate = testDate;
    this.testName = testName;
    this.testValue = testValue;
  }

  /**
   * Returns the NestedScrollView root, typed narrower than the View that ViewBinding requires.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the root itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with a non-null parent,
    // the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_result_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sixteen children in order. For example, if seekbarCircle is absent, the twelve
   * earlier lookups succeed, the thirteenth breaks out, and the message names seekbarCircle.
   */
  @NonNull
  public static ActivityResultChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the code after this block knows which view was
    // missing.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chartViewLayout;
      RelativeLayout chartViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartViewLayout == null) {
        break missingId;
      }

      id = R.id.circle;
      RelativeLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dottedView;
      ImageView dottedView = ViewBindings.findChildViewById(rootView, id);
      if (dottedView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyValueRecyclerView;
      RecyclerView keyValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyValueRecyclerView == null) {
        break missingId;
      }

      // The field is named mChart to match its id, mChart; renaming the id in the layout changes
      // the R.id constant this line reads.
      id = R.id.mChart;
      LineChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.noramlTExt;
      TextView noramlTExt = ViewBindings.findChildViewById(rootView, id);
      if (noramlTExt == null) {
        break missingId;
      }

      id = R.id.normalRangeText;
      TextView normalRangeText = ViewBindings.findChildViewById(rootView, id);
      if (normalRangeText == null) {
        break missingId;
      }

      id = R.id.referLimitView;
      LinearLayout referLimitView = ViewBindings.findChildViewById(rootView, id);
      if (referLimitView == null) {
        break missingId;
      }

      id = R.id.scrollableView;
      HorizontalScrollView scrollableView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      // If a view with this id exists but is not a CustomProgressBar, this assignment throws
      // ClassCastException instead of the missing-view NullPointerException.
      id = R.id.seekBar0;
      CustomProgressBar seekBar0 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar0 == null) {
        break missingId;
      }

      id = R.id.seekbarCircle;
      SeekBar seekbarCircle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCircle == null) {
        break missingId;
      }

      id = R.id.testDate;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.testName;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.testValue;
      TextView testValue = ViewBindings.findChildViewById(rootView, id);
      if (testValue == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityResultChartBinding((NestedScrollView) rootView, card, chartViewLayout,
          circle, dottedView, ivBack, keyValueRecyclerView, mChart, noramlTExt, normalRangeText,
          referLimitView, scrollableView, seekBar0, seekbarCircle, testDate, testName, testValue);
    }
    // Produces the readable resource name of the first missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
