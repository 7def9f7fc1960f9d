/*
 * Binds a RecommendItem to a row showing the plate number, status and time. The constructor
 * resolves five id-mapped views, among them two ButtonBase views and the llBtn layout, and a
 * tagged time label, then forces a first bind. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings reads the plate number from item.data, status and time
 * from the item's getters, and writes the three texts. The buttons and llBtn are exposed through
 * the base class but get no values or listeners here.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_recommend; every field is found by its id.
 */
public class ItemRecommendBindingImpl extends ItemRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 5 in the order the base constructor expects. Slot 6 is the time
        // label, which has no id.
        sViewsWithIds.put(R.id.btnActivation, 1);
        sViewsWithIds.put(R.id.call, 2);
        sViewsWithIds.put(R.id.llBtn, 3);
        sViewsWithIds.put(R.id.plateNumber, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five id-mapped views and the time label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to ButtonBase, so the layout must use that type for btnActivation
        // and call, or the cast fails.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[1]
            , (com.base.library.widget.ButtonBase) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Clears the binding marker tag once the time label is found; the root gets the same
        // treatment above.
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, which overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares only item. Other ids return false.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.RecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.RecommendItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change and preserves a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and reset happen together under the lock, so a change arriving later raises
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.RecommendItem item = mItem;
        java.lang.String itemDataPlateNumber = null;
        java.lang.String itemStatus = null;
        java.lang.String itemTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The plate number needs both item and data to be non-null. Otherwise it stays null
            // and the plate view is emptied.
            if (item != null && item.data != null) {
                // read item.data.plateNumber
                itemDataPlateNumber = item.data.plateNumber;
            }
            // Status and time need only a non-null item. With a null item both stay null and their
            // views are cleared.
            if (item != null) {
                // read item.getStatus()
                itemStatus = item.getStatus();
                // read item.getTime()
                itemTime = item.getTime();
            }
        }
        // Either bit, 0x1 from setItem or 0x2 from invalidateAll, rewrites all three texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            // The time string goes to the tagged label in slot 6, not to tvStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
