/*
 * Concrete binding that locates the nine child views and the root in one mapBindings pass and
 * passes the children to the abstract parent. The root RelativeLayout from slot 0 is kept
 * privately in mboundView0. With no variables or observed fields, the dirty flag only records
 * whether executeBindings has yet run after the last invalidateAll.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityCurrencyExamineCompleteBindingImpl extends ActivityCurrencyExamineCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvFail, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.llQrCode, 5);
        sViewsWithIds.put(R.id.ivCode, 6);
        sViewsWithIds.put(R.id.btnLayout, 7);
        sViewsWithIds.put(R.id.btnReSubmit, 8);
        // Each id maps to the array slot the private constructor reads; R.id.btnComplete maps to
        // slot 9, which becomes btnComplete, the first argument.
        sViewsWithIds.put(R.id.btnComplete, 9);
    }

    public ActivityCurrencyExamineCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root in slot 0 plus the nine mapped ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCurrencyExamineCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so the slots run
        // 9, 7, 8, 6, 1, 5, 3, 4, 2; reordering either list would bind fields to the wrong views
        // or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // a later bind call looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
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
        // Stays true from construction or invalidateAll until executeBindings sets the flags back
        // to 0.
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
    /**
     * Starts with all bits set; the lock on this orders writes from invalidateAll and
     * executeBindings, which may run at different times.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
}
