/*
 * Concrete binding for activity_sc_truck_check_car. On construction it walks the root view once
 * and collects 49 views into an array indexed by the numbers in sViewsWithIds. Slots 1 to 48 go to
 * the parent constructor, and slot 0 goes to its own root field. No variables or observable fields
 * are tracked, so the dirty-flag cycle only marks a rebind as pending and then clears it without
 * touching any view. invalidateAll, hasPendingBindings and executeBindings all read or write
 * mDirtyFlags under the instance lock, so threads see one another's updates.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityScTruckCheckCarBindingImpl extends ActivityScTruckCheckCarBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * use 1 to 48 and the array needs 49 entries. For example, R.id.btnNext maps to 48, so
     * btnNext, the first view argument to the parent, is read from bindings[48].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.etPeopleNum, 31);
        sViewsWithIds.put(R.id.etCarID, 32);
        sViewsWithIds.put(R.id.etEngineID, 33);
        sViewsWithIds.put(R.id.etBrand, 34);
        sViewsWithIds.put(R.id.etAddress, 35);
        sViewsWithIds.put(R.id.etTotalMass, 36);
        sViewsWithIds.put(R.id.etMaintenanceMass, 37);
        sViewsWithIds.put(R.id.etWeightLimits, 38);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 39);
        sViewsWithIds.put(R.id.tvCarSize, 40);
        sViewsWithIds.put(R.id.llHiehgt, 41);
        sViewsWithIds.put(R.id.etHeight, 42);
        sViewsWithIds.put(R.id.llWidth, 43);
        sViewsWithIds.put(R.id.etWidth, 44);
        sViewsWithIds.put(R.id.etLength, 45);
        sViewsWithIds.put(R.id.etRegisterDate, 46);
        sViewsWithIds.put(R.id.etIssueDate, 47);
        sViewsWithIds.put(R.id.btnNext, 48);
    }
    /**
     * The root RelativeLayout, taken from slot 0 rather than through the id map.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1, all bits set, so the object counts as having pending bindings from creation.
     * The private constructor then replaces it with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityScTruckCheckCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the slot count: the root plus the 48 mapped ids. Changing the number of ids in
        // sViewsWithIds means changing this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49
                , sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are cast from the array in the parent's parameter order, not slot order. The two
     * orders are tied only by the indices in sViewsWithIds, so adding or renumbering an id means
     * updating both the map and this cast list. The local field count of 0 tells the base class
     * there is nothing observable to listen to.
     */
    private ActivityScTruckCheckCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[48]
            , (com.base.library.widget.ItemInputView) bindings[35]
            , (com.base.library.widget.ItemInputView) bindings[34]
            , (com.base.library.widget.ItemInputView) bindings[32]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[33]
            , (android.widget.EditText) bindings[42]
            , (com.base.library.widget.ItemInputView) bindings[47]
            , (android.widget.EditText) bindings[45]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[37]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[31]
            , (com.base.library.widget.ItemInputView) bindings[39]
            , (com.base.library.widget.ItemInputView) bindings[46]
            , (com.base.library.widget.ItemInputView) bindings[36]
            , (com.base.library.widget.ItemInputView) bindings[38]
            , (android.widget.EditText) bindings[44]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[43]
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
            , (android.widget.TextView) bindings[40]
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which the binding machinery uses to locate bound views while
        // mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. It comes last so the scheduled pass sees
        // a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock that hasPendingBindings and executeBindings take around
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending. The method returns
            // false only after executeBindings has stored 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are tracked, so the value is not stored, and every id is reported as
        // handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. There are no expressions to evaluate, so no
            // view is updated.
            mDirtyFlags = 0;
        }
    }
}
