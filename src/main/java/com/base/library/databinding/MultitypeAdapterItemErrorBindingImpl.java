/*
 * Binding for the error list row, whose one variable is item. setVariable routes the matching id
 * to setItem, which stores the ErrorItem and raises a dirty bit. The constructor finds the reload
 * button through mapBindings.
 */
package com.base.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.BR;
import com.base.library.R;

/**
 * Binds item to R.layout.multitype_adapter_item_error; every field is found by its id.
 */
public class MultitypeAdapterItemErrorBindingImpl extends MultitypeAdapterItemErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the reload button has a slot; with the root in slot 0, the count is 2.
        sViewsWithIds.put(R.id.btnReload, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MultitypeAdapterItemErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MultitypeAdapterItemErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x2 and setItem uses bit 0x1, so a full rebind and a
                // changed item never share a bit.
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
        // Matches com.base.library.BR.item; any other id leaves the binding unchanged and returns
        // false. A value that is not an ErrorItem fails the cast.
        if (BR.item == variableId) {
            setItem((com.base.library.adapter.item.ErrorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.base.library.adapter.item.ErrorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared without reading mItem, so setting an item changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
