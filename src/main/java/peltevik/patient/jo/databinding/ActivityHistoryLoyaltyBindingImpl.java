/*
 * Concrete binding for the loyalty history layout. Its static tables tell mapBindings which views
 * to collect into an eight-slot array. The private constructor unpacks that array into the
 * parent's fields, then invalidateAll schedules a rebind. setData only stores the model, and
 * executeBindings writes nothing to the views, so a rebind only clears the dirty flags.
 */
package peltevik.patient.jo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.TestGuideModel;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public class ActivityHistoryLoyaltyBindingImpl extends ActivityHistoryLoyaltyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 3 to 7. Slots 0 to 2 are not listed here, so mapBindings
        // fills them from the binding tags on the root, the inner RelativeLayout and the included
        // loader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLinear, 3);
        sViewsWithIds.put(R.id.ivBackHistory, 4);
        sViewsWithIds.put(R.id.pagerLayout, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    @NonNull
    private final RelativeLayout boundRelativeLayout;
    @Nullable
    private final HomeLoaderBinding boundHomeLoader;

    public ActivityHistoryLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, matching indices 0 to 7 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TabLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (RtlViewPager) bindings[7]
            );
        // Tags used only to locate views during mapping are cleared so they do not stay on the
        // views.
        this.historySwiper.setTag(null);
        this.boundRelativeLayout = (RelativeLayout) bindings[1];
        this.boundRelativeLayout.setTag(null);
        // Slot 2 can be null, in which case boundHomeLoader stays null; otherwise that view is
        // wrapped in its own binding.
        this.boundHomeLoader = bindings[2] != null ? HomeLoaderBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, and it is passed to setData. Any other id returns false
        // so the caller knows the variable was not taken.
        if (7 == variableId) {
            setData((TestGuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TestGuideModel Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field is tracked and a change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
