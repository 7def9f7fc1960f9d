/*
 * Maps the views of activity_staff_top_bar_base into the fields declared by
 * ActivityStaffTopBarBaseBinding. The static table assigns each view id a slot, mapBindings fills
 * a 10-entry array from it, and the private constructor casts the slots into the superclass's
 * parameter order. The root LinearLayout sits in slot 0 and doubles as the rootView field. With no
 * variables or observed fields, mDirtyFlags only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityStaffTopBarBaseBindingImpl extends ActivityStaffTopBarBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 go to the ids and slot 0 to the root, which is why the constructor asks for
        // an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btn_right_img, 4);
        sViewsWithIds.put(R.id.iv_read_status, 5);
        sViewsWithIds.put(R.id.btn_right_text, 6);
        sViewsWithIds.put(R.id.tvDotNum, 7);
        sViewsWithIds.put(R.id.top_line, 8);
        sViewsWithIds.put(R.id.viewContent, 9);
    }

    public ActivityStaffTopBarBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slot 9 plus the root slot. Adding a tenth id at slot 10 would need
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStaffTopBarBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order; for example, btnBack comes from
        // slot 2 because btn_back maps to 2. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[2]
            , (com.base.library.widget.ImageViewBase) bindings[4]
            , (com.base.library.widget.TextViewBase) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.base.library.widget.TextViewBase) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            );
        // The root is already held as rootView, so its mapping tag is cleared here. setRootTag
        // then records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks one rebind as pending, so executeBindings runs before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any nonzero value makes
                // hasPendingBindings return true.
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
            // With nothing to bind, this only clears the flag, ending the pending state until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
