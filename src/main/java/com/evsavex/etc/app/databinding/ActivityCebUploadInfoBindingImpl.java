/*
 * Fills the ActivityCebUploadInfoBinding fields from a layout whose root is a LinearLayout, and
 * records pending rebinds in one dirty-flag field. The public constructor has mapBindings walk the
 * tree once into a twenty-four-slot array indexed as sViewsWithIds directs. The private
 * constructor casts each slot and passes it in the superclass's alphabetical parameter order,
 * which differs from the slot order. No variables or observable fields are bound, so
 * executeBindings only clears the flag.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityCebUploadInfoBindingImpl extends ActivityCebUploadInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 in the order listed, since slot 0 holds the root; for example the submit
     * button is slot 23.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.step_view, 1);
        sViewsWithIds.put(R.id.id_card_front, 2);
        sViewsWithIds.put(R.id.img_id_card_front, 3);
        sViewsWithIds.put(R.id.id_card_back, 4);
        sViewsWithIds.put(R.id.img_id_card_back, 5);
        sViewsWithIds.put(R.id.plate_front, 6);
        sViewsWithIds.put(R.id.img_plate_front, 7);
        sViewsWithIds.put(R.id.plate_back, 8);
        sViewsWithIds.put(R.id.img_plate_back, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.idCard, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.plateNumber, 13);
        sViewsWithIds.put(R.id.color, 14);
        sViewsWithIds.put(R.id.useType, 15);
        sViewsWithIds.put(R.id.brand, 16);
        sViewsWithIds.put(R.id.vin, 17);
        sViewsWithIds.put(R.id.engineNo, 18);
        sViewsWithIds.put(R.id.owner, 19);
        sViewsWithIds.put(R.id.seat, 20);
        sViewsWithIds.put(R.id.totalMass, 21);
        sViewsWithIds.put(R.id.maintenanceMass, 22);
        sViewsWithIds.put(R.id.btn_submit, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCebUploadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root in 0 plus twenty-three ids in 1 through 23; it must track the table's
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCebUploadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is alphabetical by field while slots follow the table, so address takes
        // slot 12, brand slot 16 and vin slot 17. An entry moved out of place would give a field
        // the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[16]
            , (android.widget.Button) bindings[23]
            , (com.base.library.widget.ItemMenuView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[18]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[22]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.base.library.widget.ItemInputView) bindings[20]
            , (com.evsavex.etc.app.view.HorizontalStepView) bindings[1]
            , (com.base.library.widget.ItemInputView) bindings[21]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[17]
            );
        // The root is cast to LinearLayout here, unlike the RelativeLayout roots used by the other
        // two bindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass by marking everything dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone carries the dirty state; nonzero means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and discards every variable, since none are declared in this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock is the whole binding pass, as there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
