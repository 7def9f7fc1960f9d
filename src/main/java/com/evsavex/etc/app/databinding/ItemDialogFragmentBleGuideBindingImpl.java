/*
 * Binds a BleGuideItem to a guide page: item.imageRes goes to the image through
 * BindingAdapterUtils.setImg, and item.hint and item.text go to two text views. setItem and
 * setVariable store the item, raise dirty bit 0x1 and request a rebind. executeBindings takes and
 * clears the flags under the lock and writes all three views. The constructor maps four views,
 * none of them by id, and invalidates so the first pass runs even with no item.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemDialogFragmentBleGuideBindingImpl extends ItemDialogFragmentBleGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and no slot of the four-entry array is
        // filled from a view id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDialogFragmentBleGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialogFragmentBleGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the image, slot 2 the hint and slot 1 the text, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ImageViewBase) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own still passes the 0x3 test, so a fresh binding with no item
                // pushes resource 0 and null texts into the views.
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
        // Only BR.item is handled; other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.BleGuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.BleGuideItem Item) {
        // The item is assigned first and the flag is raised afterwards under the lock, so the
        // scheduled pass sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stand when the item is null: image resource 0, and null hint and text.
        int itemImageRes = 0;
        java.lang.String itemHint = null;
        java.lang.String itemText = null;
        synchronized(this) {
            // Copying and then zeroing the flags in one locked block lets a concurrent setItem set
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.BleGuideItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageRes
                    itemImageRes = item.imageRes;
                    // read item.hint
                    itemHint = item.hint;
                    // read item.text
                    itemText = item.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImg receives the raw resource int; what it does with 0 is decided in
            // BindingAdapterUtils.
            com.evsavex.etc.app.binding.BindingAdapterUtils.setImg(this.ivImage, itemImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, itemHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
