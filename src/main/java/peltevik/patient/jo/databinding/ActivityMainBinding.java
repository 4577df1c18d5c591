/*
 * Gives typed access to the activity_main layout, whose top view is a RelativeLayout. bind takes
 * that root as drawerLayout and finds the DrawerLayout and the included toolbar beneath it. The
 * toolbar becomes a nested ContentToolbarBinding, and a missing child ends binding with a
 * NullPointerException naming its resource.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child search.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final DrawerLayout drawerLayoutSideMenu;

  @NonNull
  public final ContentToolbarBinding toolBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout, @NonNull DrawerLayout drawerLayoutSideMenu,
      @NonNull ContentToolbarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutSideMenu = drawerLayoutSideMenu;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent; the view is inflated detached so root stays the
    // layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root is used directly because findChildViewById looks only beneath rootView and would
      // never match the root's own id; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      // Looked up by an integer constant rather than an R.id field, with the same failure path.
      id = 2131362306;
      DrawerLayout drawerLayoutSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutSideMenu == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ContentToolbarBinding binding_toolBar = ContentToolbarBinding.bind(toolBar);

      return new ActivityMainBinding((RelativeLayout) rootView, drawerLayout,
          drawerLayoutSideMenu, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
