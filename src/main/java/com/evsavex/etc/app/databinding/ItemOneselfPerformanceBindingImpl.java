/*
 * Keeps one text view of the item_oneself_performance row in step with an OneselfPerformanceItem.
 * The constructor resolves the views once: four through the id table and a fifth text view through
 * its binding tag. Calls to setItem or invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings later takes and clears those bits under the lock and writes the label. The
 * other views, including the RecyclerView and the empty-state layout, are only exposed through the
 * base class and are never written here.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_oneself_performance: the named views by id, and the count of
 * activated devices (item.data.total).
 */
public class ItemOneselfPerformanceBindingImpl extends ItemOneselfPerformanceBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings attaches only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 5 is
        // reached by its binding tag rather than by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvActivationName, 1);
        sViewsWithIds.put(R.id.layoutData, 2);
        sViewsWithIds.put(R.id.rvPerformance, 3);
        sViewsWithIds.put(R.id.llNotData, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOneselfPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four id-mapped views and the tagged total label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOneselfPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag once the view has been found, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first frame shows the current item even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh. Plain assignment replaces the all-ones starting
                // value instead of adding to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or from invalidateAll, means executeBindings still
            // has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists in this layout. Any other id returns false, which tells
        // the caller that nothing was applied.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.OneselfPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.OneselfPerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change. The OR keeps a pending 0x2 from invalidateAll.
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
        // Reads and resets the flags in one locked step. A setItem that lands after the reset sets
        // its bit again and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTotal = null;
        // The mask 0x3 covers both bits: flags 0x1 after setItem and flags 0x2 after invalidateAll
        // both pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item or null data the total stays null, and the string concatenation
            // below then shows the text null after the prefix.
            if (mItem != null && mItem.data != null) {
                // read item.data.total
                itemDataTotal = mItem.data.total;
            }
            // The count under the block's name, labelled as the department and people rows label it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "激活设备数：" + itemDataTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
