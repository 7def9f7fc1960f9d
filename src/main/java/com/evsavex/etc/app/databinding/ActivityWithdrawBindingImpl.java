/*
 * Fills ActivityWithdrawBinding from an inflated tree. mapBindings walks the tree once into ten
 * slots, with the root LinearLayout in 0 and the nine ids from sViewsWithIds in 1 to 9. The
 * private constructor casts each slot into its superclass field and then marks the binding dirty.
 * No variables are declared, so invalidateAll and executeBindings only set and clear a single
 * dirty bit.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_withdraw; every named view is found by its id.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order, from tips in 1 down to btnSure in 9; each number must
        // match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.idCard, 3);
        sViewsWithIds.put(R.id.bankCard, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.editCode, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
        sViewsWithIds.put(R.id.router, 8);
        sViewsWithIds.put(R.id.btnSure, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root plus the nine mapped ids; an id added above with slot 10
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bankCard is the first superclass parameter and its id maps to slot 4, so
        // bindings[4] is cast to ItemInputView first; tips comes last, from slot 1.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[5]
            , (com.base.library.widget.ItemInputView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings reports true until executeBindings
                // resets the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
