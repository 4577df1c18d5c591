/*
 * Wraps one inflated adapter_share_pdf view tree with a LinearLayout root, exposing an ImageView,
 * a TextView and a MaterialButton as final fields. Both inflate overloads end in bind. bind finds
 * downloadPDf, pdfName and sharePDfBtn under the root, in that order, and builds the binding only
 * if all three exist.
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

import com.google.android.material.button.MaterialButton;

public final class AdapterSharePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadPDf;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final MaterialButton sharePDfBtn;

  private AdapterSharePdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadPDf,
      @NonNull TextView pdfName, @NonNull MaterialButton sharePDfBtn) {
    this.rootView = rootView;
    this.downloadPDf = downloadPDf;
    this.pdfName = pdfName;
    this.sharePDfBtn = sharePDfBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSharePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSharePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it is used only for LayoutParams. The root joins it through addView
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_share_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSharePdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id left at the ID just tried, so the exception below names
    // exactly the view that was missing.
    missingId: {
      id = R.id.downloadPDf;
      ImageView downloadPDf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPDf == null) {
        break missingId;
      }

      id = R.id.pdfName;
      TextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.sharePDfBtn;
      MaterialButton sharePDfBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharePDfBtn == null) {
        break missingId;
      }

      return new AdapterSharePdfBinding((LinearLayout) rootView, downloadPDf, pdfName,
          sharePDfBtn);
    }
    // For example, a layout without sharePDfBtn produces a message ending in
    // package:id/sharePDfBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
