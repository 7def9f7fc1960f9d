/*
 * Connects the views of R.layout.activity_setting to typed fields, with no data expressions. The
 * static table gives each of ten view ids a slot from 1 to 10. The public constructor has
 * mapBindings walk the inflated tree into an 11-entry array. The private constructor hands those
 * slots to the base class and keeps slot 0, the root LinearLayout. One dirty flag, read and
 * written under the instance lock, records whether a rebind is still owed.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_setting; every named view is found by its id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor. For example,
        // changePhone is slot 1 but becomes the third base argument, and accountCancellation is
        // slot 9 but becomes the first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changePhone, 1);
        sViewsWithIds.put(R.id.update, 2);
        sViewsWithIds.put(R.id.service, 3);
        sViewsWithIds.put(R.id.qrcode, 4);
        sViewsWithIds.put(R.id.obuManager, 5);
        sViewsWithIds.put(R.id.userAgreement, 6);
        sViewsWithIds.put(R.id.privacyAgreement, 7);
        sViewsWithIds.put(R.id.uploadLog, 8);
        sViewsWithIds.put(R.id.accountCancellation, 9);
        sViewsWithIds.put(R.id.btnLogout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers ten id slots plus slot 0 for the root. The private constructor
        // reads up to bindings[10] for btnLogout, so the array must hold at least 11 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count means no observable is watched, which is why onFieldChange
        // answers false. The views are passed in the base constructor's parameter order, not in
        // slot order.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemMenuView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.base.library.widget.ItemMenuView) bindings[1]
            , (com.base.library.widget.ItemMenuView) bindings[5]
            , (com.base.library.widget.ItemMenuView) bindings[7]
            , (com.base.library.widget.ItemMenuView) bindings[4]
            , (com.base.library.widget.ItemMenuView) bindings[3]
            , (com.base.library.widget.ItemMenuView) bindings[2]
            , (com.base.library.widget.ItemMenuView) bindings[8]
            , (com.base.library.widget.ItemMenuView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root view's tag frees it after mapping. setRootTag then records this
        // binding on the root, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Setting 1 here, and clearing it in
                // executeBindings, is the only state change this class makes.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0. Until that runs,
        // hasPendingBindings reports true.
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
        boolean variableSet = true;
            // No variables are held, so nothing is stored, and true is returned whatever id or
            // value is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only clears the flag. For example, the flag
            // goes -1 at field setup, then 1 in the constructor, then 0 here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
