/*
 * Concrete binding for layout activity_st_check_enterprise_etc, whose root RelativeLayout doubles
 * as the public rlContent field. mapBindings fills an 11-slot array, with slot 0 holding the root
 * and slots 1 to 10 holding the ids from sViewsWithIds. The private constructor casts each slot
 * and passes it to the superclass. A one-bit dirty flag records a pending rebind, and
 * executeBindings only clears it.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityStCheckEnterpriseEtcBindingImpl extends ActivityStCheckEnterpriseEtcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slots. Resource names such as ll_content and
        // keyboard_view differ from the field names llContent and keyboardView, and only the slot
        // number links the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTips, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.etLicensePlate, 4);
        sViewsWithIds.put(R.id.rgLicensePlateColor, 5);
        sViewsWithIds.put(R.id.rlEnterprise, 6);
        sViewsWithIds.put(R.id.etEnterprise, 7);
        sViewsWithIds.put(R.id.ivEnterpriseMore, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
        sViewsWithIds.put(R.id.keyboard_view, 10);
    }

    public ActivityStCheckEnterpriseEtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 10 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStCheckEnterpriseEtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rlContent, so no separate private root field is needed; slot
        // 10, keyboard_view, becomes keyboardView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.inputmethodservice.KeyboardView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on the root, which is reached here through the rlContent field.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value reads as a pending rebind.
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
        // Keeps nothing and returns true whatever id is passed.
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
            // Resets the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
