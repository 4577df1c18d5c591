/*
 * Wraps the help layout, a LinearLayout holding a done Button and a WebView for the help contents,
 * with one typed field per view. inflate produces the layout's root and passes it to bind. bind
 * finds both children or throws with the resource name of the missing one.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  /**
   * Held only as a reference; nothing here loads content into the WebView.
   */
  @NonNull
  public final WebView helpContents;

  private HelpBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton,
      @NonNull WebView helpContents) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.helpContents = helpContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that the layout's root, not parent, comes back. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both views are absent, done_button is
      // named because it is checked first.
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.help_contents;
      WebView helpContents = ViewBindings.findChildViewById(rootView, id);
      if (helpContents == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong class throws ClassCastException
      // only after both children are found.
      return new HelpBinding((LinearLayout) rootView, doneButton, helpContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
