/*
 * Binds the activity_pick_location_map layout to typed fields. inflate creates the view tree, and
 * bind finds the seven required children under the root before building the binding through the
 * private constructor. The order of calls is fixed: inflate, then bind, then construction. If a
 * lookup fails, no binding is created and bind throws, naming the missing id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and non-null once bind returns, so callers never need null checks on them.
 */
public final class ActivityPickLocationMapBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveLocation;

  @NonNull
  public final MaterialCardView cardSearchMap;

  /**
   * Declared as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView imgLocationPinUp;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from the snake-case id map_layout, as transparentImage below is bound from
   * transparent_image; the field name is the camel-case form of the id.
   */
  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final ImageView transparentImage;

  private ActivityPickLocationMapBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveLocation, @NonNull MaterialCardView cardSearchMap,
      @NonNull TextView etSearch, @NonNull ImageView imgLocationPinUp, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mapLayout, @NonNull ImageView transparentImage) {
    this.rootView = rootView;
    this.btnSaveLocation = btnSaveLocation;
    this.cardSearchMap = cardSearchMap;
    this.etSearch = etSearch;
    this.imgLocationPinUp = imgLocationPinUp;
    this.ivBack = ivBack;
    this.mapLayout = mapLayout;
    this.transparentImage = transparentImage;
  }

  /**
   * Returns the root captured at construction, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from its own XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so the returned view is the layout root that bind expects.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pick_location_map, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickLocationMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btnSaveLocation;
      MaterialButton btnSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLocation == null) {
        break missingId;
      }

      id = R.id.cardSearchMap;
      MaterialCardView cardSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchMap == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // The id here differs in form from the field name, so a renamed id in the layout breaks this
      // lookup while the field name stays the same.
      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      // Runs only if all seven lookups found a view; the root cast fails with ClassCastException
      // for a non-LinearLayout root.
      return new ActivityPickLocationMapBinding((LinearLayout) rootView, btnSaveLocation,
          cardSearchMap, etSearch, imgLocationPinUp, ivBack, mapLayout, transparentImage);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
