/*
 * Gives the activity handles to seven views of the ETC logout layout. These include a
 * LicensePlateEditText and a KeyboardView. mapBindings fills eight slots. Slots 1 to 7 go to the
 * superclass in order, and slot 0 is kept as the root LinearLayout. No variables or observables
 * exist, so a rebind only clears the one dirty bit that invalidateAll sets.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_logout_etc; every field is found by its id.
 */
public class ActivityLogoutEtcBindingImpl extends ActivityLogoutEtcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index. etLicensePlate is 2 and is cast to LicensePlateEditText;
        // rvLicensePlateColor is 5 and is cast to RecyclerView.
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.etLicensePlate, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.keyboard_view, 4);
        sViewsWithIds.put(R.id.rvLicensePlateColor, 5);
        sViewsWithIds.put(R.id.tvTip1, 6);
        sViewsWithIds.put(R.id.tvTip2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogoutEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts below must match the widget types in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.inputmethodservice.KeyboardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding as pending and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit represents the whole layout. It replaces the field's all-ones start.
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
        // Any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; the views are left as the activity configured them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
