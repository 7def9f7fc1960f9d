/*
 * Implements ActivityGdCheckIdentityBinding for layout activity_gd_check_identity. A static table
 * maps 45 view ids to slot numbers; the public constructor has mapBindings walk the root's tree
 * into a 46-slot array, and the private constructor passes slots 1 to 45 to the superclass fields
 * while slot 0 stays here as the root RelativeLayout. With no variables or observed fields, the
 * dirty flag only records that a rebind was requested: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityGdCheckIdentityBindingImpl extends ActivityGdCheckIdentityBinding {

    /**
     * Null, so mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id and valued by slot in the bindings array; slot 0 is kept for the root,
     * which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor below: R.id.llTips gets 1 and reappears there as
        // bindings[1], cast to LinearLayout and passed as llTips.
        sViewsWithIds.put(R.id.llTips, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.etLicensePlate, 4);
        sViewsWithIds.put(R.id.rgLicensePlateColor, 5);
        sViewsWithIds.put(R.id.tvIDText, 6);
        sViewsWithIds.put(R.id.tvIDHint, 7);
        sViewsWithIds.put(R.id.ivIDPositive, 8);
        sViewsWithIds.put(R.id.ivIDSide, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.tvPhoneBoost, 11);
        sViewsWithIds.put(R.id.etIDCode, 12);
        sViewsWithIds.put(R.id.etIDStartDate, 13);
        sViewsWithIds.put(R.id.etIDEndDate, 14);
        sViewsWithIds.put(R.id.etPhone, 15);
        sViewsWithIds.put(R.id.rlSmsVerification, 16);
        sViewsWithIds.put(R.id.btnGetCode, 17);
        sViewsWithIds.put(R.id.etCode, 18);
        sViewsWithIds.put(R.id.etAddress, 19);
        sViewsWithIds.put(R.id.rlIsOwner, 20);
        sViewsWithIds.put(R.id.tvIsOwner, 21);
        sViewsWithIds.put(R.id.rgIsOwner, 22);
        sViewsWithIds.put(R.id.rbtnIsOwnerTrue, 23);
        sViewsWithIds.put(R.id.rbtnIsOwnerFalse, 24);
        sViewsWithIds.put(R.id.rlIsEnterprise, 25);
        sViewsWithIds.put(R.id.tvIsEnterprise, 26);
        sViewsWithIds.put(R.id.rgIsEnterprise, 27);
        sViewsWithIds.put(R.id.rbtnIsEnterpriseTrue, 28);
        sViewsWithIds.put(R.id.rbtnIsEnterpriseFalse, 29);
        sViewsWithIds.put(R.id.rlOwnerIDImage, 30);
        sViewsWithIds.put(R.id.tvOwnerIDText, 31);
        sViewsWithIds.put(R.id.tvOwnerIDHint, 32);
        sViewsWithIds.put(R.id.ivOwnerIDPositive, 33);
        sViewsWithIds.put(R.id.ivOwnerIDSide, 34);
        sViewsWithIds.put(R.id.llOwnerInfo, 35);
        sViewsWithIds.put(R.id.etOwnerName, 36);
        sViewsWithIds.put(R.id.etOwnerID, 37);
        sViewsWithIds.put(R.id.rlEnterpriseInput, 38);
        sViewsWithIds.put(R.id.ivBusinessLicense, 39);
        sViewsWithIds.put(R.id.etEnterpriseCode, 40);
        sViewsWithIds.put(R.id.etEnterpriseBank, 41);
        sViewsWithIds.put(R.id.etEnterpriseBankAddress, 42);
        sViewsWithIds.put(R.id.etEnterpriseBankID, 43);
        sViewsWithIds.put(R.id.btnNext, 44);
        // The id is R.id.keyboard_view, yet slot 45 feeds the keyboardView field; only the slot
        // number ties an id to a field, not the spelling.
        sViewsWithIds.put(R.id.keyboard_view, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 46 is the array size, 45 mapped ids plus slot 0 for the root; a new entry with slot 46 would
     * also need this count raised, or the slot would fall outside the array.
     */
    public ActivityGdCheckIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityGdCheckIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each argument reads the slot from the static table, so
        // btnGetCode, the first view parameter, takes bindings[17], matching R.id.btnGetCode
        // mapped to 17.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[17]
            , (com.base.library.widget.ButtonBase) bindings[44]
            , (com.base.library.widget.ItemInputView) bindings[19]
            , (com.base.library.widget.ItemInputView) bindings[18]
            , (com.base.library.widget.ItemInputView) bindings[41]
            , (com.base.library.widget.ItemInputView) bindings[42]
            , (com.base.library.widget.ItemInputView) bindings[43]
            , (com.base.library.widget.ItemInputView) bindings[40]
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[37]
            , (com.base.library.widget.ItemInputView) bindings[36]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.inputmethodservice.KeyboardView) bindings[45]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root view, which has no field in the superclass, so it is kept privately
        // here as a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later lookup of the binding for that view
        // can return this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit this binding
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId, with any value including null, yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags start as all ones until the constructor's invalidateAll sets them to 1;
            // clearing them is the whole binding step, as there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
