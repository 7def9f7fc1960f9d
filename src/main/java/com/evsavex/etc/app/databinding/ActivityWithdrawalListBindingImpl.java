/*
 * Binds the withdrawal list layout, which has no bound expressions. The constructor locates eight
 * views through the id map and passes them to the parent binding as fields, then marks a rebind as
 * pending. The rebind pass only clears the dirty mask, which is the one piece of shared state,
 * read and written under this object's lock.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityWithdrawalListBindingImpl extends ActivityWithdrawalListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives the eight named views slots 1 to 8; slot 0, the root RelativeLayout, is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBottom, 1);
        sViewsWithIds.put(R.id.cbSelectAll, 2);
        sViewsWithIds.put(R.id.viewTotal, 3);
        sViewsWithIds.put(R.id.tvTotalNum, 4);
        sViewsWithIds.put(R.id.tvTotalAmountText, 5);
        sViewsWithIds.put(R.id.tvTotalAmount, 6);
        sViewsWithIds.put(R.id.btnWithdrawal, 7);
        sViewsWithIds.put(R.id.rvData, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithdrawalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root at slot 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order, not slot order, decides where each view goes; for example,
        // slot 7 becomes btnWithdrawal and slot 1 becomes viewBottom.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.CheckBox) bindings[2]
                , (com.base.library.widget.RecyclerViewBase) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask non-zero, so hasPendingBindings reports true until the first rebind pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is just a pending marker; no expression reads it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions, only the dirty state is cleared
        synchronized (this) {
            // Zeroing the mask under the lock is all the pass does, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
