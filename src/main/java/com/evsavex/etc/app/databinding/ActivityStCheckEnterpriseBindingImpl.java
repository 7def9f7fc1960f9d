/*
 * Binds a layout with a ScrollView root and 25 other identified views. Each view is located once,
 * when the binding is built, and handed to the superclass as a typed field. mapBindings walks the
 * inflated tree and fills a 26-slot array: the root goes in slot 0 and each view listed in
 * sViewsWithIds goes in its mapped slot. The private constructor then casts each slot to its
 * widget type. A single long bitmask tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityStCheckEnterpriseBindingImpl extends ActivityStCheckEnterpriseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slots run from 1 to 25
        // because slot 0 holds the root; for example R.id.btnNext goes to slot 25, which the
        // constructor casts to ButtonBase.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.tvBusinessLicenseText, 2);
        sViewsWithIds.put(R.id.ivBusinessLicense, 3);
        sViewsWithIds.put(R.id.etEnterpriseName, 4);
        sViewsWithIds.put(R.id.rlEnterpriseType, 5);
        sViewsWithIds.put(R.id.tvEnterpriseTypeText, 6);
        sViewsWithIds.put(R.id.tvEnterpriseType, 7);
        sViewsWithIds.put(R.id.etCreditCode, 8);
        sViewsWithIds.put(R.id.etTaxNum, 9);
        sViewsWithIds.put(R.id.etDepartment, 10);
        sViewsWithIds.put(R.id.tvAddressText, 11);
        sViewsWithIds.put(R.id.etAddress, 12);
        sViewsWithIds.put(R.id.etBankAccount, 13);
        sViewsWithIds.put(R.id.etBank, 14);
        sViewsWithIds.put(R.id.tvBankAddressText, 15);
        sViewsWithIds.put(R.id.etBankAddress, 16);
        sViewsWithIds.put(R.id.tvIDText, 17);
        sViewsWithIds.put(R.id.ivIDPositive, 18);
        sViewsWithIds.put(R.id.ivIDSide, 19);
        sViewsWithIds.put(R.id.etHandlerName, 20);
        sViewsWithIds.put(R.id.etHandlerID, 21);
        sViewsWithIds.put(R.id.etHandlerPhone, 22);
        sViewsWithIds.put(R.id.btnGetCode, 23);
        sViewsWithIds.put(R.id.etCode, 24);
        sViewsWithIds.put(R.id.btnNext, 25);
    }
    /**
     * The layout root, taken from slot 0 and kept private rather than exposed as a view field.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;

    public ActivityStCheckEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the size of the bindings array: the 25 mapped ids plus the root in slot 0.
        // Adding a view to the id table needs this count raised so its slot stays inside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the slot that sViewsWithIds gives that view. For example etAddress is slot 12 and
        // arrives third as an EditText, while etBank is slot 14. The leading 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[23]
            , (com.base.library.widget.ButtonBase) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (com.base.library.widget.ItemInputView) bindings[24]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[21]
            , (com.base.library.widget.ItemInputView) bindings[20]
            , (com.base.library.widget.ItemInputView) bindings[22]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read to find the root, leaving the view tag free for
        // other use.
        this.scrollView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a rebind is
                // pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so no field callback leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding step; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
