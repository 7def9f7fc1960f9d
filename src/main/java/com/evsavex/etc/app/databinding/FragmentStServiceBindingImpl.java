/*
 * Concrete binding for fragment_st_service that finds nine views with ids and the root ScrollView,
 * then tracks whether a rebind is pending. mapBindings walks the tree once into a ten-slot array,
 * and the private constructor casts the slots into the parent's fields. No view is written during
 * executeBindings, so invalidateAll, requestRebind and executeBindings only set and clear
 * mDirtyFlags under this object's lock.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class FragmentStServiceBindingImpl extends FragmentStServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 holds the root. For example,
        // R.id.rvETCVideoTutorial maps to 5, and the private constructor casts bindings[5] to
        // RecyclerView, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 1);
        sViewsWithIds.put(R.id.rvFunction, 2);
        sViewsWithIds.put(R.id.llETCVideoTutorial, 3);
        sViewsWithIds.put(R.id.tvText, 4);
        sViewsWithIds.put(R.id.rvETCVideoTutorial, 5);
        sViewsWithIds.put(R.id.llETCdiscount, 6);
        sViewsWithIds.put(R.id.rvETCdiscount, 7);
        sViewsWithIds.put(R.id.llHlpe, 8);
        sViewsWithIds.put(R.id.rvHelp, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentStServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root slot plus the nine ids above. Because sIncludes is null,
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.base.library.widget.RecyclerViewBase) bindings[7]
            , (com.base.library.widget.RecyclerViewBase) bindings[2]
            , (com.base.library.widget.RecyclerViewBase) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The cast requires the layout's top view to be a ScrollView, or it throws
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings consumed, then tags root with this binding so it can be
        // found from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0 is the only flag used.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
