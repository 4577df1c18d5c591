/*
 * Binds the activity_redeem_points layout, whose fifteen child views plus the root become final
 * fields. Callers get a binding from inflate or bind. inflate builds the view tree from the layout
 * and then calls bind. bind looks up each child by id in a fixed order and builds the object only
 * when all are found. If a view is absent, bind throws a NullPointerException naming that id. If a
 * view exists with the wrong type, the typed assignment in bind throws ClassCastException.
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

/**
 * Sixteen final fields are set once in the constructor and are never reassigned, so a binding
 * stays tied to one view tree.
 */
public final class ActivityRedeemPointsBinding implements ViewBinding {
  /**
   * Stored with the LinearLayout type that bind casts to, so getRoot can return it without another
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amounnt;

  @NonNull
  public final TextView bioPointsTxt;

  @NonNull
  public final TextView currenyTxt;

  @NonNull
  public final RelativeLayout gernateQR;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final ImageView levelbackground;

  @NonNull
  public final LinearLayout loginShapeDr;

  /**
   * Typed as EditText, a subclass of TextView, so the layout must hold an EditText or a subclass
   * under this id.
   */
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

  /**
   * Also an EditText. Like otherPoint, it keeps the EditText API, such as getText returning an
   * Editable, without casting.
   */
  @NonNull
  public final EditText valueCalcedted;

  /**
   * Receives views already checked as non-null by bind; parameters are in the same order as the
   * fields.
   */
  private ActivityRedeemPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView amounnt,
      @NonNull TextView bioPointsTxt, @NonNull TextView currenyTxt,
      @NonNull RelativeLayout gernateQR, @NonNull TextView headerText, @NonNull ImageView ivBack,
      @NonNull TextView levelName, @NonNull ImageView levelbackground,
      @NonNull LinearLayout loginShapeDr, @NonNull EditText otherPoint, @NonNull TextView points,
      @NonNull TextView pointsEquvilate, @NonNull RecyclerView suggesttedPoints,
      @NonNull TextView text, @NonNull EditText valueCalcedted) {
    this.rootView = rootView;
    this.amounnt = amounnt;
    this.bioPointsTxt = bioPointsTxt;
    this.currenyTxt = currenyTxt;
    this.gernateQR = gernateQR;
    this.headerText = headerText;
    this.ivBack = ivBack;
    this.levelName = levelName;
    this.levelbackground = levelbackground;
    this.loginShapeDr = loginShapeDr;
    this.otherPoint = otherPoint;
    this.points = points;
    this.pointsEquvilate = pointsEquvilate;
    this.suggesttedPoints = suggesttedPoints;
    this.text = text;
    this.valueCalcedted = valueCalcedted;
  }

  /**
   * Returns the LinearLayout root; ViewBinding only requires a View, so the narrower type is an
   * extra for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is, so the result is always the layout root
    // that bind searches. A non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_redeem_points, parent, false);
    // The caller's flag is applied here instead; true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each id in turn. On the first miss, it leaves the
   * labeled block and throws with that id's name; on success, it builds the binding.
   */
  @NonNull
  public static ActivityRedeemPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after any break it holds exactly the id that failed.
    missingId: {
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

      id = R.id.currenyTxt;
      TextView currenyTxt = ViewBindings.findChildViewById(rootView, id);
      if (currenyTxt == null) {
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

      id = R.id.otherPoint;
      // The generic return is assigned to an EditText, so a view found under this id but of
      // another class throws ClassCastException here, not the missing-view error.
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

      id = R.id.suggesttedPoints;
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

      // Reached only after all fifteen lookups return non-null; a root that is not a LinearLayout
      // fails this cast.
      return new ActivityRedeemPointsBinding((LinearLayout) rootView, amounnt, bioPointsTxt,
          currenyTxt, gernateQR, headerText, ivBack, levelName, levelbackground, loginShapeDr,
          otherPoint, points, pointsEquvilate, suggesttedPoints, text, valueCalcedted);
    }
    // getResourceName renders the id as package:type/entry, so the message names the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a missing required view, thrown before any binding
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
