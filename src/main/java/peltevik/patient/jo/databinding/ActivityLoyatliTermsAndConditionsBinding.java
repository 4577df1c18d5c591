/*
 * Gives typed access to the ten child views of the activity_loyatli_terms_and_conditions layout,
 * whose root is a LinearLayout. inflate creates the layout and sends its top view to bind, which
 * checks the children in a fixed order and builds one immutable instance only when all are
 * present. The first absent child ends binding with a NullPointerException carrying its resource
 * name.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

public final class ActivityLoyatliTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named without the underscore, but bind finds it through R.id.SCROLLER_ID.
   */
  @NonNull
  public final ScrollView SCROLLERID;

  /**
   * Typed as AppCompatTextView, so the view under headerTextterms must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView headerTextterms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox policyCheckBox;

  @NonNull
  public final RelativeLayout registerToloaylti;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView text;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final RelativeLayout videoplayerReltive;

  private ActivityLoyatliTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView SCROLLERID, @NonNull AppCompatTextView headerTextterms,
      @NonNull ImageView ivBack, @NonNull CheckBox policyCheckBox,
      @NonNull RelativeLayout registerToloaylti, @NonNull CheckBox termsCheckbox,
      @NonNull TextView termsText, @NonNull TextView text, @NonNull VideoView videoPlayer,
      @NonNull RelativeLayout videoplayerReltive) {
    this.rootView = rootView;
    this.SCROLLERID = SCROLLERID;
    this.headerTextterms = headerTextterms;
    this.ivBack = ivBack;
    this.policyCheckBox = policyCheckBox;
    this.registerToloaylti = registerToloaylti;
    this.termsCheckbox = termsCheckbox;
    this.termsText = termsText;
    this.text = text;
    this.videoPlayer = videoPlayer;
    this.videoplayerReltive = videoplayerReltive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyatliTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyatliTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind, while a non-null parent still gives
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loyatli_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyatliTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each lookup searches only beneath rootView, and id is set before every search so that on a
    // miss it still names the view that broke the chain; with both ivBack and text absent, the
    // message names ivBack.
    missingId: {
      id = R.id.SCROLLER_ID;
      ScrollView SCROLLERID = ViewBindings.findChildViewById(rootView, id);
      if (SCROLLERID == null) {
        break missingId;
      }

      id = R.id.headerTextterms;
      AppCompatTextView headerTextterms = ViewBindings.findChildViewById(rootView, id);
      if (headerTextterms == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.policyCheckBox;
      CheckBox policyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBox == null) {
        break missingId;
      }

      // registerToloaylti and videoPlayer use integer constants instead of R.id fields; they are
      // checked the same way, and their numbers are resolved to names on failure.
      id = 2131363032;
      RelativeLayout registerToloaylti = ViewBindings.findChildViewById(rootView, id);
      if (registerToloaylti == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131363396;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoplayerReltive;
      RelativeLayout videoplayerReltive = ViewBindings.findChildViewById(rootView, id);
      if (videoplayerReltive == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the layout's top; another type throws
      // ClassCastException.
      return new ActivityLoyatliTermsAndConditionsBinding((LinearLayout) rootView, SCROLLERID,
          headerTextterms, ivBack, policyCheckBox, registerToloaylti, termsCheckbox, termsText,
          text, videoPlayer, videoplayerReltive);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if no
    // resource has this id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
