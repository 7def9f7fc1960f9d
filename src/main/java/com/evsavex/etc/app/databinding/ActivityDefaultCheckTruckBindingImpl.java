/*
 * Connects the views of this activity's layout to typed references: a static table gives each view
 * id a slot number, the constructor has mapBindings fill a 43-slot array from the inflated tree,
 * and each slot, cast to its widget type, goes to the superclass. No variables or observable
 * fields take part, so rebinding only tracks one dirty bit. invalidateAll sets that bit before
 * scheduling a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. Each read or write of that bit happens under this object's lock.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityDefaultCheckTruckBindingImpl extends ActivityDefaultCheckTruckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the array mapBindings fills; slot 0 holds the root, so
     * numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.rlCardUserType, 14);
        sViewsWithIds.put(R.id.tvCardUserText, 15);
        sViewsWithIds.put(R.id.tvCardUserType, 16);
        sViewsWithIds.put(R.id.rlTransport, 17);
        sViewsWithIds.put(R.id.tvTransportText, 18);
        sViewsWithIds.put(R.id.ivTransport, 19);
        sViewsWithIds.put(R.id.tvText1, 20);
        sViewsWithIds.put(R.id.rlAxlesNum, 21);
        sViewsWithIds.put(R.id.rlAxlesNumText, 22);
        sViewsWithIds.put(R.id.rlAxlesNumHint, 23);
        sViewsWithIds.put(R.id.tvAxlesNum, 24);
        sViewsWithIds.put(R.id.etPeopleNum, 25);
        sViewsWithIds.put(R.id.etCarID, 26);
        sViewsWithIds.put(R.id.etEngineID, 27);
        sViewsWithIds.put(R.id.etBrand, 28);
        sViewsWithIds.put(R.id.etAddress, 29);
        sViewsWithIds.put(R.id.etTotalMass, 30);
        sViewsWithIds.put(R.id.etMaintenanceMass, 31);
        sViewsWithIds.put(R.id.etWeightLimits, 32);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 33);
        sViewsWithIds.put(R.id.tvCarSize, 34);
        sViewsWithIds.put(R.id.llHiehgt, 35);
        sViewsWithIds.put(R.id.etHeight, 36);
        sViewsWithIds.put(R.id.llWidth, 37);
        sViewsWithIds.put(R.id.etWidth, 38);
        sViewsWithIds.put(R.id.etLength, 39);
        sViewsWithIds.put(R.id.etRegisterDate, 40);
        sViewsWithIds.put(R.id.etIssueDate, 41);
        // Slot 42 is the highest, hence the 43 entries requested from mapBindings; a new id here
        // needs a larger count and a matching cast in the constructor.
        sViewsWithIds.put(R.id.btnNext, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDefaultCheckTruckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and places each view whose id is in sViewsWithIds
        // at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultCheckTruckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: btnNext,
        // in slot 42, is the first view and is cast to ButtonBase. The 0 means no observed local
        // fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[42]
            , (com.base.library.widget.ItemInputView) bindings[29]
            , (com.base.library.widget.ItemInputView) bindings[28]
            , (com.base.library.widget.ItemInputView) bindings[26]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[27]
            , (android.widget.EditText) bindings[36]
            , (com.base.library.widget.ItemInputView) bindings[41]
            , (android.widget.EditText) bindings[39]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[31]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[25]
            , (com.base.library.widget.ItemInputView) bindings[33]
            , (com.base.library.widget.ItemInputView) bindings[40]
            , (com.base.library.widget.ItemInputView) bindings[30]
            , (com.base.library.widget.ItemInputView) bindings[32]
            , (android.widget.EditText) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared and setRootTag then attaches this
        // binding to the root so it can be found again from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind only runs once all fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work even before
            // invalidateAll narrows it to one bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored; true is returned for every id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; there are no expressions, so no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
