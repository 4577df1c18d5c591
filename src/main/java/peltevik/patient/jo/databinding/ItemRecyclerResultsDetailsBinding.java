/*
 * Holds typed references to the views of the item_recycler_results_details layout, whose
 * RelativeLayout root is also exposed as the clickView field. Callers either inflate the layout or
 * call bind on a view already inflated from it. Either way, bind looks up every required child by
 * id in a fixed order. It builds the instance only when all of them are found, and otherwise
 * throws a NullPointerException naming the first id that was missing. The fields are final and are
 * set once, in the private constructor.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerResultsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * This is the same object as the private rootView: bind casts the root and passes it for both. A
   * listener set here therefore covers the whole item.
   */
  @NonNull
  public final RelativeLayout clickView;

  @NonNull
  public final ImageView dottedView;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final RecyclerView keyValueRecyclerView;

  @NonNull
  public final TextView noChart;

  @NonNull
  public final TextView normalRangeText;

  @NonNull
  public final LinearLayout referLimitView;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testValue;

  private ItemRecyclerResultsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView card, @NonNull RelativeLayout clickView,
      @NonNull ImageView dottedView, @NonNull ImageView ivDetails,
      @NonNull RecyclerView keyValueRecyclerView, @NonNull TextView noChart,
      @NonNull TextView normalRangeText, @NonNull LinearLayout referLimitView,
      @NonNull TextView testName, @NonNull TextView testValue) {
    this.rootView = rootView;
    this.card = card;
    this.clickView = clickView;
    this.dottedView = dottedView;
    this.ivDetails = ivDetails;
    this.keyValueRecyclerView = keyValueRecyclerView;
    this.noChart = noChart;
    this.normalRangeText = normalRangeText;
    this.referLimitView = referLimitView;
    this.testName = testName;
    this.testValue = testValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerResultsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerResultsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_recycler_results_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerResultsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so a break out of this block leaves id naming
    // the missing view. For example, if card and dottedView exist but ivDetails does not, id is
    // R.id.ivDetails when the exception is built.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is not looked up, because the root itself is the click target. This cast throws
      // ClassCastException if rootView is not a RelativeLayout, so bind must be given the root of
      // this layout.
      RelativeLayout clickView = (RelativeLayout) rootView;

      id = R.id.dottedView;
      ImageView dottedView = ViewBindings.findChildViewById(rootView, id);
      if (dottedView == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.keyValueRecyclerView;
      RecyclerView keyValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyValueRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_chart;
      TextView noChart = ViewBindings.findChildViewById(rootView, id);
      if (noChart == null) {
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

      // Reached only when all nine lookups succeeded, so every @NonNull field really is non-null.
      return new ItemRecyclerResultsDetailsBinding((RelativeLayout) rootView, card, clickView,
          dottedView, ivDetails, keyValueRecyclerView, noChart, normalRangeText, referLimitView,
          testName, testValue);
    }
    // Reached only after a break. getResourceName turns the numeric id into its readable resource
    // name, for example one ending in id/ivDetails, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
