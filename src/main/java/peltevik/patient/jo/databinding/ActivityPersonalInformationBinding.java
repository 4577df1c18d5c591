/*
 * Holds typed references to the views of the activity_personal_information layout, so callers
 * reach them as fields instead of looking each one up. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required child by id and only then calls the
 * private constructor, so a returned binding has every field set. If the layout lacks any of these
 * ids, bind throws an exception naming the first absent id instead of returning a partly filled
 * binding.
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

/**
 * Instances are immutable: all nine fields are final and are assigned once in the constructor,
 * which only bind can reach.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is stored as LinearLayout because bind casts the root view
   * to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddManually;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCountyPicker;

  @NonNull
  public final LinearLayout llJordainan;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvNationality;

  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddManually, @NonNull MaterialButton btnScan,
      @NonNull ImageView idImage, @NonNull ImageView ivBack, @NonNull LinearLayout llCountyPicker,
      @NonNull LinearLayout llJordainan, @NonNull TextView tvHtml, @NonNull TextView tvNationality) {
    this.rootView = rootView;
    this.btnAddManually = btnAddManually;
    this.btnScan = btnScan;
    this.idImage = idImage;
    this.ivBack = ivBack;
    this.llCountyPicker = llCountyPicker;
    this.llJordainan = llJordainan;
    this.tvHtml = tvHtml;
    this.tvNationality = tvNationality;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout where the interface method
   * only promises a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and false keeps the later
    // addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is the view bind needs. A non-null parent still supplies layout params. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was not found. Lookups run in field order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.btnAddManually;
      MaterialButton btnAddManually = ViewBindings.findChildViewById(rootView, id);
      if (btnAddManually == null) {
        break missingId;
      }

      id = R.id.btnScan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.idImage;
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCountyPicker;
      LinearLayout llCountyPicker = ViewBindings.findChildViewById(rootView, id);
      if (llCountyPicker == null) {
        break missingId;
      }

      id = R.id.llJordainan;
      LinearLayout llJordainan = ViewBindings.findChildViewById(rootView, id);
      if (llJordainan == null) {
        break missingId;
      }

      id = R.id.tvHtml;
      TextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, btnAddManually,
          btnScan, idImage, ivBack, llCountyPicker, llJordainan, tvHtml, tvNationality);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the error
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
