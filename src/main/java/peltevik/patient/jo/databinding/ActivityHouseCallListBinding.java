/*
 * Binds the house call list layout, whose RelativeLayout root holds nine required children: a
 * swipe-refresh layout and RecyclerView, several images and texts, a card and a nested
 * RelativeLayout. Callers get the binding from inflate, which inflates without attaching, adds the
 * view to the parent only when asked and passes it to bind. Callers can also call bind on a tree
 * they already have. bind looks up the children in field order and stops at the first absent one,
 * so a returned binding never holds a null field.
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
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityHouseCallListBinding implements ViewBinding {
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

  @NonNull
  public final SwipeRefreshLayout swiper;

  @NonNull
  public final MaterialCardView tvNewAdd;

  private ActivityHouseCallListBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityHouseCallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and addView below
    // attaches the view when requested.
    View root = inflater.inflate(R.layout.activity_house_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCallListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block. For example, if swiper is missing, the
    // lookups stop at R.id.swiper and tvNewAdd is never looked up.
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

      // Reached only when all nine lookups returned a view. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityHouseCallListBinding((RelativeLayout) rootView, date, houseCallNext, img,
          ivBack, ivDetails, noone, recyclerCallHouse, swiper, tvNewAdd);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
