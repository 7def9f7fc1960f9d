/*
 * Binds a DeptPerformanceItem to a row that shows the team name, the person count and a labelled
 * device total. setItem or setVariable stores the item, raises dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads item.data once and
 * writes three text views. The constructor maps a seven-slot view array, passes four views to the
 * superclass, keeps the root layout and two text views for itself, and invalidates so the first
 * pass runs even with no item.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemDeptPerformanceBindingImpl extends ItemDeptPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id because they carry no binding expression; slots 0 to 3 hold
        // the root and the three bound text views.
        sViewsWithIds.put(R.id.llNotData, 4);
        sViewsWithIds.put(R.id.layoutData, 5);
        sViewsWithIds.put(R.id.rvPerformance, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDeptPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root is at 0, the name text at 1,
        // tvActivationNum at 2 and the person count text at 3, followed by the three views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeptPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (layoutData, llNotData,
        // rvPerformance, tvActivationNum), so the slot numbers do not run in sequence.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvActivationNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which the 0x3 mask in executeBindings treats as a full
                // refresh of all three texts.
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
        // Unknown ids return false and change nothing; a value that is not a DeptPerformanceItem
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.DeptPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.DeptPerformanceItem Item) {
        // The item is stored before bit 0x1 is raised, so the queued pass reads it. The rebind is
        // scheduled to run later, not inside this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the copy and reset happen under the lock, a setItem racing this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataPersonCount = null;
        java.lang.String itemDataName = null;
        java.lang.String stringValueOf簀激活设备数 = null;
        java.lang.String itemDataTotal = null;
        com.evsavex.etc.app.item.DeptPerformanceItem item = mItem;
        com.evsavex.etc.app.bean.TeamCount itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null data leaves all three strings null, so the name and person
                // count texts are cleared.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                if (itemData != null) {
                    // read item.data.personCount
                    itemDataPersonCount = itemData.personCount;
                    // read item.data.name
                    itemDataName = itemData.name;
                    // read item.data.total
                    itemDataTotal = itemData.total;
                }



                // The concatenation runs even when itemDataTotal is null, and Java then appends
                // the text "null" after the fixed prefix. A total of "12" gives the prefix
                // followed by 12.
                stringValueOf簀激活设备数 = ("激活设备数："+itemDataTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One mask test covers all three views, so any dirty bit rewrites every text together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataPersonCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationNum, stringValueOf簀激活设备数);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
