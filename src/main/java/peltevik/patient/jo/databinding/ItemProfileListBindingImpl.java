/*
 * Concrete binding for the profile list item that shows one category name in an unnamed text view,
 * picking the Arabic or the default name from the model. setData stores the model, sets a dirty
 * bit and requests a rebind. executeBindings later takes a snapshot of the dirty flags and clears
 * them under the lock, reads isArabic, fetches only the name for that branch and writes it with
 * TextViewBindingAdapter.setText. Bit 0x1 marks a data change and 0x2 a full invalidation; bits
 * 0x4 and 0x8 are set only locally, to choose catName or arabicCatName.
 */
package peltevik.patient.jo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.ProfileListModel;

public class ItemProfileListBindingImpl extends ItemProfileListBinding {

    /**
     * No included layouts, so mapBindings only resolves views within this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array; slots 0 (the card) and 1
        // (mboundView1) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImg, 2);
        sViewsWithIds.put(R.id.saveBy, 3);
        sViewsWithIds.put(R.id.priceItem, 4);
        sViewsWithIds.put(R.id.priceItemAfter, 5);
        sViewsWithIds.put(R.id.ivDetails, 6);
    }

    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot indices must match sViewsWithIds: 2 image, 3 saveBy, 4 priceItem, 5
        // priceItemAfter, 6 ivDetails.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the card and mboundView1 are cleared after mapping, and setRootTag then
        // attaches this binding to the root.
        this.card.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore writes the text even if setData is never called;
        // with null data the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits with 0x2, which still passes the 0x3 mask
            // in executeBindings.
            mDirtyFlags = 2L;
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
        // 7 is the id of the data variable, the same id sent by notifyPropertyChanged in setData;
        // any other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setData((ProfileListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ProfileListModel Data) {
        this.mData = Data;
        // Uses the same lock as executeBindings, so a flag set here is either seen by the current
        // pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setData that arrives during binding
        // leaves fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        peltevik.patient.jo.data.models.ProfileListModel data = mData;
        java.lang.String dataCatName = null;
        boolean dataIsArabic = false;
        java.lang.String dataArabicCatName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataIsArabic stays false, the 0x4 branch runs, dataCatName stays
                // null and the text is cleared.
                if (data != null) {
                    // read data.isArabic()
                    dataIsArabic = data.isArabic();
                }
                // Example: after setData the flags are 0x1; 0x1 & 0x3 is non-zero, and if isArabic
                // is true the flags become 0x9, so only getArabicCatName is read.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataIsArabic) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (data != null) {
                    // read data.catName
                    dataCatName = data.getCatName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (data != null) {
                    // read data.arabicCatName
                    dataArabicCatName = data.getArabicCatName();
                }
        }

        java.lang.String data_CatNameDataArabicArabicCatName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataIsArabic) {
                    data_CatNameDataArabicArabicCatName = dataArabicCatName;
            }
            else {
                    data_CatNameDataArabicArabicCatName = dataCatName;
            }
        }
        // The text is rewritten whenever the data changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data_CatNameDataArabicArabicCatName);
        }
    }
}
