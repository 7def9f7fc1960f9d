/*
 * Concrete binding for the same layout: it finds the nine views in one pass over an inflated tree
 * and hands them to the abstract parent. A static table maps each view id to a slot in the array
 * that mapBindings fills, with slot 0 being the root RelativeLayout. No variables are bound and no
 * fields are observed. The dirty-flag cycle therefore never touches a view: invalidateAll sets a
 * bit, requestRebind schedules executeBindings, and executeBindings only clears the bit.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityCreateQiluPerformanceBindingImpl extends ActivityCreateQiluPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices the private constructor reads; for example
        // R.id.btn_sure goes to slot 7, which is cast to Button and passed as btnSure.
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.ll_plateNumber, 2);
        sViewsWithIds.put(R.id.plateNumber, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }

    public ActivityCreateQiluPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root in slot 0 plus the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateQiluPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.inputmethodservice.KeyboardView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the RelativeLayout field from slot 0, while setRootTag takes the View
        // parameter of the same name; the root's tag is cleared first, then setRootTag records
        // this binding on the view so a later bind call can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the value becomes
        // 0x1 and a first bind is scheduled.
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
     * All 64 bits set marks the binding as never run; the constructor's invalidateAll replaces
     * this with 0x1 before any rebind, and every later access goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
