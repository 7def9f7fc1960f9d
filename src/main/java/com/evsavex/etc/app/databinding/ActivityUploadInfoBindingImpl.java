/*
 * Concrete binding for activity_upload_info: it finds every view, hands the views to the parent
 * constructor, and runs a rebind cycle that has no expressions to apply. mapBindings walks the
 * root tree once and fills a 17-slot array, using the static id table to place each view; slot 0
 * holds the root LinearLayout. A long bit mask, guarded by synchronized(this), records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityUploadInfoBindingImpl extends ActivityUploadInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number matches the index the private constructor reads. For example,
        // R.id.brand maps to slot 9, and bindings[9] becomes the brand argument.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 1);
        sViewsWithIds.put(R.id.plate_front, 2);
        sViewsWithIds.put(R.id.img_plate_front, 3);
        sViewsWithIds.put(R.id.plate_back, 4);
        sViewsWithIds.put(R.id.img_plate_back, 5);
        sViewsWithIds.put(R.id.plateNumber, 6);
        sViewsWithIds.put(R.id.color, 7);
        sViewsWithIds.put(R.id.useType, 8);
        sViewsWithIds.put(R.id.brand, 9);
        sViewsWithIds.put(R.id.vin, 10);
        sViewsWithIds.put(R.id.engineNo, 11);
        sViewsWithIds.put(R.id.owner, 12);
        sViewsWithIds.put(R.id.seat, 13);
        sViewsWithIds.put(R.id.totalMass, 14);
        sViewsWithIds.put(R.id.maintenanceMass, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the 16 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUploadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (android.widget.Button) bindings[16]
            , (com.base.library.widget.ItemMenuView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.evsavex.etc.app.view.HorizontalStepView) bindings[1]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[10]
            );
        // Slot 0 has no id entry; mapBindings puts the root layout itself there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, so this
        // call narrows the mask to 0x1 and schedules the first rebind.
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
            // Any set bit, whether left by construction or by invalidateAll, counts as pending
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the mask, since no view here has a value to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
