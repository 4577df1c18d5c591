/*
 * Binds the adapter_pacakge_header_payment layout, whose LinearLayout root holds a RecyclerView
 * and two TextViews for a name and a price. inflate builds the tree and calls bind, and bind
 * resolves each child by id. If any child is absent, bind throws a NullPointerException naming the
 * first one, and otherwise it returns the filled binding.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AdapterPacakgeHeaderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pacakgesTests;

  @NonNull
  public final TextView testName;

  @NonNull
  public final TextView testPrice;

  private AdapterPacakgeHeaderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pacakgesTests, @NonNull TextView testName,
      @NonNull TextView testPrice) {
    this.rootView = rootView;
    this.pacakgesTests = pacakgesTests;
    this.testName = testName;
    this.testPrice = testPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPacakgeHeaderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPacakgeHeaderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call never attaches the root, so the branch below decides attachment and bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.adapter_pacakge_header_payment, parent, false);
    if (attachToParent) {
      // A true flag needs a real parent, since this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPacakgeHeaderPaymentBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // The order is pacakgesTests, then testName, then testPrice, and a break on any of them skips
    // the rest.
    missingId: {
      id = R.id.pacakgesTests;
      RecyclerView pacakgesTests = ViewBindings.findChildViewById(rootView, id);
      if (pacakgesTests == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout last, so a mismatched root throws ClassCastException only
      // after all children are found.
      return new AdapterPacakgeHeaderPaymentBinding((LinearLayout) rootView, pacakgesTests,
          testName, testPrice);
    }
    // id is the last one assigned before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
