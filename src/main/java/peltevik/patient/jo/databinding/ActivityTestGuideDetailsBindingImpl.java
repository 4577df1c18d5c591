/*
 * Holds a TestGuideModel and copies its name, interpretation and special requirements into three
 * text views whenever the model is set or the whole binding is invalidated. The constructor
 * resolves the layout's views into a 14-slot array. It hands slots 5–13 to the parent binding and
 * keeps slots 0–4 itself. The methods share state through mDirtyFlags: setData and invalidateAll
 * set bits under a lock and request a rebind. executeBindings later takes and clears those bits,
 * and writes text only if bit 0 or bit 1 was set.
 */
package peltevik.patient.jo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestGuideDetailsBindingImpl extends ActivityTestGuideDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the slot of the bindings array where mapBindings stores
        // that view; slots 0–4 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363299, 5);
        sViewsWithIds.put(2131362573, 6);
        sViewsWithIds.put(2131362814, 7);
        sViewsWithIds.put(2131362980, 8);
        sViewsWithIds.put(2131362433, 9);
        sViewsWithIds.put(2131362657, 10);
        sViewsWithIds.put(2131361970, 11);
        sViewsWithIds.put(2131363030, 12);
        sViewsWithIds.put(2131362049, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final peltevik.patient.jo.databinding.ListLoaderBinding listLoader;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView interpretationView;
    @NonNull
    private final android.widget.TextView requirementsView;

    public ActivityTestGuideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one past the highest slot (13) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTestGuideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields to watch, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 may be empty, so the loader binding is created only when that view exists;
        // otherwise the field stays null.
        this.listLoader = bindings[4] != null ? peltevik.patient.jo.databinding.ListLoaderBinding.bind((android.view.View) bindings[4]) : null;
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.interpretationView = (android.widget.TextView) bindings[2];
        this.interpretationView.setTag(null);
        this.requirementsView = (android.widget.TextView) bindings[3];
        this.requirementsView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text views are filled even before setData is called; with
        // no model they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the refresh-all flag. Assigning it instead of OR-ing drops any
                // pending bits, which does no harm because the 0x3 mask in executeBindings covers
                // both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is known; any other id leaves the binding untouched and returns
        // false.
        if (7 == variableId) {
            setData((peltevik.patient.jo.data.models.TestGuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable peltevik.patient.jo.data.models.TestGuideModel Data) {
        // A null model is accepted; executeBindings then clears all three texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for the same id 7 that setVariable accepts.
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
        // Reading and zeroing the flags under one lock means a setData that runs during this pass
        // sets a fresh bit. That call then gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.Object dataGetInterpretation = null;
        java.lang.String dataGetInterpretationToString = null;
        java.lang.Object dataGetSpecialRequirements = null;
        peltevik.patient.jo.data.models.TestGuideModel data = mData;
        java.lang.String dataGetSpecialRequirementsToString = null;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 0x1. After invalidateAll they
        // are 0x2, and 0x2 & 0x3 = 0x2. Either way this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.interpretation
                    dataGetInterpretation = data.getInterpretation();
                    // read data.specialRequirements
                    dataGetSpecialRequirements = data.getSpecialRequirements();
                }


                // interpretation and specialRequirements are plain Objects, so toString turns them
                // into text; a null value stays null and its view shows no text.
                if (dataGetInterpretation != null) {
                    // read data.interpretation.toString()
                    dataGetInterpretationToString = dataGetInterpretation.toString();
                }
                if (dataGetSpecialRequirements != null) {
                    // read data.specialRequirements.toString()
                    dataGetSpecialRequirementsToString = dataGetSpecialRequirements.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interpretationView, dataGetInterpretationToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementsView, dataGetSpecialRequirementsToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
