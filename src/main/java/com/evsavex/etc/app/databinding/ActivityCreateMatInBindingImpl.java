/*
 * Connects each id in the activity_create_mat_in layout to its field in the base binding, with no
 * expressions to evaluate. Construction maps the view tree once into a 12-slot array and casts
 * each slot in the base constructor's parameter order. It then tags the root and requests one
 * rebind. The dirty flags are guarded by the instance lock: invalidateAll sets them,
 * executeBindings clears them and hasPendingBindings tests them.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityCreateMatInBindingImpl extends ActivityCreateMatInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 11 index the array from mapBindings, and slot 0 is the root
        // LinearLayout. For example, btn_sure is mapped to 11 and later becomes btnSure.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mat_name, 1);
        sViewsWithIds.put(R.id.rspEmpName, 2);
        sViewsWithIds.put(R.id.move_num, 3);
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.self, 5);
        sViewsWithIds.put(R.id.post, 6);
        sViewsWithIds.put(R.id.ll_address, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.name_phone, 9);
        sViewsWithIds.put(R.id.img_more, 10);
        sViewsWithIds.put(R.id.btn_sure, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateMatInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in the table. Adding an id means raising this count
        // and the slot numbers together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMatInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, address
        // is first and takes bindings[8]; btnSure is second and takes bindings[11]. A wrong
        // pairing either stores a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.base.library.widget.ItemMenuView) bindings[1]
            , (com.base.library.widget.ItemInputView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (com.base.library.widget.ItemMenuView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, whose only effect is to clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to be nonzero; no other bit is used because there are no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variableId and variable and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because the local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
