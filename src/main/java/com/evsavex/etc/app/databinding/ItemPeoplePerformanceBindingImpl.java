/*
 * Writes a PeoplePerformanceItem's TeamCount name and total into two text views of the performance
 * row. The constructor maps six views, with the empty-state layout, data container and list found
 * by id at slots 3 to 5. It then clears the bound views' tags and calls invalidateAll, which sets
 * bit 0x2; setItem sets bit 0x1. Both schedule executeBindings, which rewrites the two texts when
 * either bit is set.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemPeoplePerformanceBindingImpl extends ItemPeoplePerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no binding expressions, so they fill slots 3, 4 and 5 by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNotData, 3);
        sViewsWithIds.put(R.id.layoutData, 4);
        sViewsWithIds.put(R.id.rvPerformance, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Untagged-by-id TextView at slot 1 that shows item.data.name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPeoplePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound texts at 1 and 2, and the id-only views at 3 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPeoplePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvActivationNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes both texts.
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
        // Any other variable id is rejected with false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.PeoplePerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.PeoplePerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // A setItem arriving during this pass sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvActivationNumAndroidStringItemDataTotal = null;
        com.evsavex.etc.app.bean.TeamCount itemData = null;
        java.lang.String androidStringItemDataTotal = null;
        java.lang.String itemDataName = null;
        com.evsavex.etc.app.item.PeoplePerformanceItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // When the item or its data is null, both name and total stay null.
                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                    // read item.data.total
                    androidStringItemDataTotal = itemData.total;
                }


                // "激活设备数：" + item.data.total
                tvActivationNumAndroidStringItemDataTotal = "激活设备数：" + androidStringItemDataTotal;
        }
        // Example: a total of "12" shows the label followed by 12. A null total shows the label
        // followed by the text null, as Java string concatenation produces.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationNum, tvActivationNumAndroidStringItemDataTotal);
        }
    }
    /**
     * All ones marks bindings pending from construction until invalidateAll narrows the flags to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
