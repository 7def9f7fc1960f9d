/*
 * Writes a TeamPerformanceItem into the name and three other text views of a LinearLayout row. The
 * other views (a RelativeLayout, a LinearLayout and a RecyclerView) are mapped but not touched.
 * The constructor maps eight slots, passes the four id'd views up, keeps the three text views
 * without ids in private fields and calls invalidateAll. setItem and invalidateAll set bits in
 * mDirtyFlags, and executeBindings takes and clears them. It then reads date, total and
 * personCount once from the item's data and writes them, with the total behind a label.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_team_performance; every named view is found by its id.
 */
public class ItemTeamPerformanceBindingImpl extends ItemTeamPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to views with ids. Slot 0 is the root, and slots 5 to 7 are the three
        // text views without ids, so mapBindings needs 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.layoutData, 2);
        sViewsWithIds.put(R.id.rvPerformance, 3);
        sViewsWithIds.put(R.id.llNotData, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemTeamPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeamPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is layoutData, llNotData, rvPerformance, tvName, which is slots 2, 4, 3 and
        // 1. Each slot must match its id here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 5 to 7 have no id, so they are kept in private fields. Each tag is cleared once
        // the view has been mapped.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 and drops any pending 0x1. The 0x3 test below still passes, so
                // every view is rewritten.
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
        // Only BR.item is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.TeamPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.TeamPerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item-changed bit under the lock that executeBindings reads and clears.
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together, so a change made during the writes waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.TeamPerformanceItem item = mItem;
        // These stay null unless both the item and its data are present, so a missing item or
        // missing data clears the date and count views.
        java.lang.String itemDataDate = null;
        java.lang.String itemDataTotal = null;
        java.lang.String itemDataPersonCount = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The three data fields are read once here and reused by the writes below.
            if (item != null && item.data != null) {
                // read item.data.date
                itemDataDate = item.data.date;
                // read item.data.total
                itemDataTotal = item.data.total;
                // read item.data.personCount
                itemDataPersonCount = item.data.personCount;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name comes from data.name, and is null when the item or its data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null && item.data != null ? item.data.name : null);
            // The period, its count and the team's size, as the car-wash team row shows them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataDate);
            // The total is appended to a fixed label by string concatenation, so the label is
            // always written in front of the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "激活设备数：" + itemDataTotal);
            // The person count is written as read from the item's data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDataPersonCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
