/*
 * Wraps an inflated result-details layout whose root is a RelativeLayout and exposes thirteen of
 * its child views as final fields. Callers reach it through one of the inflate methods or through
 * bind on an existing view. Both paths end in bind, which looks up each child by id and then calls
 * the private constructor. A layout lacking any of these views never yields a partial object: bind
 * throws instead.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityTestResultDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView clickToView;

  @NonNull
  public final TextView clickrename;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final LinearLayout internalPDF;

  @NonNull
  public final TextView invoce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerResultsDetails;

  @NonNull
  public final EditText resultTitle;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView titleResult;

  @NonNull
  public final TextView traDate;

  /**
   * Only bind calls this, after every view has been found, so none of the fields is ever null.
   */
  private ActivityTestResultDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView branchName, @NonNull TextView clickToView, @NonNull TextView clickrename,
      @NonNull ImageView editBtn, @NonNull LinearLayout internalPDF, @NonNull TextView invoce,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerResultsDetails,
      @NonNull EditText resultTitle, @NonNull ImageView saveBtn, @NonNull Switch switchBtn,
      @NonNull TextView titleResult, @NonNull TextView traDate) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.clickToView = clickToView;
    this.clickrename = clickrename;
    this.editBtn = editBtn;
    this.internalPDF = internalPDF;
    this.invoce = invoce;
    this.ivBack = ivBack;
    this.recyclerResultsDetails = recyclerResultsDetails;
    this.resultTitle = resultTitle;
    this.saveBtn = saveBtn;
    this.switchBtn = switchBtn;
    this.titleResult = titleResult;
    this.traDate = traDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. This way bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_test_result_details, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // full set of views reaches the return inside.
    missingId: {
      id = R.id.branchName;
      // findChildViewById is generic, so a view whose class does not match the field type fails
      // with a ClassCastException at this assignment instead of returning null.
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.clickToView;
      TextView clickToView = ViewBindings.findChildViewById(rootView, id);
      if (clickToView == null) {
        break missingId;
      }

      id = R.id.clickrename;
      TextView clickrename = ViewBindings.findChildViewById(rootView, id);
      if (clickrename == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.internalPDF;
      LinearLayout internalPDF = ViewBindings.findChildViewById(rootView, id);
      if (internalPDF == null) {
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

      id = R.id.recyclerResultsDetails;
      RecyclerView recyclerResultsDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResultsDetails == null) {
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

      id = R.id.switchBtn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.titleResult;
      TextView titleResult = ViewBindings.findChildViewById(rootView, id);
      if (titleResult == null) {
        break missingId;
      }

      id = R.id.traDate;
      TextView traDate = ViewBindings.findChildViewById(rootView, id);
      if (traDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException
      // even when every child was found.
      return new ActivityTestResultDetailsBinding((RelativeLayout) rootView, branchName,
          clickToView, clickrename, editBtn, internalPDF, invoce, ivBack, recyclerResultsDetails,
          resultTitle, saveBtn, switchBtn, titleResult, traDate);
    }
    // Example: if editBtn and saveBtn were both missing, the lookups stop at editBtn, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
