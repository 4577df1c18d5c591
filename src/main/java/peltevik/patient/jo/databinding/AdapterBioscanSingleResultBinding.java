/*
 * Binds the adapter_bioscan_single_result item layout. Its RelativeLayout root holds a card, two
 * images and three text views for a test's code, name and value. inflate builds the view tree, and
 * bind resolves each child by ID, failing on the first one that is missing. The root is exposed
 * twice, once through getRoot() and once as clickView.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class AdapterBioscanSingleResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Refers to the same object as rootView, so a listener or state set on it applies to the whole
   * item.
   */
  @NonNull
  public final RelativeLayout clickView;

  @NonNull
  public final ImageView dottedView;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView testCode;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testValue;

  private AdapterBioscanSingleResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView card, @NonNull RelativeLayout clickView,
      @NonNull ImageView dottedView, @NonNull ImageView ivDetails, @NonNull TextView testCode,
      @NonNull TextView testName, @NonNull TextView testValue) {
    this.rootView = rootView;
    this.card = card;
    this.clickView = clickView;
    this.dottedView = dottedView;
    this.ivDetails = ivDetails;
    this.testCode = testCode;
    this.testName = testName;
    this.testValue = testValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBioscanSingleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBioscanSingleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root while attachToRoot
    // stays false; the root is added to parent below only when requested.
    View root = inflater.inflate(R.layout.adapter_bioscan_single_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBioscanSingleResultBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. The clickView step sets none, so clickView can never
    // be the view reported as missing.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root view itself, which findChildViewById
      // could not return because it only searches below the root. This cast and the one in the
      // return both require a RelativeLayout root.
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

      id = R.id.testCode;
      TextView testCode = ViewBindings.findChildViewById(rootView, id);
      if (testCode == null) {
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

      return new AdapterBioscanSingleResultBinding((RelativeLayout) rootView, card, clickView,
          dottedView, ivDetails, testCode, testName, testValue);
    }
    // For example, if testName is absent, the lookups for card, dottedView, ivDetails and testCode
    // succeed, id is R.id.testName, and testValue is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
