/*
 * Binds the terms layout to typed references: a NestedScrollView root and two TextViews. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind. Both paths end in bind, which finds every child before it builds an instance.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class FragmentTermsLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the same object as rootView. bind takes it by casting the root rather than by a child
   * lookup, so it can never be the id named in the missing-view error.
   */
  @NonNull
  public final NestedScrollView SCROLLERID;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsTextDec;

  private FragmentTermsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView SCROLLERID, @NonNull TextView termsText,
      @NonNull TextView termsTextDec) {
    this.rootView = rootView;
    this.SCROLLERID = SCROLLERID;
    this.termsText = termsText;
    this.termsTextDec = termsTextDec;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static FragmentTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the returned view is the layout's
   * own root and parent only supplies layout params. Attaching is then done by hand, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException before a missing child could be reported.
      NestedScrollView SCROLLERID = (NestedScrollView) rootView;

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.termsTextDec;
      TextView termsTextDec = ViewBindings.findChildViewById(rootView, id);
      if (termsTextDec == null) {
        break missingId;
      }

      return new FragmentTermsLayoutBinding((NestedScrollView) rootView, SCROLLERID, termsText,
          termsTextDec);
    }
    // This line is reached only through a break, while id still holds the failed lookup. For
    // example, an absent termsTextDec puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
