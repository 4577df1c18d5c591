/*
 * Wraps the filter_age_spinner layout, whose whole tree is a single TextView, so the binding needs
 * no id lookups.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import peltevik.patient.jo.R;

public final class FilterAgeSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root: bind assigns the cast rootView to both, so getRoot and this field
   * refer to one view.
   */
  @NonNull
  public final TextView spinnnerTExt;

  private FilterAgeSpinnerBinding(@NonNull TextView rootView, @NonNull TextView spinnnerTExt) {
    this.rootView = rootView;
    this.spinnnerTExt = spinnnerTExt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAgeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAgeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_age_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects null explicitly, because there is no lookup that would fail. A root that is not a
   * TextView fails with ClassCastException at the cast, and the missing-id exception thrown by the
   * other bindings cannot occur here.
   */
  @NonNull
  public static FilterAgeSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnnerTExt = (TextView) rootView;

    return new FilterAgeSpinnerBinding((TextView) rootView, spinnnerTExt);
  }
}
