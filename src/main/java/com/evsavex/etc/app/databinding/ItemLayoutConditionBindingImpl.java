/*
 * Shows a FilterCondition as a selectable row. The name text is the condition's value. When
 * selected, the check icon is visible and the text uses mainColor; otherwise the icon is GONE and
 * the text uses black1. setCondition marks a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads the condition once, then applies visibility,
 * text and color together.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemLayoutConditionBindingImpl extends ItemLayoutConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the ConstraintLayout root, 1 the name text and 2 the check
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (image, then text), not slot order,
        // so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation re-applies every view.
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
        if (BR.condition == variableId) {
            setCondition((com.evsavex.etc.app.bean.FilterCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCondition(@Nullable com.evsavex.etc.app.bean.FilterCondition Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            // ORed so that a pending 0x2 invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the FilterCondition are not observed. Flipping select on the same object
        // updates the row only after setCondition or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset under one lock let a concurrent setCondition schedule a new pass
        // instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivCheckVisibility = 0;
        int tvNameTextColor = 0;
        java.lang.String itemValue = null;
        boolean conditionSelect = false;
        com.evsavex.etc.app.bean.FilterCondition condition = mCondition;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null condition, value stays null and select stays false, so the row shows
                // empty text in the unselected style.
                if (condition != null) {
                    // read condition.value
                    itemValue = condition.getValue();
                    // read condition.select
                    conditionSelect = condition.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(conditionSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read condition.select ? View.VISIBLE : View.GONE
                ivCheckVisibility = ((conditionSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read condition.select ? R.color.mainColor : R.color.black1
                tvNameTextColor = ((conditionSelect) ? (getColorFromResource(tvName, R.color.mainColor)) : (getColorFromResource(tvName, R.color.black1)));
        }
        // Text, icon visibility and color are applied in one block, so the icon and the text color
        // always reflect the same select value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCheck.setVisibility(ivCheckVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemValue);
            this.tvName.setTextColor(tvNameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): condition.select is false
        flag 3 (0x8L), flag 5 (0x20L): condition.select is true
    flag mapping end*/
}
