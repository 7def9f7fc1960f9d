/*
 * Wraps the view tree of activity_remote_bid_qr. mapBindings gathers the root LinearLayout and
 * nine id-tagged views into a ten-slot array, and the private constructor casts each one in slot
 * order into the superclass. The only mutable state besides the root view is a dirty-flag long
 * under the instance lock. invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without changing any view.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_remote_bid_qr; every field is found by its id.
 */
public class ActivityRemoteBidQrBindingImpl extends ActivityRemoteBidQrBinding {

    /**
     * No included layouts, so every slot is a view from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot, from 1 to 9; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnDownload is slot 1 and is cast to ImageView, not Button; btnReQR and btnShare in
        // slots 2 and 3 are Buttons.
        sViewsWithIds.put(R.id.btnDownload, 1);
        sViewsWithIds.put(R.id.btnReQR, 2);
        sViewsWithIds.put(R.id.btnShare, 3);
        sViewsWithIds.put(R.id.ivCode, 4);
        sViewsWithIds.put(R.id.tvCarProduct, 5);
        // tv_copy is slot 6 and is cast to TintTexView, the only library widget in this layout.
        sViewsWithIds.put(R.id.tv_copy, 6);
        sViewsWithIds.put(R.id.tvHandling, 7);
        sViewsWithIds.put(R.id.tvMode, 8);
        // tvTruckProduct is slot 9, the last constructor argument.
        sViewsWithIds.put(R.id.tvTruckProduct, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemoteBidQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteBidQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared, which is why onFieldChange returns false. Each
        // cast must match the real view class, or ClassCastException is thrown here; for example,
        // bindings[4] (ivCode) must be an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.base.library.widget.TintTexView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1L in place of the initial -1L and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because the flag is also read in hasPendingBindings and reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included bindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
