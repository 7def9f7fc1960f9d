/*
 * Keeps one boolean, isSuperior, and turns it into the text of the row's only TextView.
 * setVariable and setIsSuperior store the value, set bit 0x1 in mDirtyFlags and request a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later copies and clears the flags
 * under the object's lock, and rewrites the label only if one of those two bits was set.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;

/**
 * Binds isSuperior to R.layout.item_dialog_hegher_and_lower_interval: the row between two people
 * says whether the next one is the superior or the subordinate.
 */
public class ItemDialogHegherAndLowerIntervalBindingImpl extends ItemDialogHegherAndLowerIntervalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDialogHegherAndLowerIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the inflated tree: slot 0 is the root LinearLayout
        // and slot 1 the TextView; no id table is used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogHegherAndLowerIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the label shows even if isSuperior is never set; the default
        // false picks the second label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone already means every binding is
                // rewritten.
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
        if (BR.isSuperior == variableId) {
            // A null variable is taken as false; a value that is not a Boolean throws
            // ClassCastException.
            setIsSuperior(variable != null && (java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSuperior(boolean IsSuperior) {
        this.mIsSuperior = IsSuperior;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSuperior);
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
            // Copying then zeroing inside the lock means a setter called during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSuperior = mIsSuperior;
        java.lang.String isSuperiorText = null;

        // Mask 0x3 tests both bits: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the label is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isSuperior ? "上级" : "下级"
                isSuperiorText = ((isSuperior) ? ("上级") : ("下级"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isSuperiorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
