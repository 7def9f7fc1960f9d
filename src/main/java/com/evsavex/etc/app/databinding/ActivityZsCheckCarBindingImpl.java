/*
 * Fills the 30 fields of ActivityZsCheckCarBinding from one pass of mapBindings over the inflated
 * form, and keeps a private mboundView0 for the outer RelativeLayout. setVariable, executeBindings
 * and onFieldChange do no view work; only the mDirtyFlags bookkeeping runs, so ViewDataBinding's
 * rebind scheduling and hasPendingBindings still behave normally.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityZsCheckCarBindingImpl extends ActivityZsCheckCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, numbered 1 to 30, with slot 0 reserved for
        // the root; R.id.btnNext takes 30, the highest, which is why the array below has 31 slots.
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
        sViewsWithIds.put(R.id.tvText1, 14);
        sViewsWithIds.put(R.id.etPeopleNum, 15);
        sViewsWithIds.put(R.id.etCarID, 16);
        sViewsWithIds.put(R.id.etEngineID, 17);
        sViewsWithIds.put(R.id.etBrand, 18);
        sViewsWithIds.put(R.id.etAddress, 19);
        sViewsWithIds.put(R.id.etTotalMass, 20);
        sViewsWithIds.put(R.id.etMaintenanceMass, 21);
        sViewsWithIds.put(R.id.tvCarSize, 22);
        sViewsWithIds.put(R.id.llHiehgt, 23);
        sViewsWithIds.put(R.id.etHeight, 24);
        sViewsWithIds.put(R.id.llWidth, 25);
        sViewsWithIds.put(R.id.etWidth, 26);
        sViewsWithIds.put(R.id.etLength, 27);
        sViewsWithIds.put(R.id.etRegisterDate, 28);
        sViewsWithIds.put(R.id.etIssueDate, 29);
        sViewsWithIds.put(R.id.btnNext, 30);
    }
    /**
     * The outer RelativeLayout at slot 0; the base class has no field for it, and here it is used
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZsCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one slot for each mapped id (1 to 30) plus slot 0 for the root, so adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityZsCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the base constructor's alphabetical parameter order, so the indexes
        // jump around: btnNext gets bindings[30], etAddress bindings[19], etBrand bindings[18].
        // The 0 passed first is the local field count, consistent with onFieldChange having no
        // field to handle.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[30]
            , (com.base.library.widget.ItemInputView) bindings[19]
            , (com.base.library.widget.ItemInputView) bindings[18]
            , (com.base.library.widget.ItemInputView) bindings[16]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (com.base.library.widget.ItemInputView) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[21]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[28]
            , (com.base.library.widget.ItemInputView) bindings[20]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag mapBindings read on the root is cleared, and setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit and asks for a rebind; until executeBindings zeroes the
                // flags, hasPendingBindings reports true.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so the binding is dirty from construction; the constructor's
     * invalidateAll then narrows it to 0x1 before any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
