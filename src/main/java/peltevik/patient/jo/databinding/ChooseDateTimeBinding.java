/*
 * Binds a bottom-sheet layout holding two NumberPicker views, a text view for the selected date
 * and time, a title and a MaterialButton. All of these sit under a LinearLayout root that is also
 * exposed as bottomSheet. inflate builds the tree, and bind resolves the five child views in field
 * order. The first missing view aborts binding with a NullPointerException that carries its
 * resource name, so a returned instance has every field set.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.google.android.material.button.MaterialButton;

public final class ChooseDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialButton buttonClick;

  /**
   * datesPick and day share the type NumberPicker, so only their ids decide which picker lands in
   * which field. Swapping the ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final NumberPicker datesPick;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final TextView selectedDateTime;

  @NonNull
  public final TextView title;

  private ChooseDateTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull MaterialButton buttonClick, @NonNull NumberPicker datesPick,
      @NonNull NumberPicker day, @NonNull TextView selectedDateTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonClick = buttonClick;
    this.datesPick = datesPick;
    this.day = day;
    this.selectedDateTime = selectedDateTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView, not the inflater, and it requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ChooseDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as the bottom sheet, so this field and getRoot return the same view. No
      // id search is made for it.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.buttonClick;
      MaterialButton buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.datesPick;
      NumberPicker datesPick = ViewBindings.findChildViewById(rootView, id);
      if (datesPick == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.selectedDateTime;
      TextView selectedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTime == null) {
        break missingId;
      }

      // The title id comes from com.hbb20.R, so it matches only when the layout's title view uses
      // that same integer id.
      id = com.hbb20.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChooseDateTimeBinding((LinearLayout) rootView, bottomSheet, buttonClick, datesPick,
          day, selectedDateTime, title);
    }
    // At this point id holds the last id tried, which is the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
