/*
 * Maps the views of a ScrollView-rooted view tree into the fields of ActivityJsCheckCarBinding.
 * The public constructor runs mapBindings over root with the id-to-slot table. The private
 * constructor then casts each slot to its view type and hands it to the superclass, keeping slot 0
 * as the root. A single long of dirty flags, guarded by the instance lock, records whether a
 * rebind is pending. invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityJsCheckCarBindingImpl extends ActivityJsCheckCarBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 23 are taken here, and slot
     * 0 is left for the root view, which has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_step, 1);
        sViewsWithIds.put(R.id.step_view, 2);
        sViewsWithIds.put(R.id.ll_tips, 3);
        sViewsWithIds.put(R.id.ll_plateNumber, 4);
        sViewsWithIds.put(R.id.plateNumber, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.id_card_front, 7);
        sViewsWithIds.put(R.id.img_id_card_front, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.id_card_back, 10);
        sViewsWithIds.put(R.id.img_id_card_back, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.bankOwner, 13);
        sViewsWithIds.put(R.id.idCard, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.color, 17);
        sViewsWithIds.put(R.id.ll_code, 18);
        sViewsWithIds.put(R.id.edit_code, 19);
        sViewsWithIds.put(R.id.btn_send, 20);
        sViewsWithIds.put(R.id.line4, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
        sViewsWithIds.put(R.id.keyboard_view, 23);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityJsCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 24 covers slots 0 through 23: the 23 table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityJsCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is address,
        // whose id maps to slot 15, so bindings[15] comes first. Each cast must match the view
        // actually found in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (com.base.library.widget.ItemMenuView) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.inputmethodservice.KeyboardView) bindings[23]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (com.evsavex.etc.app.view.HorizontalStepView) bindings[2]
            );
        // Slot 0 is not among the superclass arguments, so the root is held only in this private
        // field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones start
        // value with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending bind, and 1 is the only flag this binding
                // ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the superclass got a local field count of 0, so
        // no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind. No view is updated, and hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
