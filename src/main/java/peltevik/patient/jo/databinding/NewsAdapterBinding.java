/*
 * Binds the news_adapter layout, a LinearLayout with an image, a title and a details text. It uses
 * the same three child ids as LabServiceActivityBinding but has no toolbar. bind resolves the
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class NewsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView newsDetails;

  @NonNull
  public final TextView newsTitle;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private NewsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView newsDetails, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.newsDetails = newsDetails;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind gets the LinearLayout itself. addView
    // attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.news_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run as itemImg, newsDetails, newsTitle. The first one missing decides the id in the
    // error.
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.newsDetails;
      TextView newsDetails = ViewBindings.findChildViewById(rootView, id);
      if (newsDetails == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsAdapterBinding((LinearLayout) rootView, itemImg, newsDetails, newsTitle);
    }
    // Example: with itemImg found but newsDetails missing, id still holds R.id.newsDetails, so the
    // message names newsDetails and newsTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
