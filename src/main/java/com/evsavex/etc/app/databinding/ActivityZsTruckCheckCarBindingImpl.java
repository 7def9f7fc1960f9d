/*
 * Fills 47 typed view fields plus the root and binds no data to them. The static table gives each
 * view id a slot from 1 to 47 in the array that mapBindings builds from the inflated tree, with
 * slot 0 for the root. The private constructor casts those slots, passes them in the parent's
 * alphabetical field order, and then marks the binding dirty. With no variables or observable
 * fields, executeBindings only clears the dirty flag, so hasPendingBindings is true until the
 * first pass.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityZsTruckCheckCarBindingImpl extends ActivityZsTruckCheckCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These numbers decide where mapBindings stores each view; the casts in the private
        // constructor must use the same number for the field meant to get that view.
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
        sViewsWithIds.put(R.id.rlIsTractor, 17);
        sViewsWithIds.put(R.id.rlIsTractorText, 18);
        sViewsWithIds.put(R.id.rlIsTractorHint, 19);
        sViewsWithIds.put(R.id.rgTractor, 20);
        sViewsWithIds.put(R.id.rbtnTractorTrue, 21);
        sViewsWithIds.put(R.id.rbtnTractorFalse, 22);
        sViewsWithIds.put(R.id.rlTransport, 23);
        sViewsWithIds.put(R.id.tvTransportText, 24);
        sViewsWithIds.put(R.id.ivTransport, 25);
        sViewsWithIds.put(R.id.tvText1, 26);
        sViewsWithIds.put(R.id.rlAxlesNum, 27);
        sViewsWithIds.put(R.id.rlAxlesNumText, 28);
        sViewsWithIds.put(R.id.rlAxlesNumHint, 29);
        sViewsWithIds.put(R.id.tvAxlesNum, 30);
        sViewsWithIds.put(R.id.etCarID, 31);
        sViewsWithIds.put(R.id.etEngineID, 32);
        sViewsWithIds.put(R.id.etBrand, 33);
        sViewsWithIds.put(R.id.etAddress, 34);
        sViewsWithIds.put(R.id.etTotalMass, 35);
        sViewsWithIds.put(R.id.etMaintenanceMass, 36);
        sViewsWithIds.put(R.id.etWeightLimits, 37);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 38);
        sViewsWithIds.put(R.id.tvCarSize, 39);
        sViewsWithIds.put(R.id.llHiehgt, 40);
        sViewsWithIds.put(R.id.etHeight, 41);
        sViewsWithIds.put(R.id.llWidth, 42);
        sViewsWithIds.put(R.id.etWidth, 43);
        sViewsWithIds.put(R.id.etLength, 44);
        sViewsWithIds.put(R.id.etRegisterDate, 45);
        sViewsWithIds.put(R.id.etIssueDate, 46);
        sViewsWithIds.put(R.id.btnNext, 47);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZsTruckCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: slot 0 for the root plus the 47 ids in the table, the highest
        // being 47 for btnNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityZsTruckCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnNext comes first and
        // reads bindings[47], the slot the table gives R.id.btnNext, and etAddress comes second
        // with bindings[34]. A wrong number here still compiles when the types agree, or throws
        // ClassCastException at construction when the stored view is of another type.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[47]
            , (com.base.library.widget.ItemInputView) bindings[34]
            , (com.base.library.widget.ItemInputView) bindings[33]
            , (com.base.library.widget.ItemInputView) bindings[31]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[32]
            , (android.widget.EditText) bindings[41]
            , (com.base.library.widget.ItemInputView) bindings[46]
            , (android.widget.EditText) bindings[44]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[36]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[38]
            , (com.base.library.widget.ItemInputView) bindings[45]
            , (com.base.library.widget.ItemInputView) bindings[35]
            , (com.base.library.widget.ItemInputView) bindings[37]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root RelativeLayout; its plain tag is cleared, then setRootTag attaches
        // this binding to the root so it can be looked up from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because it schedules a binding pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it alone marks everything dirty;
                // requestRebind then arranges for executeBindings to run and clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, since a long field
        // is not guaranteed to be written atomically without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class receives 0 local fields, so no observable is registered and there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is set on the views; clearing the flags is the whole pass and ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
