/*
 * Binds the adapter_packages_tests_payment layout, a LinearLayout root with two TextViews for a
 * test's name and price. inflate builds the tree and calls bind, which finds both children by id.
 * A missing child makes bind throw a NullPointerException naming it.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AdapterPackagesTestsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testPrice;

  private AdapterPackagesTestsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testName, @NonNull TextView testPrice) {
    this.rootView = rootView;
    this.testName = testName;
    this.testPrice = testPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPackagesTestsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPackagesTestsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot is false, so the return value is
    // the layout's root.
    View root = inflater.inflate(R.layout.adapter_packages_tests_payment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackagesTestsPaymentBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // testName is searched first, so when both views are missing the message names testName.
    missingId: {
      id = R.id.testName;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.testPrice;
      TextView testPrice = ViewBindings.findChildViewById(rootView, id);
      if (testPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new AdapterPackagesTestsPaymentBinding((LinearLayout) rootView, testName, testPrice);
    }
    // getResourceName converts the failing id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
