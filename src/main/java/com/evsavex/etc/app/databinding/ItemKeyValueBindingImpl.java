/*
 * Binds a KeyValueBean's key and value into two TextViews inside a RelativeLayout row. setItem
 * records a dirty bit and asks for a rebind. executeBindings later takes the dirty bits under the
 * instance lock, clears them and pushes both texts. The link movement method on the value view is
 * applied only when bit 0x2 is set. The constructor's invalidateAll sets that bit, so the method
 * is set on the first pass and not on plain item changes.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemKeyValueBindingImpl extends ItemKeyValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the tagged views: slot 0 is the root layout, 1 the
        // name text and 2 the value text. No includes or id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending item bit. 0x2 still falls
                // inside the 0x3 mask tested in executeBindings, so the texts refresh as well.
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
            setItem((com.evsavex.etc.app.bean.KeyValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.bean.KeyValueBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending full invalidation (0x2) is kept, not overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields inside the bean are observed. Changing key or
        // value on the same object shows only after setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a setItem racing with this pass
            // sets a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemValue = null;
        com.evsavex.etc.app.bean.KeyValueBean item = mItem;
        java.lang.CharSequence itemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null, which empties the two views.
                if (item != null) {
                    // read item.value
                    itemValue = item.value;
                    // read item.key
                    itemKey = item.key;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, itemValue);
        }
        // Example: after only setItem the flags are 0x1, so the texts update and this block is
        // skipped. After the constructor the flags are 0x2, so both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

            com.base.library.utils.TextViewAttrAdapter.movementMethod(this.tvValue, android.text.method.LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
