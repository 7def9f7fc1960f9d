/*
 * Binds an inflated fragment_create_people form to typed fields. mapBindings walks the tree once
 * into six slots: the root at 0 and btnSure, dept, idcard, name and phone at 1 to 5. The
 * constructor passes a Button, one ItemMenuView and three ItemInputViews to the superclass in slot
 * order. With no variables or observed fields, the class tracks only whether a rebind is pending,
 * in mDirtyFlags.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.fragment_create_people; every field is found by its id.
 */
public class FragmentCreatePeopleBindingImpl extends FragmentCreatePeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSure, 1);
        // dept takes slot 2 and is cast to ItemMenuView below; the remaining inputs in slots 3 to
        // 5 are ItemInputView.
        sViewsWithIds.put(R.id.dept, 2);
        sViewsWithIds.put(R.id.idcard, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreatePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.base.library.widget.ItemMenuView) bindings[2]
            , (com.base.library.widget.ItemInputView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[4]
            , (com.base.library.widget.ItemInputView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Lets the library schedule executeBindings; until then, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial all-ones value, counts as pending.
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
        // No field is observed, so this never asks for a rebind.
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
