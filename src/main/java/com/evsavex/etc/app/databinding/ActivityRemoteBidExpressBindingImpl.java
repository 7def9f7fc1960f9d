/*
 * Concrete binding for the express layout that finds its views by id and hands them to
 * ActivityRemoteBidExpressBinding. sViewsWithIds gives each id a slot number. The constructor lets
 * mapBindings fill an 8-slot array from the root, with slot 0 holding the root RelativeLayout and
 * slots 1 to 7 holding the ids, then passes the slots to the parent in the parent's parameter
 * order. The binding stores no variables and watches no fields, so a rebind pass only clears
 * mDirtyFlags.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityRemoteBidExpressBindingImpl extends ActivityRemoteBidExpressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 8 given to mapBindings. For example, btnSend
        // is put at 7, so bindings[7] becomes the Button passed as the parent's first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlExpressName, 1);
        sViewsWithIds.put(R.id.tvExpressNameText, 2);
        sViewsWithIds.put(R.id.etExpressName, 3);
        sViewsWithIds.put(R.id.rlExpressNum, 4);
        sViewsWithIds.put(R.id.tvExpressNumText, 5);
        sViewsWithIds.put(R.id.etExpressNum, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRemoteBidExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteBidExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here. setRootTag then stores this binding on the root, so a
        // later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only marks the binding clean, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
