/*
 * Gives typed access to the views of the activity_bio_coin layout, whose root must be a
 * LinearLayout. inflate builds that layout and hands it to bind. bind looks up 15 required views
 * by id and then calls the private constructor, so every returned binding holds non-null
 * references to all of them. If any view is absent, bind throws with the resource name of the
 * first missing id. getRoot returns the root for display.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

/**
 * The fields mix plain TextViews and ImageViews with containers such as a NestedScrollView, a
 * SwipeRefreshLayout, a RecyclerView and two MaterialCardViews. Each declared type must match, or
 * be a supertype of, the class the layout gives that id.
 */
public final class ActivityBioCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bioPointsTxt;

  @NonNull
  public final MaterialCardView cardHistory;

  @NonNull
  public final TextView currentPoint;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final ImageView levelbackground;

  @NonNull
  public final RecyclerView mainRecyclerViewPoints;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsEquvilate;

  @NonNull
  public final MaterialCardView redeemCoin;

  @NonNull
  public final ImageView setMeter;

  @NonNull
  public final SwipeRefreshLayout swipercoin;

  @NonNull
  public final AppCompatTextView titleheader;

  /**
   * Private; bind calls it only once all lookups succeed, which keeps every field non-null.
   */
  private ActivityBioCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bioPointsTxt, @NonNull MaterialCardView cardHistory,
      @NonNull TextView currentPoint, @NonNull TextView headerText, @NonNull ImageView ivBack,
      @NonNull TextView levelName, @NonNull ImageView levelbackground,
      @NonNull RecyclerView mainRecyclerViewPoints, @NonNull NestedScrollView mainView,
      @NonNull TextView points, @NonNull TextView pointsEquvilate,
      @NonNull MaterialCardView redeemCoin, @NonNull ImageView setMeter,
      @NonNull SwipeRefreshLayout swipercoin, @NonNull AppCompatTextView titleheader) {
    this.rootView = rootView;
    this.bioPointsTxt = bioPointsTxt;
    this.cardHistory = cardHistory;
    this.currentPoint = currentPoint;
    this.headerText = headerText;
    this.ivBack = ivBack;
    this.levelName = levelName;
    this.levelbackground = levelbackground;
    this.mainRecyclerViewPoints = mainRecyclerViewPoints;
    this.mainView = mainView;
    this.points = points;
    this.pointsEquvilate = pointsEquvilate;
    this.redeemCoin = redeemCoin;
    this.setMeter = setMeter;
    this.swipercoin = swipercoin;
    this.titleheader = titleheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent and
   * is left unattached.
   */
  @NonNull
  public static ActivityBioCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root rather than parent;
   * attaching is done separately by addView. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityBioCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bio_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical order by id name, from bioPointsTxt to titleheader; when both
   * ivBack and points are absent, ivBack is reported.
   */
  @NonNull
  public static ActivityBioCoinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.bioPointsTxt;
      TextView bioPointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bioPointsTxt == null) {
        break missingId;
      }

      id = R.id.cardHistory;
      MaterialCardView cardHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.currentPoint;
      TextView currentPoint = ViewBindings.findChildViewById(rootView, id);
      if (currentPoint == null) {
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

      id = R.id.mainRecyclerViewPoints;
      RecyclerView mainRecyclerViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerViewPoints == null) {
        break missingId;
      }

      id = R.id.mainView;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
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

      id = R.id.redeemCoin;
      MaterialCardView redeemCoin = ViewBindings.findChildViewById(rootView, id);
      if (redeemCoin == null) {
        break missingId;
      }

      id = R.id.setMeter;
      ImageView setMeter = ViewBindings.findChildViewById(rootView, id);
      if (setMeter == null) {
        break missingId;
      }

      id = R.id.swipercoin;
      // Assignment casts the generic result to SwipeRefreshLayout, so a view of another class
      // under this id throws ClassCastException here rather than reaching the missing-view
      // message.
      SwipeRefreshLayout swipercoin = ViewBindings.findChildViewById(rootView, id);
      if (swipercoin == null) {
        break missingId;
      }

      id = R.id.titleheader;
      AppCompatTextView titleheader = ViewBindings.findChildViewById(rootView, id);
      if (titleheader == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast of rootView to LinearLayout throws
      // ClassCastException if the layout root is of another class.
      return new ActivityBioCoinBinding((LinearLayout) rootView, bioPointsTxt, cardHistory,
          currentPoint, headerText, ivBack, levelName, levelbackground, mainRecyclerViewPoints,
          mainView, points, pointsEquvilate, redeemCoin, setMeter, swipercoin, titleheader);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in the
    // missing entry, such as id/levelName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
