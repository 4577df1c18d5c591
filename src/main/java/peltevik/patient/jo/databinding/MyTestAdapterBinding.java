/*
 * Binds the my_test_adapter layout, a RelativeLayout root that contains a card, an inner
 * RelativeLayout, two images and two text views. inflate builds the tree and passes it to bind,
 * which resolves all six children and either returns the binding or throws a NullPointerException
 * naming the missing id. A layout edit that drops or renames one of these ids therefore fails at
 * bind time, not later when a field is used.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class MyTestAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * eProfileClick is an androidx CardView, unlike the MaterialCardView root used by
   * KnowMoreAdapterBinding.
   */
  @NonNull
  public final CardView eProfileClick;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout myTestREsultClick;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView testNumbers;

  private MyTestAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView eProfileClick,
      @NonNull ImageView ivResult, @NonNull RelativeLayout myTestREsultClick,
      @NonNull TextView patientName, @NonNull ImageView qrImg, @NonNull TextView testNumbers) {
    this.rootView = rootView;
    this.eProfileClick = eProfileClick;
    this.ivResult = ivResult;
    this.myTestREsultClick = myTestREsultClick;
    this.patientName = patientName;
    this.qrImg = qrImg;
    this.testNumbers = testNumbers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTestAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTestAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root that bind expects. The
    // parent, if any, is joined only after inflation, through addView.
    View root = inflater.inflate(R.layout.my_test_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTestAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The lookups run in the order eProfileClick, ivResult, myTestREsultClick, patientName,
    // qrImg, testNumbers. The earliest missing id is the one reported.
    missingId: {
      id = R.id.eProfileClick;
      CardView eProfileClick = ViewBindings.findChildViewById(rootView, id);
      if (eProfileClick == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.myTestREsultClick;
      RelativeLayout myTestREsultClick = ViewBindings.findChildViewById(rootView, id);
      if (myTestREsultClick == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.qrImg;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.testNumbers;
      TextView testNumbers = ViewBindings.findChildViewById(rootView, id);
      if (testNumbers == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new MyTestAdapterBinding((RelativeLayout) rootView, eProfileClick, ivResult,
          myTestREsultClick, patientName, qrImg, testNumbers);
    }
    // Example: if patientName is missing, the first three lookups pass, id holds R.id.patientName,
    // and the message ends with that resource's package:id/patientName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
