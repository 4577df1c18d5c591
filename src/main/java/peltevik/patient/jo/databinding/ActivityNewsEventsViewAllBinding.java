/*
 * Gives typed access to the activity_news_events_view_all layout. Its LinearLayout root contains a
 * MaterialCardView, an AppCompatEditText, two ImageViews, an AppCompatTextView and a RecyclerView.
 * Callers get an instance from inflate, which inflates and then binds, or from bind on an existing
 * root. bind checks the six required children in a fixed order and either throws for the first
 * absent one or builds the object, whose fields are final.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityNewsEventsViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView screenName;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView testGuideReyclerView;

  private ActivityNewsEventsViewAllBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivBack, @NonNull AppCompatTextView screenName,
      @NonNull ImageView searchIcon, @NonNull RecyclerView testGuideReyclerView) {
    // The constructor is private, so only bind creates instances, and bind passes no null.
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.screenName = screenName;
    this.searchIcon = searchIcon;
    this.testGuideReyclerView = testGuideReyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsEventsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsEventsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever attachToParent says. With a parent, the root
    // still gets that parent's layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_news_events_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsEventsViewAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardSearch;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of reaching the
      // null check.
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

      id = R.id.screenName;
      AppCompatTextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.testGuideReyclerView;
      RecyclerView testGuideReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testGuideReyclerView == null) {
        break missingId;
      }

      return new ActivityNewsEventsViewAllBinding((LinearLayout) rootView, cardSearch, etSearch,
          ivBack, screenName, searchIcon, testGuideReyclerView);
    }
    // Example: if every lookup up to screenName succeeds and searchIcon is absent, id equals
    // R.id.searchIcon here and the exception message ends in id/searchIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
