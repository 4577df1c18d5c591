/*
 * Wraps one inflated adapter_payment_header_person view tree, whose root is a LinearLayout, and
 * exposes nine of its descendant views as final fields. Both inflate overloads end in bind, which
 * looks up each required ID under the root and passes the found views to the private constructor,
 * so an instance exists only when every view was found. The fields are set once and shared with
 * whatever code holds the binding; nothing here changes them after construction.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AdapterPaymentHeaderPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View amountView;

  @NonNull
  public final RecyclerView childPacakgeRecycler;

  @NonNull
  public final RecyclerView childProfileRecycler;

  @NonNull
  public final RecyclerView childTestsRecycler;

  @NonNull
  public final CardView headerPacakge;

  @NonNull
  public final ImageView mArrowExpand;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout viewAmount;

  /**
   * Only bind calls this constructor, and only after each lookup has returned a view, which is why
   * every argument can be marked non-null.
   */
  private AdapterPaymentHeaderPersonBinding(@NonNull LinearLayout rootView,
      @NonNull View amountView, @NonNull RecyclerView childPacakgeRecycler,
      @NonNull RecyclerView childProfileRecycler, @NonNull RecyclerView childTestsRecycler,
      @NonNull CardView headerPacakge, @NonNull ImageView mArrowExpand,
      @NonNull AppCompatTextView total, @NonNull TextView tvHeader, @NonNull LinearLayout viewAmount) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.childPacakgeRecycler = childPacakgeRecycler;
    this.childProfileRecycler = childProfileRecycler;
    this.childTestsRecycler = childTestsRecycler;
    this.headerPacakge = headerPacakge;
    this.mArrowExpand = mArrowExpand;
    this.total = total;
    this.tvHeader = tvHeader;
    this.viewAmount = viewAmount;
  }

  /**
   * Returns the root as its concrete LinearLayout type instead of a plain View, so callers can use
   * it as a layout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentHeaderPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left detached and the layout
    // attributes on its XML root get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentHeaderPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent is used only to build the root's
    // LayoutParams; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.adapter_payment_header_person, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentHeaderPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so breaking out of this labeled block leaves
    // id holding the ID that was not found. The lookups run in a fixed order, amountView first and
    // viewAmount last, so that order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.amountView;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.childPacakgeRecycler;
      RecyclerView childPacakgeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childPacakgeRecycler == null) {
        break missingId;
      }

      id = R.id.childProfileRecycler;
      RecyclerView childProfileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childProfileRecycler == null) {
        break missingId;
      }

      id = R.id.childTestsRecycler;
      RecyclerView childTestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childTestsRecycler == null) {
        break missingId;
      }

      id = R.id.headerPacakge;
      CardView headerPacakge = ViewBindings.findChildViewById(rootView, id);
      if (headerPacakge == null) {
        break missingId;
      }

      id = R.id.mArrowExpand;
      ImageView mArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (mArrowExpand == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type fails here
      // with a ClassCastException.
      return new AdapterPaymentHeaderPersonBinding((LinearLayout) rootView, amountView,
          childPacakgeRecycler, childProfileRecycler, childTestsRecycler, headerPacakge,
          mArrowExpand, total, tvHeader, viewAmount);
    }
    // Reached only through a break. For example, a layout lacking tvHeader gives a name of the
    // form package:id/tvHeader, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
