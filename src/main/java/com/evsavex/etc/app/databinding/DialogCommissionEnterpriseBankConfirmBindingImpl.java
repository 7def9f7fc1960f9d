/*
 * Fills the enterprise-bank confirm binding's view fields from an inflated tree. A static table
 * maps each of 16 view ids to a slot, and mapBindings returns a 17-slot array with the root in
 * slot 0. The private constructor passes those slots to the parent in its alphabetical parameter
 * order. The layout has no variables, so binding state is a single dirty-flag word that
 * invalidateAll sets and executeBindings clears.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class DialogCommissionEnterpriseBankConfirmBindingImpl extends DialogCommissionEnterpriseBankConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout carries a binding of its own, so there is no include table.
        sIncludes = null;
        // Slots 1 to 16 follow the layout order of the ids. For example, R.id.btnCancel maps to
        // 15, bindings[15] is passed as the first constructor argument, and so it ends up in the
        // btnCancel field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBackground, 1);
        sViewsWithIds.put(R.id.viewLayout, 2);
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.layoutInfo, 5);
        sViewsWithIds.put(R.id.tvNameText, 6);
        sViewsWithIds.put(R.id.ivEmptyName, 7);
        sViewsWithIds.put(R.id.etName, 8);
        sViewsWithIds.put(R.id.tvBankNoText, 9);
        sViewsWithIds.put(R.id.ivEmptyBankNo, 10);
        sViewsWithIds.put(R.id.etBankNo, 11);
        sViewsWithIds.put(R.id.tvBankNameText, 12);
        sViewsWithIds.put(R.id.ivEmptyBankName, 13);
        sViewsWithIds.put(R.id.etBankName, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogCommissionEnterpriseBankConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals slot 0 for the root plus the 16 table entries, so adding an id also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogCommissionEnterpriseBankConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Argument order must match the parent's
        // parameters, btnCancel to viewLayout. Each cast must fit the view's type in the layout,
        // or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root view of this layout is a RelativeLayout, and it always sits in slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the tag left on the root during inflation is cleared, so the view's own
        // tag starts empty.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        // The rebind happens later through executeBindings, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags after the most recent invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist in this layout, so any id is ignored and true is still returned.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
