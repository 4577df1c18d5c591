/*
 * Binds a family result screen under a RelativeLayout root, holding eight child views: two
 * TextViews, two RelativeLayouts, an ImageView, a LinearLayout, a TabLayout and an RtlViewPager.
 * inflate creates the tree from fragment_family_result and passes it to bind, or bind is called
 * directly on an existing tree. bind resolves the eight children in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 * The binding keeps no state beyond these final references.
 */
package peltevik.patient.jo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import peltevik.patient.jo.R;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFamilyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AddFamilyClick;

  @NonNull
  public final RelativeLayout addFamily;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView noone;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout viewFamilyMember;

  @NonNull
  public final RtlViewPager viewPager;

  private FragmentFamilyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AddFamilyClick, @NonNull RelativeLayout addFamily, @NonNull ImageView img,
      @NonNull TextView noone, @NonNull LinearLayout pagerLayout, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout viewFamilyMember, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.AddFamilyClick = AddFamilyClick;
    this.addFamily = addFamily;
    this.img = img;
    this.noone = noone;
    this.pagerLayout = pagerLayout;
    this.tabLayout = tabLayout;
    this.viewFamilyMember = viewFamilyMember;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's own root for bind; attaching is
    // done by hand when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_family_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, AddFamilyClick first and viewPager last, so when several views
      // are absent only the earliest is reported; with img and tabLayout both missing, R.id.img is
      // named.
      id = R.id.AddFamilyClick;
      TextView AddFamilyClick = ViewBindings.findChildViewById(rootView, id);
      if (AddFamilyClick == null) {
        break missingId;
      }

      id = R.id.addFamily;
      // AddFamilyClick and addFamily differ only in case and are separate ids backing separate
      // fields.
      RelativeLayout addFamily = ViewBindings.findChildViewById(rootView, id);
      if (addFamily == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.noone;
      TextView noone = ViewBindings.findChildViewById(rootView, id);
      if (noone == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      LinearLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to the requested type on assignment, so a view with this id that is not
      // a TabLayout fails with ClassCastException rather than returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewFamilyMember;
      RelativeLayout viewFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (viewFamilyMember == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last of the eight checks; passing it means all eight references are non-null.
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout root that is not a RelativeLayout fails with
      // ClassCastException even after all the children were found.
      return new FragmentFamilyResultBinding((RelativeLayout) rootView, AddFamilyClick, addFamily,
          img, noone, pagerLayout, tabLayout, viewFamilyMember, viewPager);
    }
    // id holds the lookup that broke out of the block; its resource name is added to the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
