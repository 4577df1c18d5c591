/*
 * Implements the branch item binding. It maps the layout's views into an array once, keeps four
 * unnamed TextViews, and copies the branch name, work hours, address and phone from the
 * BranchesModel into them. setData and invalidateAll mark dirty bits and request a rebind. Later
 * executeBindings reads and clears those bits under the object's lock before writing the views.
 * All updates are driven by mDirtyFlags, so changes made inside the model without a new setData
 * call are not picked up.
 */
package peltevik.patient.jo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;

public class AdapterBranchesBindingImpl extends AdapterBranchesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 to 4 of the bindings array are filled from the layout's own binding markers, so the
     * ID-mapped views start at slot 5, giving 8 slots in total.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.branchStatus, 5);
        sViewsWithIds.put(R.id.directionClick, 6);
        sViewsWithIds.put(R.id.callClick, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterBranchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-element array; each slot index
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterBranchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, and there are none. Slot 0 is the
        // MaterialCardView root, and slots 5 to 7 hold the ID-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Removes the tags the views carried for binding lookup; setRootTag then records this
        // binding on the root view.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write all four TextViews even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending data bit is dropped. Nothing is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still due. The lock matches the one used by the
            // writes in setData, invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable ID returns false, telling a generic caller that this layout has no
        // such variable.
        boolean variableSet = true;
        // 7 is the binding id of the "data" variable
        if (7 == variableId) {
            setData((peltevik.patient.jo.data.models.BranchesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable peltevik.patient.jo.data.models.BranchesModel Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, flags of 0 become 0x1, which passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for the data property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData that arrives while the views are
            // being written sets a fresh bit and leads to another pass, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        peltevik.patient.jo.data.models.BranchesModel data = mData;
        java.lang.String dataPhone = null;
        java.lang.String dataWorkhour = null;
        java.lang.String dataAddress = null;
        java.lang.String dataBranchname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the four strings stay null, and each TextView is then given null
                // text.
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.workhour
                    dataWorkhour = data.getWorkhour();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.branchname
                    dataBranchname = data.getBranchname();
                }
        }
        // Either the data bit or the invalidate-all bit rewrites all four views, since 0x1 | 0x2 =
        // 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBranchname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataWorkhour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
