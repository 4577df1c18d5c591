/*
 * Binds the adapter_house_call_patent layout to typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind, which finds each required child by id and fills the
 * final fields. The root must be a LinearLayout, and it also serves as llBackgroundCover, so that
 * field and getRoot return the same object. If a child is missing, bind stops with a
 * NullPointerException that names the id.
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

public final class AdapterHouseCallPatentBinding implements ViewBinding {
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

  private AdapterHouseCallPatentBinding(@NonNull LinearLayout rootView,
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
  public static AdapterHouseCallPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseCallPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, so the call returns the layout's own root rather than the parent, and that root
    // is what bind expects.
    View root = inflater.inflate(R.layout.adapter_house_call_patent, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseCallPatentBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // code after it names the first missing view. For example, if ivRightCover is found but
    // relFirstChar is not, the message is built from R.id.relFirstChar.
    missingId: {
      id = R.id.ivRightCover;
      ImageView ivRightCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCover == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the background view. The cast throws
      // ClassCastException for a non-LinearLayout root before relFirstChar is searched.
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

      return new AdapterHouseCallPatentBinding((LinearLayout) rootView, ivRightCover,
          llBackgroundCover, relFirstChar, tvFirstChar, tvNameMember);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
