/*
 * Concrete binding for activity_identity_card: it gathers the layout's views by id into an array,
 * passes them to ActivityIdentityCardBinding, and runs the rebind cycle for a layout with no
 * variables or expressions. A single long, mDirtyFlags, guarded by synchronized(this), records
 * whether a rebind is pending; invalidateAll sets it and executeBindings only clears it.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityIdentityCardBindingImpl extends ActivityIdentityCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root, so the highest slot,
        // 9, gives the array size 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 1);
        sViewsWithIds.put(R.id.front, 2);
        sViewsWithIds.put(R.id.img_front, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.idCard, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIdentityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above; for example, address is slot 8 and becomes the
        // first view argument.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.base.library.widget.ItemInputView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (com.evsavex.etc.app.view.HorizontalStepView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then makes the root view map back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super returns, so the all-ones start value is
                // replaced here by 1 before the constructor ends. hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and ignored; nothing is stored and true is returned.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
