/*
 * Concrete binding for activity_real_name_authentication that finds its eighteen views once and
 * then only tracks whether a rebind is pending. The public constructor has mapBindings walk the
 * root into a 19-slot array, with sViewsWithIds giving each view's slot. The private constructor
 * casts those slots into the superclass fields and keeps slot 0, a NestedScrollView, as the root.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * binding's lock.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityRealNameAuthenticationBindingImpl extends ActivityRealNameAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must agree with the casts below; for example R.id.btnGetCode maps to
        // slot 14, which is cast to ButtonBase and passed first as btnGetCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSuccess, 1);
        sViewsWithIds.put(R.id.tvIDText, 2);
        sViewsWithIds.put(R.id.ivIDPositive, 3);
        sViewsWithIds.put(R.id.ivIDSide, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.tvNameText, 6);
        sViewsWithIds.put(R.id.etIDCode, 7);
        sViewsWithIds.put(R.id.tvIDCodeText, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.tvPhoneText, 10);
        sViewsWithIds.put(R.id.etAddress, 11);
        sViewsWithIds.put(R.id.tvAddressText, 12);
        sViewsWithIds.put(R.id.rlSmsVerification, 13);
        sViewsWithIds.put(R.id.btnGetCode, 14);
        sViewsWithIds.put(R.id.etCode, 15);
        sViewsWithIds.put(R.id.tvCodeText, 16);
        sViewsWithIds.put(R.id.btnSend, 17);
        sViewsWithIds.put(R.id.tvTips, 18);
    }
    /**
     * Starting at -1L sets every bit, so the binding reports pending work from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityRealNameAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root at index 0 plus the eighteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example etAddress
        // is slot 11 but comes third.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[14]
            , (com.base.library.widget.ButtonBase) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root, so the binding
        // can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags go through this binding's lock, the same lock that guards its read
        // and reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind has been requested but executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false; no view properties are written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, and variable is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never trigger a rebind.
        return false;
    }
}
