/*
 * Binds a terms tab layout that places a LinearLayout and a title text view under a RelativeLayout
 * root. inflate creates the view tree and delegates to bind. bind looks up layoutTabTerms and then
 * titleTexttabTerms and throws NullPointerException naming the first absent id. Only when both are
 * found does it build an instance holding them and the root.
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

public final class CustomTabTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTabTerms;

  @NonNull
  public final TextView titleTexttabTerms;

  private CustomTabTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTabTerms, @NonNull TextView titleTexttabTerms) {
    this.rootView = rootView;
    this.layoutTabTerms = layoutTabTerms;
    this.titleTexttabTerms = titleTexttabTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent cannot be null, because attachment happens through
   * parent.addView after inflation.
   */
  @NonNull
  public static CustomTabTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup runs first, so when both views are absent the message reports layoutTabTerms
      // rather than titleTexttabTerms.
      id = R.id.layoutTabTerms;
      LinearLayout layoutTabTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTerms == null) {
        break missingId;
      }

      id = R.id.titleTexttabTerms;
      TextView titleTexttabTerms = ViewBindings.findChildViewById(rootView, id);
      if (titleTexttabTerms == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens last, so a missing child is reported before a
      // wrong root type would be.
      return new CustomTabTermsBinding((RelativeLayout) rootView, layoutTabTerms, titleTexttabTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
