/*
 * Wraps the list_loader layout, whose root is a ShimmerFrameLayout, and exposes that root both
 * through getRoot and as shimmerLayout.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import peltevik.patient.jo.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ListLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoaderBinding bind(@NonNull View rootView) {
    // A null root is rejected here, with the parameter name as the message, before the cast below
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmerLayout is the root itself, not a child, so both fields point at the same object. The
    // cast throws ClassCastException if the layout root is of some other type.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    return new ListLoaderBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
