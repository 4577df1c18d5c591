/*
 * Inflates menu_fragment and wraps the result so callers get typed access to the drawer close
 * button, the menu list and the two language text views. Both inflate overloads end in bind, and
 * bind can also be called directly on a view tree inflated elsewhere. On every path the binding is
 * returned only once all four children were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

/**
 * View binding for menu_fragment. It has a LinearLayout root with closeDrawer, menuRecyclerView,
 * tvArabic and tvEnglish, all required.
 */
public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDrawer;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvEnglish;

  private MenuFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDrawer,
      @NonNull RecyclerView menuRecyclerView, @NonNull TextView tvArabic,
      @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.closeDrawer = closeDrawer;
    this.menuRecyclerView = menuRecyclerView;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it to build layout params for the root but still returns
    // the root itself, not the parent. From the one-argument overload the parent is null, so the
    // root gets no params derived from a parent.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The lookup order is closeDrawer, menuRecyclerView, tvArabic, tvEnglish. When several views
    // are missing, this order decides which id the error names.
    missingId: {
      id = R.id.closeDrawer;
      ImageView closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvArabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // This line is reached only when none of the four lookups broke out of the block. The cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new MenuFragmentBinding((LinearLayout) rootView, closeDrawer, menuRecyclerView,
          tvArabic, tvEnglish);
    }
    // Example: with closeDrawer present but menuRecyclerView absent, id holds
    // R.id.menuRecyclerView here, and the message names that entry even if tvArabic is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
