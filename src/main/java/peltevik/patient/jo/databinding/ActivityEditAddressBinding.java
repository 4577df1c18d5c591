/*
 * Binds the views of the activity_edit_address layout to typed fields: five TextInputEditText
 * inputs, a map area, a RecyclerView and a save button. inflate builds the view tree and passes
 * its root to bind. bind looks up thirteen child views by id in a fixed order and returns a
 * binding with all of them, or throws a NullPointerException naming the first id not found. bind
 * can also be called on a root inflated elsewhere, as long as it is a LinearLayout carrying these
 * ids.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText apartment;

  @NonNull
  public final TextInputEditText area;

  @NonNull
  public final TextInputEditText buildingNo;

  @NonNull
  public final MaterialCardView cardSelectLocationMap;

  @NonNull
  public final ImageView imgLocationPinUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputEditText locationType;

  /**
   * Found under the id map_layout, so its field name differs in form from the id.
   */
  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RecyclerView nameRecycleRview;

  @NonNull
  public final MaterialButton saveAddress;

  @NonNull
  public final TextInputEditText street;

  /**
   * Found under the id transparent_image.
   */
  @NonNull
  public final ImageView transparentImage;

  /**
   * Typed as a plain View, so bind accepts any kind of view that carries the id view.
   */
  @NonNull
  public final View view;

  /**
   * Takes every view already found and checked non-null by bind; the arguments follow the same
   * order as the lookups there.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText apartment, @NonNull TextInputEditText area,
      @NonNull TextInputEditText buildingNo, @NonNull MaterialCardView cardSelectLocationMap,
      @NonNull ImageView imgLocationPinUp, @NonNull ImageView ivBack,
      @NonNull TextInputEditText locationType, @NonNull RelativeLayout mapLayout,
      @NonNull RecyclerView nameRecycleRview, @NonNull MaterialButton saveAddress,
      @NonNull TextInputEditText street, @NonNull ImageView transparentImage, @NonNull View view) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.area = area;
    this.buildingNo = buildingNo;
    this.cardSelectLocationMap = cardSelectLocationMap;
    this.imgLocationPinUp = imgLocationPinUp;
    this.ivBack = ivBack;
    this.locationType = locationType;
    this.mapLayout = mapLayout;
    this.nameRecycleRview = nameRecycleRview;
    this.saveAddress = saveAddress;
    this.street = street;
    this.transparentImage = transparentImage;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root and not parent.
    // parent only lends its layout params, and adding the root to it happens on the next line.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first null. If apartment and area exist but
    // buildingNo does not, id ends as R.id.buildingNo, the ten later views are never looked up,
    // and only buildingNo is reported.
    missingId: {
      id = R.id.apartment;
      TextInputEditText apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.area;
      TextInputEditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.buildingNo;
      TextInputEditText buildingNo = ViewBindings.findChildViewById(rootView, id);
      if (buildingNo == null) {
        break missingId;
      }

      id = R.id.cardSelectLocationMap;
      MaterialCardView cardSelectLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectLocationMap == null) {
        break missingId;
      }

      id = R.id.imgLocationPinUp;
      ImageView imgLocationPinUp = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationPinUp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.locationType;
      TextInputEditText locationType = ViewBindings.findChildViewById(rootView, id);
      if (locationType == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nameRecycleRview;
      RecyclerView nameRecycleRview = ViewBindings.findChildViewById(rootView, id);
      if (nameRecycleRview == null) {
        break missingId;
      }

      id = R.id.saveAddress;
      MaterialButton saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = R.id.street;
      TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was handed a root of
      // another view type.
      return new ActivityEditAddressBinding((LinearLayout) rootView, apartment, area, buildingNo,
          cardSelectLocationMap, imgLocationPinUp, ivBack, locationType, mapLayout,
          nameRecycleRview, saveAddress, street, transparentImage, view);
    }
    // getResourceName gives the id's name in the form package:id/entry, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
