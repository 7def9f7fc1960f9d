/*
 * Finds nine views by resource id plus the root LinearLayout, and keeps one variable: a StockBean
 * whose catName and matName strings are written into two TextViews. setData, reached directly or
 * through setVariable, stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and writes
 * both texts when either bit was set. The other seven views are only passed to the superclass.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds data to R.layout.activity_team_material_segment_details; every field is found by its id.
 */
public class ActivityTeamMaterialSegmentDetailsBindingImpl extends ActivityTeamMaterialSegmentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are bindings slots: R.id.rvData maps to 7, so bindings[7] is cast to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catName, 1);
        sViewsWithIds.put(R.id.layoutSegmentDetails, 2);
        sViewsWithIds.put(R.id.layoutStock, 3);
        sViewsWithIds.put(R.id.llSegmentDetails, 4);
        sViewsWithIds.put(R.id.matName, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.rvData, 7);
        sViewsWithIds.put(R.id.segment, 8);
        sViewsWithIds.put(R.id.tips, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeamMaterialSegmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 gives slot 0 to the root and slots 1 to 9 to the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTeamMaterialSegmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.base.library.widget.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, so the first pass writes the texts from mData, which is
                // null until setData runs.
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
        // Any other id returns false, and a value that is not a StockBean makes the cast throw
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.StockBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.StockBean Data) {
        this.mData = Data;
        // Only the flag update is locked; notifyPropertyChanged then tells BR.data listeners
        // before the rebind is asked for.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and zeroing in one locked step means a setData during this pass sets a new
            // bit and requests its own rebind instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData once keeps both texts from the same bean even if setData replaces it
        // mid-pass.
        com.evsavex.etc.app.bean.StockBean data = mData;
        java.lang.String dataCatName = null;
        java.lang.String dataMatName = null;

        // Mask 0x3 catches both bits: setData alone leaves 0x1 and invalidateAll leaves 0x2, and
        // each ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, and null is what the two TextViews are given.
            if (data != null) {
                // read data.catName
                dataCatName = data.catName;
            }
            if (data != null) {
                // read data.matName
                dataMatName = data.matName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catName, dataCatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matName, dataMatName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
