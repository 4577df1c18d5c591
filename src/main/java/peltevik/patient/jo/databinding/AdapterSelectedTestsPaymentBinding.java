/*
 * Wraps one inflated adapter_selected_tests_payment view tree with a LinearLayout root and exposes
 * its testName and testPrice text views. inflate builds the tree and hands it to bind, which must
 * find both IDs under the root before the binding can exist.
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

public final class AdapterSelectedTestsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testPrice;

  private AdapterSelectedTestsPaymentBinding(@NonNull LinearLayout rootView,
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
  public static AdapterSelectedTestsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedTestsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. addView below does the attaching and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_selected_tests_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedTestsPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // testName is looked up before testPrice, so if both are absent the exception names testName.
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

      // This cast succeeds only when the inflated root is a LinearLayout.
      return new AdapterSelectedTestsPaymentBinding((LinearLayout) rootView, testName, testPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
