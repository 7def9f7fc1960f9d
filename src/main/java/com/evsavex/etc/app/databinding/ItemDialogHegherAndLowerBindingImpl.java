/*
 * Fills the row's three TextViews from a UserLevel: userName, the result of
 * getMobileNumberForDesensitization() and status go into slots 1, 2 and 3. setItem stores the
 * item, sets bit 0x1, notifies BR.item and requests a rebind. The constructor's invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, reads all three values into
 * locals, then sets all three texts.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;

/**
 * Binds item to R.layout.item_dialog_hegher_and_lower: the person's name, masked phone and identity.
 */
public class ItemDialogHegherAndLowerBindingImpl extends ItemDialogHegherAndLowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table: mapBindings finds all four views, the root and three text views,
        // without it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDialogHegherAndLowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slot 0 for the root and slots 1 to 3 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialogHegherAndLowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; all three TextViews stay private to this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
            // Any other id returns false. A value under BR.item that is not a UserLevel throws
            // ClassCastException here.
            setItem((com.evsavex.etc.app.bean.UserLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.bean.UserLevel Item) {
        // The item is stored before the bit is set, so the scheduled bind reads the new object.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered; changes inside UserLevel do not
        // trigger a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.UserLevel item = mItem;
        java.lang.String itemUserName = null;
        java.lang.String itemMobileNumberForDesensitization = null;
        // All three start null, so a null item sets null text on every view and clears what a
        // previous item showed.
        java.lang.String itemStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // getMobileNumberForDesensitization() is called once per bind that sees a dirty
                // bit, not on every frame.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.userName;
                    // read item.getMobileNumberForDesensitization()
                    itemMobileNumberForDesensitization = item.getMobileNumberForDesensitization();
                    // read item.status
                    itemStatus = item.status;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each local goes to its own slot in order: name to slot 1, masked number to slot 2,
            // status to slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMobileNumberForDesensitization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
