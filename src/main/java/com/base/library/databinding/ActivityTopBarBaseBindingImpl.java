/*
 * Concrete binding for activity_top_bar_base. The static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the typed
 * fields. A dirty flag tells the data binding framework whether a rebind is pending. The layout
 * has no variables or observed fields, so a rebind only clears the flag.
 */
package com.base.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public class ActivityTopBarBaseBindingImpl extends ActivityTopBarBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids use slots 1 to 8 and the array has 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btn_right_img, 4);
        sViewsWithIds.put(R.id.iv_read_status, 5);
        sViewsWithIds.put(R.id.btn_right_text, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.viewContent, 8);
    }

    public ActivityTopBarBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTopBarBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: for example, btn_back is put in slot 2, so
        // bindings[2] becomes btnBack.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[2]
            , (com.base.library.widget.ImageViewBase) bindings[4]
            , (com.base.library.widget.TextViewBase) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (com.base.library.widget.TextViewBase) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the root's tag once it has been mapped. Then setRootTag links the root view to
        // this binding, and invalidateAll schedules the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // No variables exist here, so any id is ignored and nothing is stored.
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
