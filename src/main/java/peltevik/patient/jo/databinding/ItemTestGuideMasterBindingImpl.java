/*
 * Binds a TestGuideModel to the item_test_guide_master layout by copying the model's name into an
 * unnamed TextView. The constructor maps the layout's views into a four-slot array, fills the
 * base-class fields from it and schedules a first pass. setData, or setVariable with id 7, stores
 * the model, sets a dirty bit and requests another pass. executeBindings reads and clears the
 * dirty bits under a lock and then writes the name, or null when no model is set, into that
 * TextView.
 */
package peltevik.patient.jo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTestGuideMasterBindingImpl extends ItemTestGuideMasterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are resolved through view ids; slot 0 is the root card and slot 1 is
        // the TextView that shows the name.
        sViewsWithIds.put(peltevik.patient.jo.R.id.priceItem, 2);
        sViewsWithIds.put(peltevik.patient.jo.R.id.ivDetails, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTestGuideMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots match the indexes cast in the private constructor: 0 is the card, 1 is
        // the name text, 2 is priceItem and 3 is ivDetails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTestGuideMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate bound views are cleared once mapping is done, and setRootTag
        // then records this binding on the root view.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This schedules the first pass with flags set to 0x2. The 0x3 mask in executeBindings
        // accepts that value, so the text is written once even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the all-ones starting
                // value with just this bit.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id that setData reports to listeners. Any other
        // id returns false and changes nothing.
        if (7 == variableId) {
            setData((peltevik.patient.jo.data.models.TestGuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable peltevik.patient.jo.data.models.TestGuideModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Worked example: after construction the flags are 0x2, this OR makes them 0x3, and
            // the next executeBindings pass reads the new model's name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched; a rebind comes only
        // from setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the same lock means a setData that races with
        // this pass sets fresh bits and schedules a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        peltevik.patient.jo.data.models.TestGuideModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves dataName null, so the text view is set to null rather than a
                // NullPointerException being thrown.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
