/*
 * Holds typed references to the insurance layout's search card, its AppCompatEditText, the
 * RecyclerView, a back icon, a title AppCompatTextView and the toolbar LinearLayout, all beneath a
 * LinearLayout root. inflate produces an unattached tree, attaches it to the parent only when
 * asked, and passes it to bind. bind checks the six ids in field order and builds the binding only
 * if each one resolves. A field added to the constructor therefore also needs its own lookup in
 * that chain.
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

/**
 * There is no public constructor, so a binding comes only from bind.
 */
public final class ActivityInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView insuraceRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView screenName;

  /**
   * toolbarLinear is a plain LinearLayout here, so its children are not reachable through this
   * binding.
   */
  @NonNull
  public final LinearLayout toolbarLinear;

  private ActivityInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView insuraceRecyclerView, @NonNull ImageView ivBack,
      @NonNull AppCompatTextView screenName, @NonNull LinearLayout toolbarLinear) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.etSearch = etSearch;
    this.insuraceRecyclerView = insuraceRecyclerView;
    this.ivBack = ivBack;
    this.screenName = screenName;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached by addView below when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With etSearch missing, for example, cardSearch is found, then the break leaves id at
    // R.id.etSearch and the four later lookups are skipped.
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

      id = R.id.insuraceRecyclerView;
      RecyclerView insuraceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuraceRecyclerView == null) {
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

      id = R.id.toolbarLinear;
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }

      return new ActivityInsuranceBinding((LinearLayout) rootView, cardSearch, etSearch,
          insuraceRecyclerView, ivBack, screenName, toolbarLinear);
    }
    // Reached only through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
