/*
 * Gives typed access to a layout holding a back MaterialButton and a screen-name
 * AppCompatTextView. inflate builds the tree from fragment_patient_id_bottom and calls bind, which
 * finds each child in turn and throws a NullPointerException naming the first absent id.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

/**
 * Needs btnBack and screenName below a RelativeLayout root.
 */
public final class FragmentPatientIdBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final AppCompatTextView screenName;

  private FragmentPatientIdBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull AppCompatTextView screenName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.screenName = screenName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientIdBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientIdBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the layout's root for bind; when attachToParent is
    // true the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_patient_id_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientIdBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // btnBack is looked up first, so if both views are absent the error names btnBack.
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.screenName;
      AppCompatTextView screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is of another class, even after both
      // children were found.
      return new FragmentPatientIdBottomBinding((RelativeLayout) rootView, btnBack, screenName);
    }
    // id holds either R.id.btnBack or R.id.screenName, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
