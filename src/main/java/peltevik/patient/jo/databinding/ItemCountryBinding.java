/*
 * Binds one country row: a RelativeLayout root and a TextView for the country name. bind looks up
 * only the name view; the itemCountryRly field is the root itself, so a single missing child is
 * the only lookup failure possible.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryNameTv;

  /**
   * Same object as rootView, obtained by casting the root rather than by searching children.
   */
  @NonNull
  public final RelativeLayout itemCountryRly;

  private ItemCountryBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryNameTv,
      @NonNull RelativeLayout itemCountryRly) {
    this.rootView = rootView;
    this.countryNameTv = countryNameTv;
    this.itemCountryRly = itemCountryRly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the row's own root is returned for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // country_name_tv is the only child looked up, so it is the only id that can appear in the
      // missing-view error.
      id = R.id.country_name_tv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing name view is reported before a root of the
      // wrong class would throw ClassCastException.
      RelativeLayout itemCountryRly = (RelativeLayout) rootView;

      return new ItemCountryBinding((RelativeLayout) rootView, countryNameTv, itemCountryRly);
    }
    // id can only be R.id.country_name_tv at this point, the single lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
