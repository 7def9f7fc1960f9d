/*
 * Fills one violation-control row from a ViolationControlItem. setItem or setVariable stores the
 * item and marks it dirty, requestRebind schedules executeBindings, and executeBindings reads
 * item.data, formats its times, joins its contact strings and sets text and visibility on the
 * row's views. The calls share mDirtyFlags, which is read and written under the instance lock. Bit
 * 0x1 means the item changed and bit 0x2 means everything must be rebound; each pass clears the
 * flags and writes all views whenever either bit was set.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ViolationControlBean;
import com.evsavex.etc.app.item.ViolationControlItem;

public class ItemViolationControlBindingImpl extends ItemViolationControlBinding {

    /**
     * No included layouts, so the mapping step has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUserText, 14);
        sViewsWithIds.put(R.id.tvHigherLevel, 15);
        sViewsWithIds.put(R.id.tvTypeText, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 and mboundView8 are shown only when status is 2, mboundView5 only when status
     * is 3, and mboundView12 is hidden when status is 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root once and returns 17 slots indexed as above; the private constructor
     * casts each slot to its view type, so those casts must match the layout.
     */
    public ItemViolationControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemViolationControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing each tag removes the markers mapBindings used to find the views, so they do not
        // stay set on them.
        this.btnUnfreeze.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStatus.setTag(null);
        this.tvType.setTag(null);
        this.tvUser.setTag(null);
        // setRootTag links root to this binding so that a later lookup on the same view can return
        // it; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by this
                // single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item, which tells the caller the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.ViolationControlItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.ViolationControlItem Item) {
        // Stores and rebinds on every call, even when the same item is passed again; the bit is
        // ORed in, so a pending 0x2 survives.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setItem that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataTypeDesc = null;
        String itemDataApplyReason = null;
        String itemDataComplaintNum = null;
        String itemDataApplyPersonMobile = null;
        String itemDataCreateTimeText = null;
        String itemDataUnsealTimeText = null;
        String itemDataEmployeeNamePhone = null;
        String itemDataStatusText = null;
        int solvedGoneVisibility = 0;
        int solvedVisibleVisibility = 0;
        int pendingVisibility = 0;
        ViolationControlItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            ViolationControlBean itemData = null;
            String itemDataUnsealTime = null;
            int itemDataStatus = 0;
            String itemDataApplyPerson = null;
            String itemDataApplyMobile = null;
            String itemDataEmployeePhone = null;
            String itemDataCreateTime = null;
            String itemDataEmployeeName = null;

            // A null item and an item with null data take the same path: the strings stay null and
            // status stays 0, which counts as neither solved nor pending.
            if (item != null) {
                itemData = item.data;
            }

            if (itemData != null) {
                itemDataUnsealTime = itemData.unsealTime;
                itemDataStatus = itemData.status;
                itemDataTypeDesc = itemData.getTypeDesc();
                itemDataApplyPerson = itemData.applyPerson;
                itemDataApplyMobile = itemData.applyMobile;
                itemDataEmployeePhone = itemData.employeePhone;
                itemDataApplyReason = itemData.applyReason;
                itemDataComplaintNum = itemData.complaintNum;
                itemDataCreateTime = itemData.createTime;
                itemDataEmployeeName = itemData.employeeName;
            }

            // Both times go through TimeUtil with the same pattern string.
            itemDataUnsealTimeText = TimeUtil.getTimeText(itemDataUnsealTime, "yyyy-MM-dd HH:mm:ss");
            // status 3: unfrozen, status 2: pending review
            boolean itemDataStatusSolved = itemDataStatus == 3;
            boolean itemDataStatusPending = itemDataStatus == 2;
            // Plain string concatenation joins person and mobile with nothing between them.
            itemDataApplyPersonMobile = itemDataApplyPerson + itemDataApplyMobile;
            itemDataCreateTimeText = TimeUtil.getTimeText(itemDataCreateTime, "yyyy-MM-dd HH:mm:ss");
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStatusSolved) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStatusPending) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Worked case: status 3 hides btnUnfreeze and mboundView12, shows mboundView5 and sets
            // tvStatus to the fixed label. Status 2 shows mboundView8 and mboundView10 and leaves
            // the button visible. Any other status, such as 0, shows the button and mboundView12,
            // hides those three panels and sets tvStatus to an empty string.
            solvedGoneVisibility = itemDataStatusSolved ? View.GONE : View.VISIBLE;
            itemDataStatusText = itemDataStatusSolved ? "已解除" : "";
            solvedVisibleVisibility = itemDataStatusSolved ? View.VISIBLE : View.GONE;
            pendingVisibility = itemDataStatusPending ? View.VISIBLE : View.GONE;
            // Employee name and phone are separated by a tab character.
            itemDataEmployeeNamePhone = itemDataEmployeeName + "\t" + itemDataEmployeePhone;
        }
        // Every view is written on each pass where either bit is set; nothing tracks which single
        // field changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnUnfreeze.setVisibility(solvedGoneVisibility);
            this.mboundView10.setVisibility(pendingVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, itemDataApplyReason);
            this.mboundView12.setVisibility(solvedGoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemDataCreateTimeText);
            this.mboundView5.setVisibility(solvedVisibleVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemDataUnsealTimeText);
            TextViewBindingAdapter.setText(this.mboundView7, itemDataComplaintNum);
            this.mboundView8.setVisibility(pendingVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, itemDataApplyPersonMobile);
            TextViewBindingAdapter.setText(this.tvStatus, itemDataStatusText);
            TextViewBindingAdapter.setText(this.tvType, itemDataTypeDesc);
            TextViewBindingAdapter.setText(this.tvUser, itemDataEmployeeNamePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
