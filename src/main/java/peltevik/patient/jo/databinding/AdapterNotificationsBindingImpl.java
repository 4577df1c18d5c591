/*
 * Implements the notifications binding. At construction it walks the inflated tree with
 * mapBindings, reads the eight child views from their array slots, and passes them to the parent
 * class. Dirty-flag state in mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings. invalidateAll sets a bit and requests a rebind, and executeBindings clears the
 * flags. Only variable id 7 is accepted, and it routes to setData, which stores the model;
 * executeBindings writes no model values into the views.
 */
package peltevik.patient.jo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.AppNotificaitonsModel;

import com.google.android.material.card.MaterialCardView;

public class AdapterNotificationsBindingImpl extends AdapterNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id key maps a view to its slot in the bindings array, slots 1 through 8. The
        // constructor reads slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxNotifiation, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.nnotificaitonLinear, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.ivDetails, 8);
    }
    @NonNull
    private final LinearLayout boundRoot;

    public AdapterNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root slot plus the eight id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (MaterialCardView) bindings[2]
            , (CheckBox) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.boundRoot = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the root as belonging to this
        // binding.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned, so
        // this call overwrites it with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the value is 0x2 right after construction and 0
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the "data" variable
        if (7 == variableId) {
            // The cast throws ClassCastException if id 7 is given an object that is not an
            // AppNotificaitonsModel.
            setData((AppNotificaitonsModel) variable);
        }
        else {
            // Ids other than 7 are not handled here; returning false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AppNotificaitonsModel Data) {
        // Only the field is assigned here; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
