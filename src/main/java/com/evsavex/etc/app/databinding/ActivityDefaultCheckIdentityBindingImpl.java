/*
 * Builds ActivityDefaultCheckIdentityBinding from an inflated check-identity layout by slot
 * mapping. A static table gives each of 24 view IDs a slot from 1 to 24, and mapBindings fills a
 * 25-slot array. The private constructor casts each slot into its superclass field, keeping slot 0
 * as the root RelativeLayout. With no variables or observable fields, a rebind only clears
 * mDirtyFlags, which invalidateAll sets to 1 and executeBindings sets back to 0.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityDefaultCheckIdentityBindingImpl extends ActivityDefaultCheckIdentityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and below 25. R.id.keyboard_view takes the last slot, 24, and is
        // cast to KeyboardView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.llAgreement, 20);
        sViewsWithIds.put(R.id.cbAgreement, 21);
        sViewsWithIds.put(R.id.tvAgreement, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
        sViewsWithIds.put(R.id.keyboard_view, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDefaultCheckIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slots 1 to 24 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultCheckIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btnGetCode maps to slot 17, so bindings[17] is cast to ButtonBase and
        // passed first, because btnGetCode is the first view parameter. Every slot from 1 to 24 is
        // used exactly once.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[17]
            , (com.base.library.widget.ButtonBase) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (com.base.library.widget.ItemInputView) bindings[19]
            , (com.base.library.widget.ItemInputView) bindings[18]
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.inputmethodservice.KeyboardView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the slot-0 view; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is nonzero, so hasPendingBindings returns true until executeBindings runs.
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
        // Every variableId is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
