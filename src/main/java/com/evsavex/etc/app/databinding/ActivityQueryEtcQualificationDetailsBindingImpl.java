/*
 * Concrete holder for activity_query_etc_qualification_details. It maps the root and eight
 * id-bearing views into a nine-slot array in a single pass over the tree, then passes them to the
 * parent constructor. No variables or observable fields are bound, so the dirty flag only marks a
 * pending pass: construction sets it and requests a rebind, and executeBindings clears it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityQueryEtcQualificationDetailsBindingImpl extends ActivityQueryEtcQualificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and each id names its slot. For example,
        // R.id.btnCancellation maps to 8, so bindings[8] becomes the parent's first parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.btnHandle, 4);
        sViewsWithIds.put(R.id.btnRetry, 5);
        sViewsWithIds.put(R.id.btnQueryOther, 6);
        sViewsWithIds.put(R.id.viewInterval, 7);
        sViewsWithIds.put(R.id.btnCancellation, 8);
    }
    /**
     * Root view taken from slot 0. The cast throws ClassCastException if the layout root stops
     * being a RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQueryEtcQualificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the eight mapped ids plus the root slot, and it must track the size of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQueryEtcQualificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared. The slots are reordered into the parent's alphabetical
        // parameters, for example bindings[8] for btnCancellation and then bindings[4] for
        // btnHandle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses, while holding the monitor that
                // executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a later executeBindings call, so repeated invalidations collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and changes no view, because no expressions exist.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can request a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
