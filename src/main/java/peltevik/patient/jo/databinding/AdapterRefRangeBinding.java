/*
 * Wraps one inflated adapter_ref_range view tree whose root is a MaterialCardView, exposing the
 * root itself as card plus five descendant views. inflate inflates the layout and optionally
 * attaches it to a parent. bind then resolves each ID under the root and either builds the binding
 * or throws with the name of the first missing ID.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.card.MaterialCardView;

public final class AdapterRefRangeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView ageRange;

  /**
   * Refers to the same object as the root that getRoot returns, not to a separate descendant.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView femaleICon;

  @NonNull
  public final RecyclerView keyValueRecyclerView;

  @NonNull
  public final TextView maleICon;

  @NonNull
  public final TextView testWord;

  private AdapterRefRangeBinding(@NonNull MaterialCardView rootView, @NonNull TextView ageRange,
      @NonNull MaterialCardView card, @NonNull TextView femaleICon,
      @NonNull RecyclerView keyValueRecyclerView, @NonNull TextView maleICon,
      @NonNull TextView testWord) {
    this.rootView = rootView;
    this.ageRange = ageRange;
    this.card = card;
    this.femaleICon = femaleICon;
    this.keyValueRecyclerView = keyValueRecyclerView;
    this.maleICon = maleICon;
    this.testWord = testWord;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this fails at addView. Otherwise the parent only
    // supplies the root's LayoutParams during inflation.
    View root = inflater.inflate(R.layout.adapter_ref_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefRangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so the code after this block can report which view was
    // missing.
    missingId: {
      id = R.id.ageRange;
      TextView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      // The card needs no lookup because it is the root itself, cast to MaterialCardView. No id is
      // recorded for it, so a root of another type fails here with a ClassCastException rather
      // than through the missing-ID path.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.femaleICon;
      TextView femaleICon = ViewBindings.findChildViewById(rootView, id);
      if (femaleICon == null) {
        break missingId;
      }

      id = R.id.keyValueRecyclerView;
      RecyclerView keyValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyValueRecyclerView == null) {
        break missingId;
      }

      id = R.id.maleICon;
      TextView maleICon = ViewBindings.findChildViewById(rootView, id);
      if (maleICon == null) {
        break missingId;
      }

      id = R.id.testWord;
      TextView testWord = ViewBindings.findChildViewById(rootView, id);
      if (testWord == null) {
        break missingId;
      }

      return new AdapterRefRangeBinding((MaterialCardView) rootView, ageRange, card, femaleICon,
          keyValueRecyclerView, maleICon, testWord);
    }
    // With all five looked-up views present, this line is never reached. If, say, maleICon is
    // absent, the message names its resource in the form package:id/maleICon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
