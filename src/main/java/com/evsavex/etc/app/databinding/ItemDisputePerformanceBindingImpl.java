/*
 * Renders one DisputePerformanceItem into eleven of the row's twelve text views. The plate number
 * and status go into the named views, and nine more values of item.data go into views found by
 * tag, ending with the employee name and phone. tvHigherLevel is exposed but never written here.
 * setItem sets the item bit and requests a rebind. executeBindings clears the pending bits under
 * the lock before reading, so a change made while it runs is kept for the next pass. Nothing
 * inside the item is observed, so edits to item.data need another setItem or invalidateAll.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_dispute_performance: the dispute's plate, status, abnormal type, package,
 * OBU and card numbers, activation and creation times, remark, and its employee's name and phone.
 */
public class ItemDisputePerformanceBindingImpl extends ItemDisputePerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views have ids; the nine mboundView fields carry no id and are located by the
     * layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPlateNumber, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvHigherLevel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 through mboundView12 receive, in order: abnormalType, packageName, obuNo, etcNo,
     * activationTime, createTime, remark, and the employee name and phone.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ItemDisputePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the three id views at 1 to 3, and the tagged text views
        // at 4 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDisputePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvHigherLevel, slot 1 to tvPlateNumber and slot 2 to tvStatus, matching
        // the id table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its binding tag cleared once it is captured.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Attaches this binding to the root, so DataBindingUtil.getBinding can find it from the
        // root view.
        setRootTag(root);
        // Leaves only bit 0x2 set and requests the first bind.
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
            // Returns true while either bit is set, meaning executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.DisputePerformanceItem) variable);
        }
        else {
            // Any other variable id is rejected with false, and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.DisputePerformanceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a concurrent setItem either lands
            // in this pass or sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.DisputePerformanceItem item = mItem;
        // itemData stays null when item or its data is null, and then every text below gets null.
        com.evsavex.etc.app.bean.DisputePerformanceBean itemData = null;
        java.lang.String itemDataEmpName = null;
        java.lang.String itemDataEmpPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
                if (itemData != null) {
                    // read item.data.getEmpName(), item.data.getEmpPhone(): the last of empArray
                    itemDataEmpName = itemData.getEmpName();
                    itemDataEmpPhone = itemData.getEmpPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads item.data again instead of itemData, with the same null checks, so the result
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, item != null && item.data != null ? item.data.plateNumber : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, item != null && item.data != null ? item.data.status : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemData != null ? itemData.abnormalType : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemData != null ? itemData.packageName : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemData != null ? itemData.obuNo : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemData != null ? itemData.etcNo : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemData != null ? itemData.activationTime : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemData != null ? itemData.createTime : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemData != null ? itemData.remark : null);
            // Name and phone come from the getters read above, so they are null whenever itemData
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemDataEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemDataEmpPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
