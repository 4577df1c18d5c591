/*
 * Gives typed access to the activity_transfer layout: a LinearLayout root plus sixteen required
 * child views. These include text views, edit fields, a TextInputEditText, a RecyclerView and a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * the children one by one in a fixed order and builds the object only when every lookup succeeds.
 * The first missing id ends the search and is reported by resource name in a NullPointerException.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amounnt;

  @NonNull
  public final TextView bioPointsTxt;

  @NonNull
  public final RelativeLayout gernateQR;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView jodTxt;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final ImageView levelbackground;

  @NonNull
  public final LinearLayout loginShapeDr;

  @NonNull
  public final TextInputEditText loyaytiID;

  @NonNull
  public final EditText otherPoint;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsEquvilate;

  @NonNull
  public final RecyclerView suggesttedPoints;

  @NonNull
  public final TextView text;

  @NonNull
  public final EditText valueCalcedted;

  /**
   * Private so every instance comes from bind, which makes sure all sixteen references are
   * non-null before this runs.
   */
  private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView amounnt,
      @NonNull TextView bioPointsTxt, @NonNull RelativeLayout gernateQR,
      @NonNull TextView headerText, @NonNull ImageView ivBack, @NonNull TextView jodTxt,
      @NonNull TextView levelName, @NonNull ImageView levelbackground,
      @NonNull LinearLayout loginShapeDr, @NonNull TextInputEditText loyaytiID,
      @NonNull EditText otherPoint, @NonNull TextView points, @NonNull TextView pointsEquvilate,
      @NonNull RecyclerView suggesttedPoints, @NonNull TextView text,
      @NonNull EditText valueCalcedted) {
    this.rootView = rootView;
    this.amounnt = amounnt;
    this.bioPointsTxt = bioPointsTxt;
    this.gernateQR = gernateQR;
    this.headerText = headerText;
    this.ivBack = ivBack;
    this.jodTxt = jodTxt;
    this.levelName = levelName;
    this.levelbackground = levelbackground;
    this.loginShapeDr = loginShapeDr;
    this.loyaytiID = loyaytiID;
    this.otherPoint = otherPoint;
    this.points = points;
    this.pointsEquvilate = pointsEquvilate;
    this.suggesttedPoints = suggesttedPoints;
    this.text = text;
    this.valueCalcedted = valueCalcedted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to inflate even when not attaching, so the root's layout params
    // can be built from it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // When attaching, the caller must supply a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which view was absent.
    int id;
    missingId: {
      // Lookups run in this order; if several views are missing, only the first in this sequence
      // is reported.
      id = R.id.amounnt;
      TextView amounnt = ViewBindings.findChildViewById(rootView, id);
      if (amounnt == null) {
        break missingId;
      }

      id = R.id.bioPointsTxt;
      TextView bioPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bioPointsTxt == null) {
        break missingId;
      }

      id = R.id.gernateQR;
      RelativeLayout gernateQR = ViewBindings.findChildViewById(rootView, id);
      if (gernateQR == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jodTxt;
      TextView jodTxt = ViewBindings.findChildViewById(rootView, id);
      if (jodTxt == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.levelbackground;
      ImageView levelbackground = ViewBindings.findChildViewById(rootView, id);
      if (levelbackground == null) {
        break missingId;
      }

      id = R.id.loginShapeDr;
      LinearLayout loginShapeDr = ViewBindings.findChildViewById(rootView, id);
      if (loginShapeDr == null) {
        break missingId;
      }

      id = R.id.loyaytiID;
      // The field type is TextInputEditText, so a plain EditText under this id would throw
      // ClassCastException here instead of reaching the error path.
      TextInputEditText loyaytiID = ViewBindings.findChildViewById(rootView, id);
      if (loyaytiID == null) {
        break missingId;
      }

      id = R.id.otherPoint;
      EditText otherPoint = ViewBindings.findChildViewById(rootView, id);
      if (otherPoint == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsEquvilate;
      TextView pointsEquvilate = ViewBindings.findChildViewById(rootView, id);
      if (pointsEquvilate == null) {
        break missingId;
      }

      id = 2131363197;
      RecyclerView suggesttedPoints = ViewBindings.findChildViewById(rootView, id);
      if (suggesttedPoints == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.valueCalcedted;
      EditText valueCalcedted = ViewBindings.findChildViewById(rootView, id);
      if (valueCalcedted == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root must also be a
      // LinearLayout or the cast throws.
      return new ActivityTransferBinding((LinearLayout) rootView, amounnt, bioPointsTxt,
          gernateQR, headerText, ivBack, jodTxt, levelName, levelbackground, loginShapeDr,
          loyaytiID, otherPoint, points, pointsEquvilate, suggesttedPoints, text, valueCalcedted);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
