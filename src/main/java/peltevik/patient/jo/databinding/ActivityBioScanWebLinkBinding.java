/*
 * Gives typed access to the views of the activity_bio_scan_web_link layout: its LinearLayout root,
 * the toolbarLinear child wrapped in its own CustomToolbarBinding, and a WebView. Both inflate
 * overloads end in bind, which can also be called on a root that already exists. bind finds each
 * required child by id and throws a NullPointerException naming the first id it cannot find.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityBioScanWebLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarBinding toolbarLinear;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBioScanWebLinkBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding toolbarLinear, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarLinear = toolbarLinear;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioScanWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioScanWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent, so
    // bind always gets that root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bio_scan_web_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioScanWebLinkBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.toolbarLinear;
      View toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }
      // The toolbar child is stored as a nested binding, so its own views are reached through
      // toolbarLinear rather than as fields here.
      CustomToolbarBinding binding_toolbarLinear = CustomToolbarBinding.bind(toolbarLinear);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBioScanWebLinkBinding((LinearLayout) rootView, binding_toolbarLinear,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
