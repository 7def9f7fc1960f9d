/*
 * Binds an inflated fragment_dispute_performance tree to typed fields. mapBindings walks the tree
 * once into twelve slots: the root LinearLayout at 0 and the eleven ids of sViewsWithIds at 1 to
 * 11. The private constructor casts each slot to its own class and passes them to the superclass
 * in slot order. These range from a plain View to ImageViews, layouts, TextViews and two recycler
 * views. No data is bound, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.fragment_dispute_performance; every field is found by its id.
 */
public class FragmentDisputePerformanceBindingImpl extends FragmentDisputePerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // con_bg takes slot 1 and is passed on as a plain View, so no widget-specific cast applies
        // to it.
        sViewsWithIds.put(R.id.con_bg, 1);
        sViewsWithIds.put(R.id.ivDispute, 2);
        sViewsWithIds.put(R.id.ivProductType, 3);
        sViewsWithIds.put(R.id.linCondition, 4);
        sViewsWithIds.put(R.id.linDispute, 5);
        sViewsWithIds.put(R.id.linProduct, 6);
        sViewsWithIds.put(R.id.rlType, 7);
        // rv_condition, in slot 8, is cast to the platform RecyclerView, while rvData, in slot 9,
        // is cast to RecyclerViewBase.
        sViewsWithIds.put(R.id.rv_condition, 8);
        sViewsWithIds.put(R.id.rvData, 9);
        sViewsWithIds.put(R.id.tv_dispute_type, 10);
        sViewsWithIds.put(R.id.tv_product_type, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDisputePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus eleven ids, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDisputePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.base.library.widget.RecyclerViewBase) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, so pending work is reported from
        // construction on.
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
            // Resetting to 0 is all the binding work, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
