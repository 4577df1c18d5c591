/*
 * Binds the eservice_knowmore_adapter layout, a RelativeLayout root holding a RecyclerView and a
 * TextView, to typed fields. A tree from inflate, or one the caller already has, goes to bind,
 * which finds both children by id and throws naming the first one missing.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class EserviceKnowmoreAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference to the nested list; whoever owns this binding must set its adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView categoiesReyclerView;

  @NonNull
  public final TextView categoryName;

  private EserviceKnowmoreAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoiesReyclerView, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoiesReyclerView = categoiesReyclerView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EserviceKnowmoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. With attachToParent true it must
   * be non-null, since the root is then added to it.
   */
  @NonNull
  public static EserviceKnowmoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eservice_knowmore_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up categoiesReyclerView first, then categoryName, so if both are absent the message
   * names categoiesReyclerView. The RelativeLayout cast comes last, after both children are found.
   */
  @NonNull
  public static EserviceKnowmoreAdapterBinding bind(@NonNull View rootView) {
    int id;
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

      return new EserviceKnowmoreAdapterBinding((RelativeLayout) rootView, categoiesReyclerView,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
