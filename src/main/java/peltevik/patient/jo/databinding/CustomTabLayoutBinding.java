/*
 * Binds a tab layout in which a LinearLayout and a title text view sit under a RelativeLayout
 * root. inflate builds the tree and calls bind, which finds layoutTab and then titleTexttab by id.
 * It throws NullPointerException naming the first one missing, so both fields of a returned
 * instance are non-null.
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

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TextView titleTexttab;

  private CustomTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTab, @NonNull TextView titleTexttab) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.titleTexttab = titleTexttab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the explicit addView attaches the view, so a null parent with attachToParent true fails
   * there.
   */
  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layoutTab is searched first. If both views are absent, the message names layoutTab.
      id = R.id.layoutTab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.titleTexttab;
      TextView titleTexttab = ViewBindings.findChildViewById(rootView, id);
      if (titleTexttab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails with ClassCastException
      // after both lookups succeed.
      return new CustomTabLayoutBinding((RelativeLayout) rootView, layoutTab, titleTexttab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
