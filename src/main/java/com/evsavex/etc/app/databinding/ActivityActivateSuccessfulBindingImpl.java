/*
 * Completes the binding for activity_activate_successful by locating its views and tracking
 * whether a rebind is pending. The static table maps eight view ids to slots 1 through 8 of the
 * array that mapBindings fills, with slot 0 holding the root LinearLayout. The sole state is one
 * dirty-flag word guarded by synchronized blocks: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without writing anything into the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityActivateSuccessfulBindingImpl extends ActivityActivateSuccessfulBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.plateNumber, 2);
        sViewsWithIds.put(R.id.etc_no, 3);
        sViewsWithIds.put(R.id.obu_num, 4);
        sViewsWithIds.put(R.id.service, 5);
        sViewsWithIds.put(R.id.ll_qrcode, 6);
        sViewsWithIds.put(R.id.qrcode, 7);
        sViewsWithIds.put(R.id.btn_finish, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActivateSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root in slot 0 plus the eight ids registered in
        // sViewsWithIds. Because sIncludes is null, no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityActivateSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, bindings[8],
        // registered for R.id.btn_finish, goes first as btnFinish, and bindings[3], registered for
        // R.id.etc_no, goes second as etcNo. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Right after construction, mDirtyFlags is 0x1, so this returns true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
