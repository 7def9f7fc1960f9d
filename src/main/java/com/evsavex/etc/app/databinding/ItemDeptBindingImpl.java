/*
 * Binds a DeptItem to a list-row layout by putting item.data.name into tvName. Setting the item
 * through setItem or setVariable raises a dirty bit and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and pushes the resolved text into the view.
 * Construction maps the layout's views into a four-slot array, hands three of them to the
 * superclass and invalidates everything, so the first pass runs even before an item is set.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemDeptBindingImpl extends ItemDeptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id: slot 2 receives the icon and slot 3
        // the more image, which the constructor passes on as bindings[2] and bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_address_type_icon, 2);
        sViewsWithIds.put(R.id.img_more, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 is the root layout, slot 1 is tvName,
        // and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views have their tags cleared and the root is tagged with this binding before
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.DeptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.DeptItem Item) {
        // The field is written before the flag is raised, so the pass triggered by the rebind
        // reads the new item; notifyPropertyChanged informs listeners registered for BR.item.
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
        // The flags are copied and reset in one locked step, so a setItem arriving during the pass
        // raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        com.evsavex.etc.app.item.DeptItem item = mItem;
        com.evsavex.etc.app.bean.ChildInfo itemData = null;

        // Bit 0x1 (item set) or bit 0x2 (full invalidation) both recompute the name; a null item
        // or null data leaves itemDataName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an item.data.name of "Sales" shows "Sales", while a null item clears
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
