/*
 * Binds a screen layout rooted at a ConstraintLayout that holds a toolbar with a cart text and
 * notification and side-menu icons, plus a RecyclerView and a RelativeLayout container. Unlike the
 * bindings whose root doubles as a field, all six fields here come from id lookups below the root.
 * bind checks cartID, full_container, mainRecyclerView, notificationClick, sideMenuBtn and toolbar
 * in that order. It throws NullPointerException on the first one that is absent.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ContentToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartID;

  @NonNull
  public final RelativeLayout fullContainer;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ImageView notificationClick;

  @NonNull
  public final ImageView sideMenuBtn;

  /**
   * The declared type is androidx.appcompat.widget.Toolbar, so the layout must use that class for
   * this id. A platform android.widget.Toolbar would fail the unchecked cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ContentToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cartID,
      @NonNull RelativeLayout fullContainer, @NonNull RecyclerView mainRecyclerView,
      @NonNull ImageView notificationClick, @NonNull ImageView sideMenuBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartID = cartID;
    this.fullContainer = fullContainer;
    this.mainRecyclerView = mainRecyclerView;
    this.notificationClick = notificationClick;
    this.sideMenuBtn = sideMenuBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters during inflation, and it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cartID;
      TextView cartID = ViewBindings.findChildViewById(rootView, id);
      if (cartID == null) {
        break missingId;
      }

      // The field fullContainer is found by the resource name full_container, and a failure
      // message shows that layout name.
      id = R.id.full_container;
      RelativeLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationClick;
      ImageView notificationClick = ViewBindings.findChildViewById(rootView, id);
      if (notificationClick == null) {
        break missingId;
      }

      id = R.id.sideMenuBtn;
      ImageView sideMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new ContentToolbarBinding((ConstraintLayout) rootView, cartID, fullContainer,
          mainRecyclerView, notificationClick, sideMenuBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
