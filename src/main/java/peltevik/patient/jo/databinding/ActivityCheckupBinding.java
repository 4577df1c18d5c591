/*
 * Gives typed access to the activity_checkup layout: a RelativeLayout root holding eight required
 * children, among them a MaterialCardView, an AppCompatEditText, a RecyclerView and the
 * toolbarLinear row. Here toolbarLinear is a plain LinearLayout, not a nested binding. inflate
 * creates the tree and hands it to bind, which finds all eight children or throws a
 * NullPointerException naming the first missing one.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityCheckupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final RecyclerView checkupsRecyclerView;

  @NonNull
  public final TextView detailsDes;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView screenName;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Stored as a plain LinearLayout, not wrapped in CustomToolbarBinding as toolbarLinear is in the
   * web-link and check-up details layouts.
   */
  @NonNull
  public final LinearLayout toolbarLinear;

  /**
   * Reached only from bind once all eight lookups have succeeded, so every field is non-null.
   */
  private ActivityCheckupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull RecyclerView checkupsRecyclerView,
      @NonNull TextView detailsDes, @NonNull AppCompatEditText etSearch, @NonNull ImageView ivBack,
      @NonNull AppCompatTextView screenName, @NonNull ImageView searchIcon,
      @NonNull LinearLayout toolbarLinear) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.checkupsRecyclerView = checkupsRecyclerView;
    this.detailsDes = detailsDes;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.screenName = screenName;
    this.searchIcon = searchIcon;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckupBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.cardSearch;
      // Lookups run in field order; with both cardSearch and etSearch missing, only cardSearch is
      // reported because the first break ends the block.
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.checkupsRecyclerView;
      RecyclerView checkupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsDes;
      TextView detailsDes = ViewBindings.findChildViewById(rootView, id);
      if (detailsDes == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Only children of rootView are searched, so an ivBack in another layout is never returned.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.screenName;
      // The variable's type is AppCompatTextView, so a plain TextView with this id would fail the
      // inferred cast with a ClassCastException.
      AppCompatTextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }

      // The root cast requires activity_checkup's root view to be a RelativeLayout.
      return new ActivityCheckupBinding((RelativeLayout) rootView, cardSearch, checkupsRecyclerView,
          detailsDes, etSearch, ivBack, screenName, searchIcon, toolbarLinear);
    }
    // For example, a missing searchIcon leaves id at R.id.searchIcon, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
