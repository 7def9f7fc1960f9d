/*
 * Connects the views of an inflated check-car layout to the typed fields of
 * ActivityDefaultCheckCarBinding. A static table gives each view ID a slot from 1 to 30.
 * mapBindings fills a 31-slot array with the matching views, keeping slot 0 for the root
 * RelativeLayout. The private constructor then casts each slot and passes it on in the order the
 * superclass constructor expects. No variables or observable fields are bound, so mDirtyFlags is
 * the only state: invalidateAll raises it, requestRebind schedules a pass, and executeBindings
 * clears it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityDefaultCheckCarBindingImpl extends ActivityDefaultCheckCarBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are slot indices in the bindings array. Each slot
        // must stay unique and below the size passed to mapBindings, here 31.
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
     * Holds the view from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDefaultCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30, plus one for the root at slot 0. A view added to
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked. The casts follow the superclass
        // parameter order, not slot order, and every slot from 1 to 30 is used exactly once. For
        // example, R.id.etHeight maps to slot 24, so bindings[24] is cast to EditText and passed
        // as the seventh view. A cast that does not match the actual view type throws
        // ClassCastException here.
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
        // Clears the tag on the slot-0 view now that mapBindings has finished reading the layout.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled; with nothing bound, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against executeBindings running on another thread.
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and the 1
            // set by invalidateAll report work until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and returns true without storing the value, because the class
        // has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
