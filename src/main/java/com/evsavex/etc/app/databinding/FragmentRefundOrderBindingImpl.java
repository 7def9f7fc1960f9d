/*
 * Connects R.layout.fragment_refund_order to a RefundOrderFragment, so that tapping tvFilter or
 * ivFilter calls showCondition. Views come from a seven-slot array filled once in the constructor.
 * After that the only changing state is mDirtyFlags, written under the object's lock by
 * setFragment (bit 0x1) and invalidateAll (bit 0x2). executeBindings takes and zeroes those bits.
 * When either bit is set, it rebuilds the two click listeners from the current fragment.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds fragment to R.layout.fragment_refund_order; every named view is found by its id.
 */
public class FragmentRefundOrderBindingImpl extends FragmentRefundOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills slot 0 with the root view itself, so six ids need seven slots.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.tvFilter, 3);
        sViewsWithIds.put(R.id.ivFilter, 4);
        sViewsWithIds.put(R.id.rvOrder, 5);
        sViewsWithIds.put(R.id.condition, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRefundOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRefundOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; tvSearch, for example, is the
        // last argument but comes from slot 2.
        super(bindingComponent, root, 0
            , (com.evsavex.etc.app.activity.preorder.SelectConditionView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.base.library.widget.RecyclerViewBase) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirtying everything makes the first pass run the listener step even before setFragment,
        // leaving both listeners null until a fragment arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value of the wrong class makes the cast throw
        // ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.evsavex.etc.app.fragment.preorder.RefundOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evsavex.etc.app.fragment.preorder.RefundOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered callbacks that BR.fragment changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.fragment.preorder.RefundOrderFragment fragment = mFragment;
        // The mask 0x3 covers both bits, so flags of 0x1, 0x2 or 0x3 all trigger the rebuild,
        // while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFilter.setOnClickListener(fragment == null ? null : v -> fragment.showCondition());
            // Each lambda captures the local fragment, so a later setFragment takes effect only
            // after another pass.
            this.ivFilter.setOnClickListener(fragment == null ? null : v -> fragment.showCondition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
