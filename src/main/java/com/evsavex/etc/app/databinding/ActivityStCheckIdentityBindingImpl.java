/*
 * Concrete binding for layout activity_st_check_identity, whose root is a private RelativeLayout.
 * Construction runs mapBindings over the inflated tree into a 17-slot array, casts each slot to
 * the widget type the superclass expects, clears the root tag and records the binding on the root.
 * It then calls invalidateAll. The dirty bitmask is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityStCheckIdentityBindingImpl extends ActivityStCheckIdentityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.keyboard_view maps to slot 16, the highest, so the array needs 17 entries; slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTips, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.etLicensePlate, 3);
        sViewsWithIds.put(R.id.rgLicensePlateColor, 4);
        sViewsWithIds.put(R.id.tvIDText, 5);
        sViewsWithIds.put(R.id.tvIDHint, 6);
        sViewsWithIds.put(R.id.ivIDPositive, 7);
        sViewsWithIds.put(R.id.ivIDSide, 8);
        sViewsWithIds.put(R.id.etName, 9);
        sViewsWithIds.put(R.id.etIDCode, 10);
        sViewsWithIds.put(R.id.etPhone, 11);
        sViewsWithIds.put(R.id.btnGetCode, 12);
        sViewsWithIds.put(R.id.etCode, 13);
        sViewsWithIds.put(R.id.etAddress, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
        sViewsWithIds.put(R.id.keyboard_view, 16);
    }
    /**
     * Root view from slot 0, held privately for clearing its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public ActivityStCheckIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = 16 mapped ids + 1 root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: etAddress is slot 14 and etIDCode is slot
        // 10, yet both arrive as ItemInputView. A wrong slot number of the same type would still
        // compile and run while binding the wrong field.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[12]
            , (com.base.library.widget.ButtonBase) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.inputmethodservice.KeyboardView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root.
        this.relativeLayout.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Placed after every field is set, so the scheduled rebind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending rebind; only bit 0x1 is used.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is all the binding work there is; views stay as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
