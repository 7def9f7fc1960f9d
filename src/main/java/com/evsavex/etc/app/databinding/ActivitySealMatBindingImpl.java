/*
 * Concrete binding for activity_seal_mat. Construction maps the root into a nine-slot array, with
 * slot 0 for the LinearLayout root and slots 1 to 8 for the ids in sViewsWithIds. Those views are
 * then passed to the parent in its field order. Nothing is bound from data, so mDirtyFlags only
 * records that a rebind was requested until executeBindings clears it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivitySealMatBindingImpl extends ActivitySealMatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers decide which array entry each parent field receives. For example,
        // R.id.btn_sure is slot 8, and bindings[8] becomes btnSure; R.id.order_num is slot 1 and
        // feeds orderNum.
        sViewsWithIds.put(R.id.order_num, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.total, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.tv_datetime, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.seal, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySealMatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private ActivitySealMatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so renumbering an id
        // means editing both the map and this list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.base.library.widget.RecyclerViewBase) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the binding machinery uses to find bound views during
        // mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so looking it up from that view later returns
        // this instance.
        setRootTag(root);
        // Runs last: it sets the dirty flag and schedules a rebind once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and the 0x1 set by invalidateAll count as pending until
            // executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, so the value is dropped and any id is reported as
        // handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
}
