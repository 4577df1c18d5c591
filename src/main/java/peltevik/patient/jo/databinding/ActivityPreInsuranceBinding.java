/*
 * Gives typed access to the views of the activity_pre_insurance layout. inflate produces the view
 * tree from the layout resource and hands the root to bind. bind resolves the nine required
 * children in a fixed order and passes them with the root to the private constructor. A missing
 * child stops bind with a NullPointerException that carries the name of the first unresolved id,
 * so callers either get a complete binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Ten final fields, nine children plus the root, each set exactly once by the constructor.
 */
public final class ActivityPreInsuranceBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other bindings, and
   * bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout houseCallNext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView noone;

  @NonNull
  public final RecyclerView recyclerCallHouse;

  /**
   * A SwipeRefreshLayout found by id among the root's descendants, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swiper;

  /**
   * The id and field name start with tv, but the view is a MaterialCardView, and bind checks that
   * type.
   */
  @NonNull
  public final MaterialCardView tvNewAdd;

  /**
   * Private, so a binding can only come from bind after all its views were found.
   */
  private ActivityPreInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout houseCallNext, @NonNull ImageView img, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetails, @NonNull TextView noone,
      @NonNull RecyclerView recyclerCallHouse, @NonNull SwipeRefreshLayout swiper,
      @NonNull MaterialCardView tvNewAdd) {
    this.rootView = rootView;
    this.date = date;
    this.houseCallNext = houseCallNext;
    this.img = img;
    this.ivBack = ivBack;
    this.ivDetails = ivDetails;
    this.noone = noone;
    this.recyclerCallHouse = recyclerCallHouse;
    this.swiper = swiper;
    this.tvNewAdd = tvNewAdd;
  }

  /**
   * Returns the RelativeLayout root that the Activity can pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; if it were true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_pre_insurance, parent, false);
    // Attaching only after inflating keeps bind working on the layout root either way. A null
    // parent with true here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched by id below rootView. For example, if the layout lacks recyclerCallHouse,
   * the first six lookups succeed, the seventh breaks out, and the message names
   * recyclerCallHouse.
   */
  @NonNull
  public static ActivityPreInsuranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup is what lets the code after the block report the failing id.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.houseCallNext;
      RelativeLayout houseCallNext = ViewBindings.findChildViewById(rootView, id);
      if (houseCallNext == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.noone;
      TextView noone = ViewBindings.findChildViewById(rootView, id);
      if (noone == null) {
        break missingId;
      }

      id = R.id.recyclerCallHouse;
      RecyclerView recyclerCallHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallHouse == null) {
        break missingId;
      }

      id = R.id.swiper;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      id = R.id.tvNewAdd;
      MaterialCardView tvNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAdd == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a root of another type.
      return new ActivityPreInsuranceBinding((RelativeLayout) rootView, date, houseCallNext, img,
          ivBack, ivDetails, noone, recyclerCallHouse, swiper, tvNewAdd);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
