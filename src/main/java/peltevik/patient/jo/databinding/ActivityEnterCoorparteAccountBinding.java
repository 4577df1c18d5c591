/*
 * Binds four child views of the activity_enter_coorparte_account layout to final fields under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up the views in declaration
 * order and throws on the first one that is absent, so a returned binding has every field set.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEnterCoorparteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout nIDINPPaTNUMBER;

  @NonNull
  public final MaterialButton nextBtnClick;

  /**
   * numberOfPatients and nIDINPPaTNUMBER are bound as separate fields with separate ids. This
   * class does not relate the edit text to the input layout around it.
   */
  @NonNull
  public final TextInputEditText numberOfPatients;

  private ActivityEnterCoorparteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextInputLayout nIDINPPaTNUMBER,
      @NonNull MaterialButton nextBtnClick, @NonNull TextInputEditText numberOfPatients) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nIDINPPaTNUMBER = nIDINPPaTNUMBER;
    this.nextBtnClick = nextBtnClick;
    this.numberOfPatients = numberOfPatients;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterCoorparteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterCoorparteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked, so root stays the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_coorparte_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterCoorparteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the missing view. For example,
    // if the edit text is absent, id is 2131362845 and the message carries that resource's name.
    missingId: {
      id = 2131362573;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131362752;
      TextInputLayout nIDINPPaTNUMBER = ViewBindings.findChildViewById(rootView, id);
      if (nIDINPPaTNUMBER == null) {
        break missingId;
      }

      id = 2131362825;
      MaterialButton nextBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnClick == null) {
        break missingId;
      }

      id = 2131362845;
      TextInputEditText numberOfPatients = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPatients == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups pass. A root of another
      // type throws ClassCastException here.
      return new ActivityEnterCoorparteAccountBinding((RelativeLayout) rootView, ivBack,
          nIDINPPaTNUMBER, nextBtnClick, numberOfPatients);
    }
    // Only a break reaches this line, so the name always belongs to a view that bind could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
