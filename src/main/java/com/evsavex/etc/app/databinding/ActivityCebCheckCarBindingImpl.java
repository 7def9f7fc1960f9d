/*
 * Fills the ActivityCebCheckCarBinding fields from a layout whose root is a RelativeLayout, and
 * tracks pending rebinds with one dirty-flag field. The public constructor has mapBindings walk
 * the view tree once into a thirteen-slot array, placing each id in the slot that sViewsWithIds
 * gives it. The private constructor casts those slots and passes them in the superclass's
 * parameter order, which is not the slot order. No variables or observable fields exist, so
 * executeBindings only resets the flag.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityCebCheckCarBindingImpl extends ActivityCebCheckCarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order given here, starting at 1 because slot 0 is the root; for
     * example keyboard_view lands in slot 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_step, 1);
        sViewsWithIds.put(R.id.step_view, 2);
        sViewsWithIds.put(R.id.ll_plateNumber, 3);
        sViewsWithIds.put(R.id.plateNumber, 4);
        sViewsWithIds.put(R.id.color, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.edit_code, 9);
        sViewsWithIds.put(R.id.btn_send, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.keyboard_view, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCebCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in 0 plus the twelve ids in 1 through 12; raise it if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCebCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the first
        // view argument, btnSend, comes from slot 10 and stepView, the last, from slot 2. Swapping
        // two entries would hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.base.library.widget.ItemMenuView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.inputmethodservice.KeyboardView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.evsavex.etc.app.view.HorizontalStepView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind is requested straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; nonzero means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a concurrent invalidateAll or executeBindings is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to react to, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock used by invalidateAll, so hasPendingBindings turns false
            // only after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
