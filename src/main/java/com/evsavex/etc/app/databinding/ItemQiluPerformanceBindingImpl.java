/*
 * Binds a QiLuPerformanceItem to a row with plate number, type and status texts, plus a click
 * handler on the look view. The constructor resolves five id-mapped views and a tagged status
 * label, then forces a first bind. setItem and invalidateAll set flag bits and request a rebind.
 * executeBindings reads the plate number from item.data, takes type, status and the listener from
 * the item's getters, and writes them all in one pass. The order and orderNum views are passed to
 * the base class but are not written here.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_qilu_performance; every field is found by its id.
 */
public class ItemQiluPerformanceBindingImpl extends ItemQiluPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids go to slots 1 to 5, in the order the base constructor takes them. Slot 6 is the
        // status label, found by its tag.
        sViewsWithIds.put(R.id.look, 1);
        sViewsWithIds.put(R.id.order, 2);
        sViewsWithIds.put(R.id.orderNum, 3);
        sViewsWithIds.put(R.id.plateNumber, 4);
        sViewsWithIds.put(R.id.type, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemQiluPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five id-mapped views and the status label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQiluPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are handed to the base class as look, order, orderNum, plateNumber and
        // type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Removes the binding marker tag from the status label after lookup; the root is cleared
        // the same way.
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, assigned over the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item is recognised. Any other id returns false without changing state.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.QiLuPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.QiLuPerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records an item change, and the OR keeps a pending 0x2.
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
            // Reads and clears the flags together, so a setItem after this point sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.QiLuPerformanceItem item = mItem;
        java.lang.String itemDataPlateNum = null;
        java.lang.String itemType = null;
        java.lang.String itemStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The plate number needs both item and data. The getters below need only item, so a
            // null data still shows type and status.
            if (item != null && item.data != null) {
                // read item.data.plateNum
                itemDataPlateNum = item.data.plateNum;
            }
            // Each getter is called once per pass, and its result is written below.
            if (item != null) {
                // read item.getType()
                itemType = item.getType();
                // read item.getStatus()
                itemStatus = item.getStatus();
            }
        }
        // The mask 0x3 matches either the setItem bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemStatus);
            // With a null item the listener is set to null, so the look view keeps no handler from
            // an earlier item.
            this.look.setOnClickListener(item != null ? item.getOnClickListener() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
