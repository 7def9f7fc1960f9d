/*
 * Wires the identity-check layout's thirty id-bearing views into the base binding's fields and
 * binds no data variables. The public constructor has mapBindings walk the inflated tree into a
 * 31-slot array. Slot 0 holds the root LinearLayout and slots 1 to 30 hold the ids listed in
 * sViewsWithIds. The private constructor then casts each slot to its widget type in that same
 * order. Since no expressions are bound, the dirty-flag cycle only sets and clears one bit.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_check_identity_for_gz; every field is found by its id.
 */
public class ActivityCheckIdentityForGzBindingImpl extends ActivityCheckIdentityForGzBinding {

    /**
     * This layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // bindings[n] casts passed to super, or a view is cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGetCode, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.cbAgreement, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.etCode, 5);
        sViewsWithIds.put(R.id.etIDCode, 6);
        sViewsWithIds.put(R.id.etIDEndDate, 7);
        sViewsWithIds.put(R.id.etIDStartDate, 8);
        sViewsWithIds.put(R.id.etLicensePlate, 9);
        sViewsWithIds.put(R.id.etName, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.ivIDPositive, 12);
        sViewsWithIds.put(R.id.ivIDSide, 13);
        sViewsWithIds.put(R.id.ivLetterOfAttorney, 14);
        sViewsWithIds.put(R.id.keyboardView, 15);
        sViewsWithIds.put(R.id.llAgreement, 16);
        sViewsWithIds.put(R.id.llTips, 17);
        sViewsWithIds.put(R.id.rgLicensePlateColor, 18);
        sViewsWithIds.put(R.id.rlIsOwner, 19);
        sViewsWithIds.put(R.id.rlLetterOfAttorney, 20);
        sViewsWithIds.put(R.id.rlSmsVerification, 21);
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.tvAgreement, 23);
        sViewsWithIds.put(R.id.tvIDHint, 24);
        sViewsWithIds.put(R.id.tvIDText, 25);
        sViewsWithIds.put(R.id.tvIsOwner, 26);
        sViewsWithIds.put(R.id.tvLetterOfAttorneyText, 27);
        sViewsWithIds.put(R.id.tvPhoneBoost, 28);
        sViewsWithIds.put(R.id.tvSample, 29);
        sViewsWithIds.put(R.id.tvTip, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckIdentityForGzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the array length: the root in slot 0 plus the 30 ids above, so the largest
        // index used, 30, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCheckIdentityForGzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first is the count of observable local fields, none here, which matches
        // onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[1]
            , (com.base.library.widget.ButtonBase) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[5]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.inputmethodservice.KeyboardView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // The subclass keeps the root itself, and its tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit this class uses.
                // requestRebind then schedules executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings there is nothing else to consult, so any set bit means a
            // rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
