/*
 * Fills one row of the regional performance list from a RegionPerformanceDetailsItem. setItem
 * stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind.
 * The pending pass in executeBindings then writes the total and the shown region into two text
 * views. The views are found once in the constructor through mapBindings and kept in final fields.
 * Only those two texts are bound; callers reach the other five id'd views through the inherited
 * fields.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_region_performance_details: the place the row counts and its total.
 */
public class ItemRegionPerformanceDetailsBindingImpl extends ItemRegionPerformanceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root and slot 6 is the
        // text view with no id, so the ids use slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutData, 1);
        sViewsWithIds.put(R.id.llNotData, 2);
        sViewsWithIds.put(R.id.rvPerformance, 3);
        sViewsWithIds.put(R.id.tvActivationNum, 4);
        sViewsWithIds.put(R.id.tvTeamNum, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * The 7 passed to mapBindings is the array size: the root, five id'd views and mboundView6.
     */
    public ItemRegionPerformanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRegionPerformanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to root, so a binding looked up later from that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value with
                // 0x2. That bit alone is enough for executeBindings, which tests the 0x3 mask.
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
        // Only the item variable is known; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.RegionPerformanceDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.RegionPerformanceDetailsItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // The flags are taken and cleared under the lock, so a setItem that arrives during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.RegionPerformanceDetailsItem item = mItem;
        java.lang.String itemDataTotal = null;
        java.lang.String itemDataShowRegion = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so both texts are
        // set. A second pass with no change sees 0 and skips.
        if ((dirtyFlags & 0x3L) != 0) {
            // If item or item.data is null, both locals stay null and both text views are cleared.
            if (item != null && item.data != null) {
                // read item.data.total
                itemDataTotal = item.data.total;
                // read item.data.showRegion: the place of the row's level
                itemDataShowRegion = item.data.getShowRegion();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataShowRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationNum, itemDataTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
