/*
 * Fills the abstract truck binding's view fields from an inflated activity_truck_check_car tree
 * and keeps a minimal rebind state. A static table maps each view id to a slot, mapBindings fills
 * a 61-slot array from the root using that table, and the private constructor casts each slot into
 * the matching superclass field. The layout has no variables and no observed fields, so the only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityTruckCheckCarBindingImpl extends ActivityTruckCheckCarBinding {

    /**
     * No included layouts carry bindings here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array; no id is mapped to index 0,
     * because slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id R.id.llTips lands in bindings[1], and the constructor passes
        // bindings[1] on as the llTips argument.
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
        sViewsWithIds.put(R.id.rlIsSpecial, 11);
        sViewsWithIds.put(R.id.rlIsSpecialText, 12);
        sViewsWithIds.put(R.id.rlIsSpecialHint, 13);
        sViewsWithIds.put(R.id.rgSpecial, 14);
        sViewsWithIds.put(R.id.rbtnSpecialTrue, 15);
        sViewsWithIds.put(R.id.rbtnSpecialFalse, 16);
        sViewsWithIds.put(R.id.rlUseType, 17);
        sViewsWithIds.put(R.id.tvUseTypeText, 18);
        sViewsWithIds.put(R.id.tvUseType, 19);
        sViewsWithIds.put(R.id.rlCardUserType, 20);
        sViewsWithIds.put(R.id.tvCardUserText, 21);
        sViewsWithIds.put(R.id.tvCardUserType, 22);
        sViewsWithIds.put(R.id.rlIsTractor, 23);
        sViewsWithIds.put(R.id.rlIsTractorText, 24);
        sViewsWithIds.put(R.id.rlIsTractorHint, 25);
        sViewsWithIds.put(R.id.rgTractor, 26);
        sViewsWithIds.put(R.id.rbtnTractorTrue, 27);
        sViewsWithIds.put(R.id.rbtnTractorFalse, 28);
        sViewsWithIds.put(R.id.llContainer, 29);
        sViewsWithIds.put(R.id.rlTransport, 30);
        sViewsWithIds.put(R.id.tvTransportText, 31);
        sViewsWithIds.put(R.id.ivTransport, 32);
        sViewsWithIds.put(R.id.rlOperation, 33);
        sViewsWithIds.put(R.id.tvOperationText, 34);
        sViewsWithIds.put(R.id.ivOperation, 35);
        sViewsWithIds.put(R.id.etTransportCode, 36);
        sViewsWithIds.put(R.id.etOperation, 37);
        sViewsWithIds.put(R.id.tvText1, 38);
        sViewsWithIds.put(R.id.rlAxlesNum, 39);
        sViewsWithIds.put(R.id.rlAxlesNumText, 40);
        sViewsWithIds.put(R.id.rlAxlesNumHint, 41);
        sViewsWithIds.put(R.id.tvAxlesNum, 42);
        sViewsWithIds.put(R.id.etPeopleNum, 43);
        sViewsWithIds.put(R.id.etCarID, 44);
        sViewsWithIds.put(R.id.etEngineID, 45);
        sViewsWithIds.put(R.id.etBrand, 46);
        sViewsWithIds.put(R.id.etAddress, 47);
        sViewsWithIds.put(R.id.etTotalMass, 48);
        sViewsWithIds.put(R.id.etMaintenanceMass, 49);
        sViewsWithIds.put(R.id.etWeightLimits, 50);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 51);
        sViewsWithIds.put(R.id.tvCarSize, 52);
        sViewsWithIds.put(R.id.llHiehgt, 53);
        sViewsWithIds.put(R.id.etHeight, 54);
        sViewsWithIds.put(R.id.llWidth, 55);
        sViewsWithIds.put(R.id.etWidth, 56);
        sViewsWithIds.put(R.id.etLength, 57);
        sViewsWithIds.put(R.id.etRegisterDate, 58);
        sViewsWithIds.put(R.id.etIssueDate, 59);
        // Slot 60 is the highest, which is why mapBindings is asked for 61 slots: 60 id-mapped
        // views plus the root at 0.
        sViewsWithIds.put(R.id.btnNext, 60);
    }
    /**
     * The outermost RelativeLayout, taken from slot 0; it has no entry in the id table and no
     * public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point for an inflated or bound view tree: it maps the tree once and hands the
     * filled array to the private constructor.
     */
    public ActivityTruckCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the superclass parameter at the same position; for example,
     * bindings[46] arrives as etBrand because R.id.etBrand was mapped to 46 above.
     */
    private ActivityTruckCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[60]
            , (com.base.library.widget.ItemInputView) bindings[47]
            , (com.base.library.widget.ItemInputView) bindings[46]
            , (com.base.library.widget.ItemInputView) bindings[44]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[45]
            , (android.widget.EditText) bindings[54]
            , (com.base.library.widget.ItemInputView) bindings[59]
            , (android.widget.EditText) bindings[57]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[49]
            , (com.base.library.widget.ItemInputView) bindings[37]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[43]
            , (com.base.library.widget.ItemInputView) bindings[51]
            , (com.base.library.widget.ItemInputView) bindings[58]
            , (com.base.library.widget.ItemInputView) bindings[48]
            , (com.base.library.widget.ItemInputView) bindings[36]
            , (com.base.library.widget.ItemInputView) bindings[50]
            , (android.widget.EditText) bindings[56]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root, which was used to locate it during mapping; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass runs even
        // though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In these three methods, mDirtyFlags is read and written only while holding the instance
        // lock.
        synchronized(this) {
                // Bit 0x1 is the one flag in use; it replaces the all-ones starting value, so
                // after construction the flags read 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending; once
            // executeBindings resets the flags to 0, this returns false until invalidateAll runs
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and both variableId and the value
        // are ignored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run before the constructor body, so
     * invalidateAll in the constructor then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
