/*
 * Binds the activity_share_pdfactivity layout into one object, so callers read each child view as
 * a typed final field instead of looking it up by id. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind. Both routes end in
 * bind, which looks up all seventeen required children in a fixed order and calls the private
 * constructor only after every lookup has succeeded. Once built, the object holds no other state,
 * and its fields never change.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivitySharePdfactivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView downloadPDfInternal;

  @NonNull
  public final ImageView downloadPDfInternalInvoce;

  @NonNull
  public final LinearLayout internalPDFClick;

  @NonNull
  public final LinearLayout internalPDFClickInvoce;

  @NonNull
  public final TextView invoce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final EditText resultTitle;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final MaterialButton sharePDfInternal;

  @NonNull
  public final MaterialButton sharePDfInternalInvoce;

  @NonNull
  public final TextView titleResult;

  @NonNull
  public final LinearLayout toolbarLinear;

  @NonNull
  public final TextView traDate;

  @NonNull
  public final LinearLayout viewData;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ActivitySharePdfactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView branchName, @NonNull ImageView downloadPDfInternal,
      @NonNull ImageView downloadPDfInternalInvoce, @NonNull LinearLayout internalPDFClick,
      @NonNull LinearLayout internalPDFClickInvoce, @NonNull TextView invoce,
      @NonNull ImageView ivBack, @NonNull TextView pdfName, @NonNull RecyclerView pdfRecyclerView,
      @NonNull EditText resultTitle, @NonNull ImageView saveBtn,
      @NonNull MaterialButton sharePDfInternal,
      @NonNull MaterialButton sharePDfInternalInvoce, @NonNull TextView titleResult,
      @NonNull LinearLayout toolbarLinear, @NonNull TextView traDate,
      @NonNull LinearLayout viewData) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.downloadPDfInternal = downloadPDfInternal;
    this.downloadPDfInternalInvoce = downloadPDfInternalInvoce;
    this.internalPDFClick = internalPDFClick;
    this.internalPDFClickInvoce = internalPDFClickInvoce;
    this.invoce = invoce;
    this.ivBack = ivBack;
    this.pdfName = pdfName;
    this.pdfRecyclerView = pdfRecyclerView;
    this.resultTitle = resultTitle;
    this.saveBtn = saveBtn;
    this.sharePDfInternal = sharePDfInternal;
    this.sharePDfInternalInvoce = sharePDfInternalInvoce;
    this.titleResult = titleResult;
    this.toolbarLinear = toolbarLinear;
    this.traDate = traDate;
    this.viewData = viewData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from XML are not applied until the
   * caller adds the returned root to a container.
   */
  @NonNull
  public static ActivitySharePdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it. Attaching
    // stays false and is done by hand below, because inflating with attach set to true returns the
    // parent rather than the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_share_pdfactivity, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePdfactivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so only that view is
    // reported. For example, if branchName is found but downloadPDfInternal is not, id still holds
    // R.id.downloadPDfInternal when the block is left, and no later view is searched.
    missingId: {
      id = R.id.branchName;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // rather than throwing when the id is absent, which is what each null check relies on.
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.downloadPDfInternal;
      ImageView downloadPDfInternal = ViewBindings.findChildViewById(rootView, id);
      if (downloadPDfInternal == null) {
        break missingId;
      }

      id = R.id.downloadPDfInternalInvoce;
      ImageView downloadPDfInternalInvoce = ViewBindings.findChildViewById(rootView, id);
      if (downloadPDfInternalInvoce == null) {
        break missingId;
      }

      id = R.id.internalPDFClick;
      LinearLayout internalPDFClick = ViewBindings.findChildViewById(rootView, id);
      if (internalPDFClick == null) {
        break missingId;
      }

      id = R.id.internalPDFClickInvoce;
      LinearLayout internalPDFClickInvoce = ViewBindings.findChildViewById(rootView, id);
      if (internalPDFClickInvoce == null) {
        break missingId;
      }

      id = R.id.invoce;
      TextView invoce = ViewBindings.findChildViewById(rootView, id);
      if (invoce == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pdfName;
      TextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pdfRecyclerView;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      EditText resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sharePDfInternal;
      MaterialButton sharePDfInternal = ViewBindings.findChildViewById(rootView, id);
      if (sharePDfInternal == null) {
        break missingId;
      }

      id = R.id.sharePDfInternalInvoce;
      MaterialButton sharePDfInternalInvoce = ViewBindings.findChildViewById(rootView, id);
      if (sharePDfInternalInvoce == null) {
        break missingId;
      }

      id = R.id.titleResult;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      id = R.id.toolbarLinear;
      LinearLayout toolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinear == null) {
        break missingId;
      }

      id = R.id.traDate;
      TextView traDate = ViewBindings.findChildViewById(rootView, id);
      if (traDate == null) {
        break missingId;
      }

      id = R.id.viewData;
      LinearLayout viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's root to
      // be a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivitySharePdfactivityBinding((RelativeLayout) rootView, branchName,
          downloadPDfInternal, downloadPDfInternalInvoce, internalPDFClick, internalPDFClickInvoce,
          invoce, ivBack, pdfName, pdfRecyclerView, resultTitle, saveBtn, sharePDfInternal,
          sharePDfInternalInvoce, titleResult, toolbarLinear, traDate, viewData);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the missing view, for example ending in id/downloadPDfInternal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
