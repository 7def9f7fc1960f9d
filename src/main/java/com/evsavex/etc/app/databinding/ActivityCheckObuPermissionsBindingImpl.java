/*
 * Concrete binding for activity_check_obu_permissions that finds the nine id'd views and the root
 * LinearLayout in a single mapBindings pass and passes the nine to the abstract parent. A single
 * dirty-flag word, guarded by this object's lock, tracks whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it. The layout has
 * no variables or observed fields, so a rebind changes no view.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityCheckObuPermissionsBindingImpl extends ActivityCheckObuPermissionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgType, 1);
        sViewsWithIds.put(R.id.rbtnOBU, 2);
        sViewsWithIds.put(R.id.rbtnEtc, 3);
        sViewsWithIds.put(R.id.etStart, 4);
        sViewsWithIds.put(R.id.etEnd, 5);
        sViewsWithIds.put(R.id.btnQuery, 6);
        sViewsWithIds.put(R.id.layoutSegmentDetails, 7);
        sViewsWithIds.put(R.id.llSegmentDetails, 8);
        sViewsWithIds.put(R.id.rvData, 9);
    }
    /**
     * The root LinearLayout, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding is pending from the outset; the constructor's
     * invalidateAll then narrows it to bit 0, the only flag used here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCheckObuPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCheckObuPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clearing the root's tag and then calling setRootTag records this binding on the root, so
        // a later bind on the same view can find it instead of creating another.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also read or
        // write under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; once executeBindings has run, this
            // returns false.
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
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no variables are bound and nothing needs to be pushed
            // into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and every id reports no change.
        switch (localFieldId) {
        }
        return false;
    }

}
