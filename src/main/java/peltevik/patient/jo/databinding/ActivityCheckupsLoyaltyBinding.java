/*
 * Gives typed access to the activity_checkups_loyalty layout: a LinearLayout root with two
 * MaterialButtons, the checkUps LinearLayout and the ivBack image. inflate builds the tree and
 * hands it to bind. bind requires all four children and throws a NullPointerException naming the
 * first id it cannot find.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityCheckupsLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final LinearLayout checkUps;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only bind constructs this, so all four fields are non-null.
   */
  private ActivityCheckupsLoyaltyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull MaterialButton btnScan,
      @NonNull LinearLayout checkUps, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnScan = btnScan;
    this.checkUps = checkUps;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckupsLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckupsLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; it joins the parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkups_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckupsLoyaltyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      // btnCreateAccount is checked first; if it and btnScan are both missing, the message names
      // btnCreateAccount only.
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnScan;
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.checkUps;
      LinearLayout checkUps = ViewBindings.findChildViewById(rootView, id);
      if (checkUps == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCheckupsLoyaltyBinding((LinearLayout) rootView, btnCreateAccount, btnScan,
          checkUps, ivBack);
    }
    // id still holds the failed id, for example R.id.checkUps when only that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
