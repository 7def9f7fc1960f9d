/*
 * Maps the twelve identified views of the activity_create_mat_out layout into the fields of the
 * base binding; the layout has no expressions. The constructor fills a 13-slot array through
 * mapBindings and casts the slots in the base constructor's order. It then records the binding on
 * the root and requests a rebind. The dirty-flag long is the only state that changes:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, always under
 * the instance lock.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityCreateMatOutBindingImpl extends ActivityCreateMatOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids mat_name to img_more take slots 1 to 10. express_num takes 11 and btn_sure takes 12,
        // and slot 0 is the root.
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
        sViewsWithIds.put(R.id.express_num, 11);
        sViewsWithIds.put(R.id.btn_sure, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateMatOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above, so the highest valid slot is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMatOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: bindings[8] becomes address, bindings[12]
        // btnSure and bindings[11] expressNum, and the last argument, bindings[5], becomes self. A
        // mismatched slot either throws ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[11]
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
        // Removes the tag from the root LinearLayout once mapping has used it; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used, because no variable or observable field has a bit
                // of its own.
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

    /**
     * Handles no variable id: nothing is stored, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, the count passed up being 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks everything as bound; there are no view properties to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
