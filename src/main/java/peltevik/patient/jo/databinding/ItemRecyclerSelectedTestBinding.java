/*
 * Holds typed references to the views of the item_recycler_selected_test layout, whose
 * MaterialCardView root is also published as card. inflate creates the tree and passes its root to
 * bind, which any caller with an existing root may also use. bind searches for deleteView,
 * ivDelete, notConfirmed and testname in that order. The first one not found aborts with a
 * NullPointerException naming it, so a returned holder always has every field set.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerSelectedTestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This refers to the root card, assigned from the cast root rather than found among the
   * children.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout deleteView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView notConfirmed;

  @NonNull
  public final TextView testname;

  private ItemRecyclerSelectedTestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull LinearLayout deleteView,
      @NonNull ImageView ivDelete, @NonNull TextView notConfirmed, @NonNull TextView testname) {
    this.rootView = rootView;
    this.card = card;
    this.deleteView = deleteView;
    this.ivDelete = ivDelete;
    this.notConfirmed = notConfirmed;
    this.testname = testname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true the root is added manually,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_recycler_selected_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectedTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last id assigned before a break is the missing one, and it is used after this block to
    // build the message.
    missingId: {
      // The cast requires rootView to be the MaterialCardView at the top of this layout.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.deleteView;
      LinearLayout deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.notConfirmed;
      TextView notConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmed == null) {
        break missingId;
      }

      id = R.id.testname;
      TextView testname = ViewBindings.findChildViewById(rootView, id);
      if (testname == null) {
        break missingId;
      }

      return new ItemRecyclerSelectedTestBinding((MaterialCardView) rootView, card, deleteView,
          ivDelete, notConfirmed, testname);
    }
    // For example, a view lacking ivDelete fails here right after deleteView is found, and
    // notConfirmed and testname are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
