/*
 * Fills one department performance row from a CarWashDeptPerformanceItem. The constructor finds
 * seven views. setItem and invalidateAll set dirty bits under a lock and ask for a rebind, and
 * executeBindings later copies the item's name, total and person count into three text views. The
 * only state these steps share is mDirtyFlags: bit 0x1 means a new item was set and bit 0x2 means
 * a full refresh. The base class holds the views reached through the id table, while this class
 * keeps the root and the two text views not listed there.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_carwash_dept_performance; every field is found by its id.
 */
public class ItemCarwashDeptPerformanceBindingImpl extends ItemCarwashDeptPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 4 must match the casts
        // passed to the base constructor below, or a view would be cast to the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutData, 1);
        sViewsWithIds.put(R.id.llNotData, 2);
        sViewsWithIds.put(R.id.rvPerformance, 3);
        sViewsWithIds.put(R.id.tvActivationNum, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemCarwashDeptPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 come from the id table, and 5 and 6 are the two text
        // views this class keeps itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCarwashDeptPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x2 so the
        // first pass fills all three texts even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so a pending 0x1 is folded into the full
                // refresh; executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled, and any other id returns false. A value of the wrong
        // type under this id throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.CarWashDeptPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.CarWashDeptPerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the same lock executeBindings uses, so a change made during
            // a pass is kept for the next one.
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
            // Reads and clears the flags in one locked step, so flags set after this point trigger
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.CarWashDeptPerformanceItem item = mItem;
        java.lang.String itemDataName = null;
        java.lang.String itemDataTotal = null;
        java.lang.String itemDataPersonCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item or null data all three strings stay null, and the text views are
            // set to null.
            if (item != null && item.data != null) {
                // read item.data.name
                itemDataName = item.data.name;
                // read item.data.total
                itemDataTotal = item.data.total;
                // read item.data.personCount
                itemDataPersonCount = item.data.personCount;
            }
        }
        // The department's name, count and size, as the ETC department row shows them, with the
        // car-wash label the other car-wash rows give the count.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataName);
            // Example: with a total of "12" the view shows the fixed label followed by 12. With no
            // data, Java string concatenation appends the text null after the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationNum, "会员卡推广数：" + itemDataTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataPersonCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
