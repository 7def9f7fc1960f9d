/*
 * Concrete binding for the check-identity layout: it finds the layout's views by id and hands them
 * to the parent constructor. The static table maps each view id to a slot. mapBindings walks the
 * inflated tree once to fill a slot array, and the private constructor casts each slot to the type
 * of its field. The layout declares no variables and no observed fields, so the dirty-flag cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears a flag.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityZsCheckIdentityBindingImpl extends ActivityZsCheckIdentityBinding {

    /**
     * No include tags are mapped, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slot 0 is reserved for the root, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.etPhone, 13);
        sViewsWithIds.put(R.id.rlSmsVerification, 14);
        sViewsWithIds.put(R.id.btnGetCode, 15);
        sViewsWithIds.put(R.id.etCode, 16);
        sViewsWithIds.put(R.id.etAddress, 17);
        sViewsWithIds.put(R.id.llAgreement, 18);
        sViewsWithIds.put(R.id.cbAgreement, 19);
        sViewsWithIds.put(R.id.tvAgreement, 20);
        sViewsWithIds.put(R.id.btnNext, 21);
        sViewsWithIds.put(R.id.keyboard_view, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZsCheckIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 ids in sViewsWithIds. Adding a view id needs both a
        // new table entry and a higher count, or the new slot will not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityZsCheckIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects. For example, R.id.btnGetCode maps to
        // 15, so bindings[15] becomes btnGetCode. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[15]
            , (com.base.library.widget.ButtonBase) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (com.base.library.widget.ItemInputView) bindings[17]
            , (com.base.library.widget.ItemInputView) bindings[16]
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[10]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.inputmethodservice.KeyboardView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root RelativeLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried for binding lookup now that it has been mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so bind or getBinding on that view can find it again.
        setRootTag(root);
        // Marks the binding dirty so a first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, because hasPendingBindings and executeBindings read and write
        // mDirtyFlags under the same lock.
        synchronized(this) {
                // A single bit covers the whole layout, since nothing is bound per field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued. The field also starts with every bit set,
            // and the constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. The pass only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
