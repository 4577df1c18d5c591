/*
 * Gives typed access to the six required views of the activity_bio_scan layout, whose root must be
 * a LinearLayout. inflate builds the layout and passes it to bind, which finds each view by id and
 * calls the private constructor only when all of them are present. Otherwise bind throws, naming
 * the first missing id. getRoot returns that root.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityBioScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerBioScan;

  @NonNull
  public final ImageView searchIconView;

  @NonNull
  public final SwipeRefreshLayout swipeToRerfreshBioScan;

  /**
   * Private; reached only from bind after every lookup is non-null.
   */
  private ActivityBioScanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerBioScan,
      @NonNull ImageView searchIconView, @NonNull SwipeRefreshLayout swipeToRerfreshBioScan) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerBioScan = recyclerBioScan;
    this.searchIconView = searchIconView;
    this.swipeToRerfreshBioScan = swipeToRerfreshBioScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root rather than parent, then
   * adds it to parent only if attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ActivityBioScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bio_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical id order, cardSearch first and swipeToRerfreshBioScan last, so with
   * etSearch and recyclerBioScan both missing, the message names etSearch.
   */
  @NonNull
  public static ActivityBioScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its id is reported below.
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerBioScan;
      RecyclerView recyclerBioScan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBioScan == null) {
        break missingId;
      }

      id = R.id.searchIconView;
      ImageView searchIconView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconView == null) {
        break missingId;
      }

      id = R.id.swipeToRerfreshBioScan;
      // The generic result is cast to SwipeRefreshLayout on assignment; a view of another class
      // under this id throws ClassCastException here.
      SwipeRefreshLayout swipeToRerfreshBioScan = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRerfreshBioScan == null) {
        break missingId;
      }

      // The rootView cast needs the layout root to be a LinearLayout. The two ImageView arguments,
      // ivBack and searchIconView, must stay in constructor order, or each field would get the
      // other's view.
      return new ActivityBioScanBinding((LinearLayout) rootView, cardSearch, etSearch, ivBack,
          recyclerBioScan, searchIconView, swipeToRerfreshBioScan);
    }
    // Reports the full resource name, in package:type/entry form, of the id that was current when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
