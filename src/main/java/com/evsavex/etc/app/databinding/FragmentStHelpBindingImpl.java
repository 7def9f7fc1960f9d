/*
 * Binds R.layout.fragment_st_help, a layout with a KeyboardView, an EditText, several ImageViews
 * and TextViews, and no variables. A ten-slot array from mapBindings supplies the views. Slots 1
 * to 9 go to the base constructor in slot order, and slot 0 is kept as the root LinearLayout.
 * Dirty tracking uses a single bit, set by invalidateAll and cleared by executeBindings, which
 * does nothing else.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.fragment_st_help; every field is found by its id.
 */
public class FragmentStHelpBindingImpl extends FragmentStHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills slot 0 with the root, so these nine ids need ten slots.
        sViewsWithIds.put(R.id.keyboard_view, 1);
        sViewsWithIds.put(R.id.obuFail, 2);
        sViewsWithIds.put(R.id.obuManager, 3);
        sViewsWithIds.put(R.id.plateNumber, 4);
        sViewsWithIds.put(R.id.q1, 5);
        sViewsWithIds.put(R.id.q2, 6);
        sViewsWithIds.put(R.id.q3, 7);
        sViewsWithIds.put(R.id.reasonQuery, 8);
        // R.id.root names a RelativeLayout in slot 9; it is not the root view, which stays in slot
        // 0.
        sViewsWithIds.put(R.id.root, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the arguments follow slot order 1 to 9, with the casts fixing each view's expected
        // type.
        super(bindingComponent, root, 0
            , (android.inputmethodservice.KeyboardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; assigning it drops the all-ones start value.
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
            // Stores nothing and returns true whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
