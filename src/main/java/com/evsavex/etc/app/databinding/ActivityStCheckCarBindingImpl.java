/*
 * Concrete binding for activity_st_check_car. It maps each view id in the layout to a slot in a
 * 47-element array and passes those slots to the abstract parent's constructor as typed fields. A
 * dirty-flag word drives rebinding. Construction runs mapBindings over the root with the static id
 * table, casts the array entries in the parent's parameter order, tags the root and calls
 * invalidateAll. The layout declares no variables or observable fields. setVariable therefore
 * stores nothing, onFieldChange reports no change, and executeBindings only clears the flags. The
 * synchronized blocks guard mDirtyFlags between the callers that invalidate and the pass that
 * executes.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Subclass that supplies the views to ActivityStCheckCarBinding.
 */
public class ActivityStCheckCarBindingImpl extends ActivityStCheckCarBinding  {

    /**
     * Stays null because the layout is mapped without any included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 through 46.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: llTips takes slot 1, and bindings[1] is later cast to LinearLayout and passed
        // as the llTips argument.
        sViewsWithIds.put(R.id.llTips, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.tvIDText, 3);
        sViewsWithIds.put(R.id.tvIDHint, 4);
        sViewsWithIds.put(R.id.ivDrivingPositive, 5);
        sViewsWithIds.put(R.id.ivDrivingSide, 6);
        sViewsWithIds.put(R.id.tvText, 7);
        sViewsWithIds.put(R.id.etLicensePlate, 8);
        sViewsWithIds.put(R.id.etCarType, 9);
        sViewsWithIds.put(R.id.rlUseType, 10);
        sViewsWithIds.put(R.id.tvUseTypeText, 11);
        sViewsWithIds.put(R.id.tvUseType, 12);
        sViewsWithIds.put(R.id.rlCardUserType, 13);
        sViewsWithIds.put(R.id.tvCardUserText, 14);
        sViewsWithIds.put(R.id.tvCardUserType, 15);
        sViewsWithIds.put(R.id.rlIsTractor, 16);
        sViewsWithIds.put(R.id.rlIsTractorText, 17);
        sViewsWithIds.put(R.id.rlIsTractorHint, 18);
        sViewsWithIds.put(R.id.rgTractor, 19);
        sViewsWithIds.put(R.id.rbtnTractorTrue, 20);
        sViewsWithIds.put(R.id.rbtnTractorFalse, 21);
        sViewsWithIds.put(R.id.rlTransport, 22);
        sViewsWithIds.put(R.id.tvTransportText, 23);
        sViewsWithIds.put(R.id.ivTransport, 24);
        sViewsWithIds.put(R.id.tvText1, 25);
        sViewsWithIds.put(R.id.rlAxlesNum, 26);
        sViewsWithIds.put(R.id.rlAxlesNumText, 27);
        sViewsWithIds.put(R.id.rlAxlesNumHint, 28);
        sViewsWithIds.put(R.id.tvAxlesNum, 29);
        sViewsWithIds.put(R.id.etCarID, 30);
        sViewsWithIds.put(R.id.etEngineID, 31);
        sViewsWithIds.put(R.id.etBrand, 32);
        sViewsWithIds.put(R.id.etAddress, 33);
        sViewsWithIds.put(R.id.etTotalMass, 34);
        sViewsWithIds.put(R.id.etMaintenanceMass, 35);
        sViewsWithIds.put(R.id.etWeightLimits, 36);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 37);
        sViewsWithIds.put(R.id.tvCarSize, 38);
        sViewsWithIds.put(R.id.llHiehgt, 39);
        sViewsWithIds.put(R.id.etHeight, 40);
        sViewsWithIds.put(R.id.llWidth, 41);
        sViewsWithIds.put(R.id.etWidth, 42);
        sViewsWithIds.put(R.id.etLength, 43);
        sViewsWithIds.put(R.id.etRegisterDate, 44);
        sViewsWithIds.put(R.id.etIssueDate, 45);
        sViewsWithIds.put(R.id.btnNext, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 47 slots means 46 views with ids plus the root in slot 0. Any view added to the table needs
     * this size raised to match.
     */
    public ActivityStCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. A slot that holds a different
     * view type fails here with ClassCastException.
     */
    private ActivityStCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. The first is
        // btnNext from slot 46, and the second is etAddress from slot 33.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[46]
            , (com.base.library.widget.ItemInputView) bindings[33]
            , (com.base.library.widget.ItemInputView) bindings[32]
            , (com.base.library.widget.ItemInputView) bindings[30]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[31]
            , (android.widget.EditText) bindings[40]
            , (com.base.library.widget.ItemInputView) bindings[45]
            , (android.widget.EditText) bindings[43]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[35]
            , (com.base.library.widget.ItemInputView) bindings[37]
            , (com.base.library.widget.ItemInputView) bindings[44]
            , (com.base.library.widget.ItemInputView) bindings[34]
            , (com.base.library.widget.ItemInputView) bindings[36]
            , (android.widget.EditText) bindings[42]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root RelativeLayout has no id entry and is reached only through slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag left on the root from inflation now that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which lets the data binding library find it again
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. That pass only resets the flags, because
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for "rebind everything" and is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling happens outside the synchronized
        // block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId because the layout has no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
