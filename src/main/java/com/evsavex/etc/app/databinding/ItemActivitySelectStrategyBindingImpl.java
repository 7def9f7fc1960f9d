/*
 * Binds a StrategyItem to its row by writing item.data.strategyName into tvName. tvHint is only
 * found by id and is never written here. setItem marks bit 0x1 and requests a rebind, and
 * executeBindings takes a snapshot of the flags under the lock and writes the text.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemActivitySelectStrategyBindingImpl extends ItemActivitySelectStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvHint has no bound value, so it is found by its id at slot 2 rather than by tag.
        sViewsWithIds.put(R.id.tvHint, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemActivitySelectStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, tvName at 1 and tvHint at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActivitySelectStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tvName's tag is cleared, because tvHint never carried a binding tag.
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass writes null into tvName, since no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other variable ids return false. A value that is not a StrategyItem fails the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.StrategyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.StrategyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps any setItem made during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.StrategyInfo itemData = null;
        java.lang.String itemDataStrategyName = null;
        com.evsavex.etc.app.item.StrategyItem item = mItem;

        // Either the item bit or the invalidate-all bit recomputes the name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // A null item or null data leaves the name null, and that null is then written to
                // tvName.
                if (itemData != null) {
                    // read item.data.strategyName
                    itemDataStrategyName = itemData.strategyName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataStrategyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
