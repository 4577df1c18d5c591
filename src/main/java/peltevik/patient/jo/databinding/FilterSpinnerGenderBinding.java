/*
 * Binds a layout made of a single TextView that serves as both the root and text1. inflate creates
 * that view from filter_spinner_gender and hands it to bind, which rejects null and casts it
 * without any child search.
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

public final class FilterSpinnerGenderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private FilterSpinnerGenderBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSpinnerGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSpinnerGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated TextView rather than parent;
    // attaching happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_spinner_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSpinnerGenderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView is passed twice below, so getRoot() and text1 always refer to one object.
    TextView textView = (TextView) rootView;

    return new FilterSpinnerGenderBinding((TextView) rootView, textView);
  }
}
