/*
 * Binds the esevices_adapter layout, whose root is a MaterialCardView, to references for three
 * images and a title text. Instances come from bind, called directly or after inflate builds the
 * tree. bind searches the ids in field order and throws with the name of the first one it cannot
 * find.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class EsevicesAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView backgroundItem;

  @NonNull
  public final ImageView bioscan;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView title;

  /**
   * Stores the references without checks. Three parameters share the ImageView type, so their
   * order must match the call in bind or views land in the wrong fields.
   */
  private EsevicesAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView backgroundItem, @NonNull ImageView bioscan, @NonNull ImageView itemImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundItem = backgroundItem;
    this.bioscan = bioscan;
    this.itemImg = itemImg;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsevicesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout parameters here, and it must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static EsevicesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esevices_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves the missing id in it. The root is cast to
   * MaterialCardView only after all four children are found, so a root of another type raises
   * ClassCastException at that point.
   */
  @NonNull
  public static EsevicesAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundItem;
      ImageView backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.bioscan;
      ImageView bioscan = ViewBindings.findChildViewById(rootView, id);
      if (bioscan == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EsevicesAdapterBinding((MaterialCardView) rootView, backgroundItem, bioscan,
          itemImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
