/*
 * Binds the adapter_how_can_view_myresult layout, whose fields and lookup order are the same as
 * the house-call binding. inflate builds the tree and calls bind, and bind resolves each required
 * child by id into a final field. The root LinearLayout is stored twice, once as rootView and once
 * as llBackgroundCover, so the two always refer to one view. A child that cannot be found makes
 * bind throw a NullPointerException carrying its resource name.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class AdapterHowCanViewMyresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightCover;

  @NonNull
  public final LinearLayout llBackgroundCover;

  @NonNull
  public final RelativeLayout relFirstChar;

  @NonNull
  public final TextView tvFirstChar;

  @NonNull
  public final TextView tvNameMember;

  private AdapterHowCanViewMyresultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightCover, @NonNull LinearLayout llBackgroundCover,
      @NonNull RelativeLayout relFirstChar, @NonNull TextView tvFirstChar,
      @NonNull TextView tvNameMember) {
    this.rootView = rootView;
    this.ivRightCover = ivRightCover;
    this.llBackgroundCover = llBackgroundCover;
    this.relFirstChar = relFirstChar;
    this.tvFirstChar = tvFirstChar;
    this.tvNameMember = tvNameMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHowCanViewMyresultBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with a null parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHowCanViewMyresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the inflated root correct layout
    // params while keeping the returned view the layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.adapter_how_can_view_myresult, parent, false);
    if (attachToParent) {
      // When this branch runs, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHowCanViewMyresultBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // id is updated before every lookup, so breaking out leaves it pointing at the view that
    // failed. Only that first failure is reported; later lookups are never tried.
    missingId: {
      id = R.id.ivRightCover;
      ImageView ivRightCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCover == null) {
        break missingId;
      }

      // The background field is the root cast to LinearLayout rather than a searched child. A root
      // of any other type fails here with ClassCastException, not with the missing-view exception.
      LinearLayout llBackgroundCover = (LinearLayout) rootView;

      id = R.id.relFirstChar;
      RelativeLayout relFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (relFirstChar == null) {
        break missingId;
      }

      id = R.id.tvFirstChar;
      TextView tvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstChar == null) {
        break missingId;
      }

      id = R.id.tvNameMember;
      TextView tvNameMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMember == null) {
        break missingId;
      }

      return new AdapterHowCanViewMyresultBinding((LinearLayout) rootView, ivRightCover,
          llBackgroundCover, relFirstChar, tvFirstChar, tvNameMember);
    }
    // The resource name, rather than the raw integer, goes into the message, so the failing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
