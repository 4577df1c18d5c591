/*
 * Binds the adapter_keyvalue layout, which holds a RelativeLayout named circle and two TextViews
 * for key and value. inflate creates the views and calls bind, which looks up each child by id,
 * throws a NullPointerException naming the first one missing, and otherwise builds the binding.
 * getRoot hands back the root as a LinearLayout.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AdapterKeyvalueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private AdapterKeyvalueBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout circle,
      @NonNull TextView key, @NonNull TextView value) {
    this.rootView = rootView;
    this.circle = circle;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKeyvalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKeyvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the view is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_keyvalue, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKeyvalueBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Lookups run in the order circle, key, value, and the first null one breaks out with its id
    // kept in id.
    missingId: {
      id = R.id.circle;
      RelativeLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type throws ClassCastException only
      // after every child has been found.
      return new AdapterKeyvalueBinding((LinearLayout) rootView, circle, key, value);
    }
    // This line is reached only through a break, so id is always the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
