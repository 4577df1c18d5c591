/*
 * Binds the news_test_adapter layout, a RelativeLayout root with a nested RecyclerView, a category
 * name, a LinearLayout named text and a viewAll text. Both inflate overloads pass the tree to
 * bind, which resolves the four children in order. It either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class NewsTestAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView is only exposed here. Neither its adapter nor its layout manager is set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView categoiesReyclerView;

  @NonNull
  public final TextView categoryName;

  /**
   * text is a LinearLayout, not a TextView, and the lookup below uses the same type.
   */
  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView viewAll;

  private NewsTestAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoiesReyclerView, @NonNull TextView categoryName,
      @NonNull LinearLayout text, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.categoiesReyclerView = categoiesReyclerView;
    this.categoryName = categoryName;
    this.text = text;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout root rather than the parent.
    // Attaching happens through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_test_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTestAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run as categoiesReyclerView, categoryName, text, viewAll. The first missing id is
    // the one named.
    missingId: {
      id = R.id.categoiesReyclerView;
      RecyclerView categoiesReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoiesReyclerView == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new NewsTestAdapterBinding((RelativeLayout) rootView, categoiesReyclerView,
          categoryName, text, viewAll);
    }
    // Example: if categoryName and viewAll are both absent, the block breaks at categoryName, so
    // only that id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
