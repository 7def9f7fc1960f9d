/*
 * Shows an EnterpriseInfo's company name and status in a list row, taking the status text colour
 * from the bean, with three views found by id. setData or setVariable stores the bean, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock and rewrites the views when either bit is set. btnReSubmit is only
 * exposed through the base class.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds data to R.layout.item_activity_enterprise_list; every named view is found by its id.
 */
public class ItemActivityEnterpriseListBindingImpl extends ItemActivityEnterpriseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.btnReSubmit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActivityEnterpriseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, tvName at 1, tvStatus at 2 and btnReSubmit at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivityEnterpriseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order (btnReSubmit, tvName, tvStatus), so the slots
        // are read as 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Other variable ids return false and change nothing.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.EnterpriseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.EnterpriseInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so both causes are served by one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.EnterpriseInfo data = mData;
        // 0x3 matches either bit: a lone setData gives 0x1, a lone invalidateAll gives 0x2, and
        // both together give 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, data != null ? data.companyName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, data != null ? data.getStatusText() : null);
            // The colour is set only when a bean is present; with null data the texts are set to
            // null, but tvStatus keeps whatever colour it last had.
            if (data != null) {
                this.tvStatus.setTextColor(data.getStatusTextColor());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
