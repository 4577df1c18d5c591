/*
 * Implements the binding for my_address_adapter. A static table maps view ids to slots,
 * mapBindings fills a seven-slot array from the view tree, and the constructor hands those slots
 * to the parent class as typed fields. A long of dirty flags tracks whether bindings are pending.
 * invalidateAll sets the flags and calls requestRebind, and executeBindings clears them without
 * writing to any view.
 */
package peltevik.patient.jo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import peltevik.patient.jo.R;
import peltevik.patient.jo.data.models.BranchesModel;

import com.google.android.material.card.MaterialCardView;

public class MyAddressAdapterBindingImpl extends MyAddressAdapterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its index in the bindings array. Indexes 1 to 6 are filled from
    // these entries, and index 0 holds the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363191, 1);
    sViewsWithIds.put(2131362868, 2);
    sViewsWithIds.put(2131362272, 3);
    sViewsWithIds.put(R.id.tvEdit, 4);
    sViewsWithIds.put(2131362083, 5);
    sViewsWithIds.put(2131362253, 6);
  }

  public MyAddressAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: the root at index 0 plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MyAddressAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed by index, not in table order. For example, slot 5 becomes callClick and
    // slot 0 becomes card.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags become 0x2, so hasPendingBindings reports true until executeBindings resets
        // them to 0.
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
    // Only variable id 7 is handled. Any other id returns false, so the caller knows the variable
    // was not set.
    if (7 == variableId) {
      setData((BranchesModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * setData only stores the model. It does not touch mDirtyFlags or call requestRebind.
   */
  public void setData(@Nullable BranchesModel Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
