/*
 * Binds the adapter_insuracnce layout, a LinearLayout root holding a MaterialCardView, an
 * ImageView and a TextView. inflate creates the tree and delegates to bind, which checks each
 * required child in turn and stores it in a public final field. getRoot returns the root
 * LinearLayout that bind cast. A child that cannot be found ends bind with a NullPointerException
 * naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class AdapterInsuracnceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView name;

  private AdapterInsuracnceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivDetails, @NonNull TextView name) {
    this.rootView = rootView;
    this.card = card;
    this.ivDetails = ivDetails;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInsuracnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInsuracnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_insuracnce, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call would fail, so callers that attach
      // must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInsuracnceBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // The first child missing, in the order card, ivDetails, name, is the one named in the
    // exception.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException at this point.
      return new AdapterInsuracnceBinding((LinearLayout) rootView, card, ivDetails, name);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
