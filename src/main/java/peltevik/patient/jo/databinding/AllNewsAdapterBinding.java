/*
 * Wraps one inflated all_news_adapter view tree with a LinearLayout root and exposes itemImg,
 * newsDetails and newsTitle as final fields. inflate builds the tree and optionally attaches it to
 * a parent. bind then resolves the three IDs under the root, returning a binding or throwing for
 * the first missing one.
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

public final class AllNewsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView newsDetails;

  @NonNull
  public final TextView newsTitle;

  private AllNewsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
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
  public static AllNewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.all_news_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllNewsAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each lookup, a break carries the ID of the first missing view,
    // checked in the order itemImg, newsDetails, newsTitle.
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

      // The cast requires the inflated root to be a LinearLayout; any other type fails with a
      // ClassCastException.
      return new AllNewsAdapterBinding((LinearLayout) rootView, itemImg, newsDetails, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
