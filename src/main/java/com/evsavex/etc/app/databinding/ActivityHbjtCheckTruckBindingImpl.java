/*
 * Binds the truck-check layout's views to the superclass without any data variables. A static map
 * gives each view id a slot in a 45-slot array, and the public constructor has the base class fill
 * that array from the root view. The private constructor then casts each slot into the superclass
 * constructor's view parameters. After that only a dirty-flag cycle remains: invalidateAll marks
 * the binding dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether it is still set. The flag is read and written only under the instance lock.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityHbjtCheckTruckBindingImpl extends ActivityHbjtCheckTruckBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is reserved for the root view, so
     * these ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 44 without gaps, which is why the public constructor asks for 45
        // slots. Adding a view needs a new slot here, a larger count there and a matching cast in
        // the private constructor.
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
        sViewsWithIds.put(R.id.etTransportCode, 20);
        sViewsWithIds.put(R.id.etOperation, 21);
        sViewsWithIds.put(R.id.tvText1, 22);
        sViewsWithIds.put(R.id.rlAxlesNum, 23);
        sViewsWithIds.put(R.id.rlAxlesNumText, 24);
        sViewsWithIds.put(R.id.rlAxlesNumHint, 25);
        sViewsWithIds.put(R.id.tvAxlesNum, 26);
        sViewsWithIds.put(R.id.etPeopleNum, 27);
        sViewsWithIds.put(R.id.etCarID, 28);
        sViewsWithIds.put(R.id.etEngineID, 29);
        sViewsWithIds.put(R.id.etBrand, 30);
        sViewsWithIds.put(R.id.etAddress, 31);
        sViewsWithIds.put(R.id.etTotalMass, 32);
        sViewsWithIds.put(R.id.etMaintenanceMass, 33);
        sViewsWithIds.put(R.id.etWeightLimits, 34);
        sViewsWithIds.put(R.id.etPermittedTowTeight, 35);
        sViewsWithIds.put(R.id.tvCarSize, 36);
        sViewsWithIds.put(R.id.llHiehgt, 37);
        sViewsWithIds.put(R.id.etHeight, 38);
        sViewsWithIds.put(R.id.llWidth, 39);
        sViewsWithIds.put(R.id.etWidth, 40);
        sViewsWithIds.put(R.id.etLength, 41);
        sViewsWithIds.put(R.id.etRegisterDate, 42);
        sViewsWithIds.put(R.id.etIssueDate, 43);
        sViewsWithIds.put(R.id.btnNext, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHbjtCheckTruckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 45 slots: index 0 holds the root, and
        // indexes 1 to 44 hold the views found by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityHbjtCheckTruckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched. The casts follow the superclass's
        // parameter order rather than slot order: for example, slot 44 holds the view with id
        // btnNext and is passed first as a ButtonBase, and slot 31 holds etAddress's view.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[44]
            , (com.base.library.widget.ItemInputView) bindings[31]
            , (com.base.library.widget.ItemInputView) bindings[30]
            , (com.base.library.widget.ItemInputView) bindings[28]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[29]
            , (android.widget.EditText) bindings[38]
            , (com.base.library.widget.ItemInputView) bindings[43]
            , (android.widget.EditText) bindings[41]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[33]
            , (com.base.library.widget.ItemInputView) bindings[21]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[27]
            , (com.base.library.widget.ItemInputView) bindings[35]
            , (com.base.library.widget.ItemInputView) bindings[42]
            , (com.base.library.widget.ItemInputView) bindings[32]
            , (com.base.library.widget.ItemInputView) bindings[20]
            , (com.base.library.widget.ItemInputView) bindings[34]
            , (android.widget.EditText) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root; a root that is not a RelativeLayout would fail this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root for binding lookup, now that the views have
        // been collected.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; it overwrites the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it schedules ends in executeBindings, which takes
        // the same lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value a fresh instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id yet stores nothing, because this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions, so a binding pass only clears the flag.
            // hasPendingBindings then returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
