/*
 * Fills in the abstract sign fill-in binding by mapping fifteen view ids to slots 1 through 15.
 * mapBindings returns a sixteen-entry array; the private constructor passes slots 1 to 15 to the
 * base class in its parameter order and keeps slot 0, the root LinearLayout. A dirty flag under
 * the instance lock records whether the rebind requested at construction has run.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_sign_fill_in; every named view is found by its id.
 */
public class ActivitySignFillInBindingImpl extends ActivitySignFillInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the table's order, not the field order. For example, tvNameText is slot 1
        // and btnNext is slot 15, yet btnNext is passed first because it leads the base parameter
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNameText, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.tvIDNoText, 3);
        sViewsWithIds.put(R.id.etIDCode, 4);
        sViewsWithIds.put(R.id.tvBlankAccountNameText, 5);
        sViewsWithIds.put(R.id.etBlankAccountName, 6);
        sViewsWithIds.put(R.id.tvBlankNameText, 7);
        sViewsWithIds.put(R.id.etBlankName, 8);
        sViewsWithIds.put(R.id.tvBlankNoText, 9);
        sViewsWithIds.put(R.id.etBlankNo, 10);
        sViewsWithIds.put(R.id.tvPhoneText, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.etEMail, 13);
        sViewsWithIds.put(R.id.cbAgreement, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignFillInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 covers slots 1 to 15 plus slot 0; bindings[15] is the highest index
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySignFillInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven arguments are EditText casts. For example, bindings[6] must become
        // etBlankAccountName and bindings[8] etBlankName; swapping two indexes would still cast
        // cleanly but would fill the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, typed as LinearLayout by this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is owed, and 1 is the only value written here.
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
        boolean variableSet = true;
            // This binding keeps no variables; the value is ignored and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the base was given zero local fields, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update and only clears the flag, turning hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
