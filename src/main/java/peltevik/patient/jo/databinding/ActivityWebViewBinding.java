/*
 * Binds the activity_web_view layout, a LinearLayout that holds a PDFView and an included toolbar.
 * bind finds the PDF view, then finds the include's root and passes it to
 * CustomToolbarBinding.bind. The toolbar's views therefore sit in their own nested binding object
 * rather than in flat fields of this class.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfViewlab;

  /**
   * Nested binding for the included toolbar; the toolbar's views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLinear;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfViewlab,
      @NonNull CustomToolbarBinding toolbarLinear) {
    this.rootView = rootView;
    this.pdfViewlab = pdfViewlab;
    this.toolbarLinear = toolbarLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds whichever of pdfViewlab or toolbarLinear failed first, and that ID is the one
      // named in the exception below.
      id = R.id.pdfViewlab;
      PDFView pdfViewlab = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewlab == null) {
        break missingId;
      }

      // The include is found as a plain View by the include tag's ID, then wrapped. A missing
      // include is reported as toolbarLinear. Failures inside the toolbar come from
      // CustomToolbarBinding.bind instead.
      id = R.id.toolbarLinear;
      View toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLinear = CustomToolbarBinding.bind(toolbarLinear);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, pdfViewlab, binding_toolbarLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
