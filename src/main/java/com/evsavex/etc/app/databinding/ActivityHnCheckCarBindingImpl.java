/*
 * Concrete binding for the car-check layout that fills the 36 public view fields of
 * ActivityHnCheckCarBinding and holds no data variables. A static map gives each view id a slot;
 * the public constructor has the base class gather the views into a 37-slot array, and the private
 * constructor hands each slot to the superclass by field name. The only live state is a dirty flag
 * guarded by the instance lock, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityHnCheckCarBindingImpl extends ActivityHnCheckCarBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot; slot 0 belongs to the root, so the first mapped id takes slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-six ids fill slots 1 to 36 without gaps, matching the 37 slots requested below. A
        // new view needs an entry here, a higher count there and a cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTips, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.tvIDText, 3);
        sViewsWithIds.put(R.id.tvIDHint, 4);
        sViewsWithIds.put(R.id.ivDrivingPositive, 5);
        sViewsWithIds.put(R.id.ivDrivingSide, 6);
        sViewsWithIds.put(R.id.tvText, 7);
        sViewsWithIds.put(R.id.etLicensePlate, 8);
        sViewsWithIds.put(R.id.etOwner, 9);
        sViewsWithIds.put(R.id.etCarType, 10);
        sViewsWithIds.put(R.id.rlUseType, 11);
        sViewsWithIds.put(R.id.tvUseTypeText, 12);
        sViewsWithIds.put(R.id.tvUseType, 13);
        sViewsWithIds.put(R.id.rlAxle, 14);
        sViewsWithIds.put(R.id.tvAxleText, 15);
        sViewsWithIds.put(R.id.tvAxle, 16);
        sViewsWithIds.put(R.id.rlTiresNum, 17);
        sViewsWithIds.put(R.id.tvTiresNumText, 18);
        sViewsWithIds.put(R.id.tvTiresNum, 19);
        sViewsWithIds.put(R.id.tvText1, 20);
        sViewsWithIds.put(R.id.etPeopleNum, 21);
        sViewsWithIds.put(R.id.etCarID, 22);
        sViewsWithIds.put(R.id.etEngineID, 23);
        sViewsWithIds.put(R.id.etBrand, 24);
        sViewsWithIds.put(R.id.etAddress, 25);
        sViewsWithIds.put(R.id.etTotalMass, 26);
        sViewsWithIds.put(R.id.etMaintenanceMass, 27);
        sViewsWithIds.put(R.id.tvCarSize, 28);
        sViewsWithIds.put(R.id.llHiehgt, 29);
        sViewsWithIds.put(R.id.etHeight, 30);
        sViewsWithIds.put(R.id.llWidth, 31);
        sViewsWithIds.put(R.id.etWidth, 32);
        sViewsWithIds.put(R.id.etLength, 33);
        sViewsWithIds.put(R.id.etRegisterDate, 34);
        sViewsWithIds.put(R.id.etIssueDate, 35);
        sViewsWithIds.put(R.id.btnNext, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHnCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The base class walks root and fills 37 slots: the root at index 0 and each mapped view
        // at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityHnCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. Each cast passes the slot that the map gave the
        // matching field's id, in the superclass's field-name order; for example btnNext comes
        // first from slot 36, then etAddress from slot 25 and etBrand from slot 24.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[36]
            , (com.base.library.widget.ItemInputView) bindings[25]
            , (com.base.library.widget.ItemInputView) bindings[24]
            , (com.base.library.widget.ItemInputView) bindings[22]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[23]
            , (android.widget.EditText) bindings[30]
            , (com.base.library.widget.ItemInputView) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[27]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[21]
            , (com.base.library.widget.ItemInputView) bindings[34]
            , (com.base.library.widget.ItemInputView) bindings[26]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root; if it is not a RelativeLayout, this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root for binding lookup, now that the views have
        // been gathered.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        // Called after every field is set, so the scheduled first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; setting it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, since the pass it schedules runs executeBindings, which locks
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, which is also true of a new instance before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, but there are no variable fields to hold a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only resets the flag to 0 and pending
        // becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
