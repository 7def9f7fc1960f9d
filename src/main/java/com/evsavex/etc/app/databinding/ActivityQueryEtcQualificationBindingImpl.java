/*
 * Collects the ETC-qualification query screen's views into typed fields: a send Button, a
 * LicensePlateEditText, a KeyboardView, a RecyclerView for plate colours and a tip TextView. One
 * walk of the inflated tree finds them. The instance-locked dirty bit is the only state that
 * changes. Passes bind no data and just clear the bit.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_query_etc_qualification; every field is found by its id.
 */
public class ActivityQueryEtcQualificationBindingImpl extends ActivityQueryEtcQualificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the alphabetical order of the ids; the constructor reads them by
        // these numbers.
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.etLicensePlate, 2);
        sViewsWithIds.put(R.id.keyboard_view, 3);
        sViewsWithIds.put(R.id.rvLicensePlateColor, 4);
        sViewsWithIds.put(R.id.tvTip1, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQueryEtcQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root slot 0 plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQueryEtcQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] must be a LicensePlateEditText and bindings[3] an
        // android.inputmethodservice.KeyboardView, or the constructor throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[2]
            , (android.inputmethodservice.KeyboardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is made under the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
