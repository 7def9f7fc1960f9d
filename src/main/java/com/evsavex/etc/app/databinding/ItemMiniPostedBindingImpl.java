/*
 * Binds item_mini_posted to a MiniPostedItem by copying three strings from the item's data onto
 * text views. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under the object
 * lock, and each then requests a rebind. executeBindings takes and clears those bits in one locked
 * step. When either bit is set, it reads item.data and writes the plate number, type name and
 * tracking status description. The constructor locates the views through mapBindings and ends with
 * invalidateAll, so the first pass runs even before any item is set.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemMiniPostedBindingImpl extends ItemMiniPostedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by layout id and placed in fixed slots: type in
     * slot 4 and order_num in slot 5. The bound views take slots 1 to 3, and the root takes slot
     * 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.order_num, 5);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemMiniPostedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, 0 through 5, matching the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMiniPostedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the lookup tags on the root and the three bound views. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.order.setTag(null);
        this.plateNumber.setTag(null);
        this.success.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings writes the texts, or clears them when
        // there is no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit can be dropped because 0x2 alone
                // triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false with nothing changed. A variable
        // of another type throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.MiniPostedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.MiniPostedItem Item) {
        // Stores the item, marks bit 0x1, tells BR.item observers, and then schedules
        // executeBindings instead of running it here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setItem during this pass sets a new bit and
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataPlateNumber = null;
        com.evsavex.etc.app.item.MiniPostedItem item = mItem;
        java.lang.String itemDataEtcTypeName = null;
        com.evsavex.etc.app.bean.EmUserOrder itemData = null;
        java.lang.String itemDataTrackStatusDesc = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.data
                        itemData = item.data;
                    }


                    // A null item or null item.data leaves all three strings null, which clears
                    // those texts.
                    if (itemData != null) {
                        // read item.data.plateNumber
                        itemDataPlateNumber = itemData.plateNumber;
                        // read item.data.etcTypeName
                        itemDataEtcTypeName = itemData.etcTypeName;
                        // read item.data.trackStatusDesc
                        itemDataTrackStatusDesc = itemData.trackStatusDesc;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // etcTypeName is shown in the view with id order. The views type and order_num are not
            // written here and keep their layout content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, itemDataEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.success, itemDataTrackStatusDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
