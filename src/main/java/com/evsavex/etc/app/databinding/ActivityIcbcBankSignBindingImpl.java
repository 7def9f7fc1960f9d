/*
 * Collects eighteen views of the ICBC bank-sign layout for the activity. mapBindings fills
 * nineteen slots. The private constructor casts slots 1 to 18 to their widget types and passes
 * them to the superclass in that order. These include the plain Android widgets and the
 * ItemMenuView, SegmentedControlView and HorizontalStepView types. Slot 0 is kept as the root
 * LinearLayout. Nothing is data-bound, so the dirty bit set by invalidateAll is cleared by
 * executeBindings and no view changes.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_icbc_bank_sign; every field is found by its id.
 */
public class ActivityIcbcBankSignBindingImpl extends ActivityIcbcBankSignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are listed alphabetically, and each value is the slot the superclass reads. For
        // example, stepView is 18, the last argument.
        sViewsWithIds.put(R.id.ask, 1);
        sViewsWithIds.put(R.id.bankCard, 2);
        sViewsWithIds.put(R.id.bankOwner, 3);
        sViewsWithIds.put(R.id.btnSend, 4);
        sViewsWithIds.put(R.id.btnSign, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.commBank, 7);
        sViewsWithIds.put(R.id.editCode, 8);
        sViewsWithIds.put(R.id.etcRoute, 9);
        sViewsWithIds.put(R.id.icbc, 10);
        sViewsWithIds.put(R.id.jsUserRoute, 11);
        // Slots 12 to 15 hold containers: llBankCard and llBottom are LinearLayouts, and llSelect
        // and notIcbc are RelativeLayouts.
        sViewsWithIds.put(R.id.llBankCard, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.llSelect, 14);
        sViewsWithIds.put(R.id.notIcbc, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.select, 17);
        sViewsWithIds.put(R.id.stepView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIcbcBankSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the root plus eighteen ids. Both this size and the argument list must grow
        // with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIcbcBankSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order. bankOwner and phone, slots 3 and 16, are both
        // ItemMenuView, so swapping their slots would compile and still run.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.base.library.widget.ItemMenuView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.base.library.widget.ItemMenuView) bindings[16]
            , (com.base.library.widget.SegmentedControlView) bindings[17]
            , (com.evsavex.etc.app.view.HorizontalStepView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared so the binding reference can be stored by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one initial pass so hasPendingBindings turns false only after it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed, because no variables are tracked.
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
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; the eighteen views keep whatever the activity sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
