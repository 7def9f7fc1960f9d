/*
 * Writes a KeyValueBean's key into the first text view and its value into the second, both under a
 * root LinearLayout. setData marks bit 0 dirty and requests a rebind, while invalidateAll marks
 * bit 1. executeBindings copies and clears the bits under the object lock before reading the bean.
 * No view is looked up by id, so all three views come from tagged slots in the mapped array.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemActivityComplaintManageDataBindingImpl extends ItemActivityComplaintManageDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view used here is reached through its layout tag, not through an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemActivityComplaintManageDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the key and value text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActivityComplaintManageDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues an initial full refresh so both text views are set even before setData is called.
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
        // Only BR.data is accepted and other ids return false. A value that is not a KeyValueBean
        // fails the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.KeyValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evsavex.etc.app.bean.KeyValueBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listener notification and view refresh are separate steps. Both come after the dirty bit
        // is set, so the queued pass sees the new bean.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed. Edits to the bean's key or value
        // after setData only show once setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // key and value are read as CharSequence, so styled text held in the bean can reach the
        // views.
        java.lang.CharSequence dataValue = null;
        java.lang.CharSequence dataKey = null;
        com.evsavex.etc.app.bean.KeyValueBean data = mData;

        // Mask 0x3 covers both the data bit and the full-refresh bit. Example: after setData(null)
        // the flags are 0x1, the read is skipped, and both text views are set to null and so
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.value
                    dataValue = data.value;
                    // read data.key
                    dataKey = data.key;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
