/*
 * Fills an address row from an AddressItem. executeBindings reads the item's address, first text,
 * click listener and data bean, then writes contact, phone, address and first text into their
 * views and attaches the listener to the edit view. setItem and invalidateAll set bits in
 * mDirtyFlags under a lock, and a pass acts only when bit 0x1 (item) or 0x2 (invalidate) is set.
 * The constructor maps all six views before it queues the first bind.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all six views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root ConstraintLayout in slot 0, then tvFirst 1, contact 2,
        // phone 3, address 4 and edit 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent constructor: address, contact, edit, phone,
        // tvFirst.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.base.library.widget.ShapeTextView) bindings[1]
            );
        this.address.setTag(null);
        this.contact.setTag(null);
        this.edit.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.phone.setTag(null);
        this.tvFirst.setTag(null);
        // The binding is stored on the root, and the first bind is queued only once every field is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial mask with just the invalidate bit.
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
        // Only BR.item is known; other ids return false and leave the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.AddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.AddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the new item, and the lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so bits set mid-pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemAddress = null;
        com.evsavex.etc.app.item.AddressItem Item = mItem;
        com.evsavex.etc.app.bean.AddressBean ItemData = null;
        android.view.View.OnClickListener ItemGetOnClickListener = null;
        java.lang.String ItemFirst = null;
        java.lang.String ItemDataPhone = null;
        java.lang.String ItemDataContact = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // address and first come from getters on the item, while contact and phone come
                // from its data bean; a null item leaves all of them, and the listener, null.
                if (Item != null) {
                    // read Item.address
                    ItemAddress = Item.getAddress();
                    // read Item.data
                    ItemData = Item.data;
                    // read Item.getOnClickListener
                    ItemGetOnClickListener = Item.getOnClickListener();
                    // read Item.first
                    ItemFirst = Item.getFirst();
                }


                // A non-null item with null data still supplies address, first and the listener,
                // but leaves contact and phone null.
                if (ItemData != null) {
                    // read Item.data.phone
                    ItemDataPhone = ItemData.phone;
                    // read Item.data.contact
                    ItemDataContact = ItemData.contact;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, ItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contact, ItemDataContact);
            // A null listener removes any listener the edit view had from an earlier item.
            this.edit.setOnClickListener(ItemGetOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, ItemDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, ItemFirst);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
