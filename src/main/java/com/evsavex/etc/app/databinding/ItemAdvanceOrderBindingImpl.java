/*
 * Fills an advance-order row from an AdvanceOrderItem and keeps watching the item's
 * AdvanceETCOrder data bean. executeBindings registers that bean as observable field 0, so a
 * change reported for all of its properties reaches onChangeItemData and queues a new pass. The
 * dirty mask uses bit 0x1 for the bean, 0x2 for the item and 0x4 for a full invalidate, and a pass
 * writes views when any of the three is set. Each pass shows the plate number, ETC type name and
 * pay status text, and shows cancelOrder only when the bean's isCancelClick() is true.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemAdvanceOrderBindingImpl extends ItemAdvanceOrderBinding  {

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
    private final RelativeLayout layoutRoot;

    public ItemAdvanceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root RelativeLayout in slot 0, then plateNumber 1, etcType
        // 2, tvStatus 3 and cancelOrder 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAdvanceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot that the data bean uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelOrder.setTag(null);
        this.etcType.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.plateNumber.setTag(null);
        this.tvStatus.setTag(null);
        // The binding is stored on the root view, and then the first bind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x4 here because bits 0x1 and 0x2 belong to the bean and
                // the item.
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.AdvanceOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.AdvanceOrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item sets bit 0x2, and the bean it holds is registered during the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data bean registered in executeBindings and is the only slot handled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.evsavex.etc.app.bean.AdvanceETCOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(com.evsavex.etc.app.bean.AdvanceETCOrder ItemData, int fieldId) {
        // Only a BR._all notification marks bit 0x1; a change to a single named property returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change affects this layout, so it
            // schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so bits set during the pass
            // trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDataPlateNum = null;
        boolean ItemDataIsCancelClick = false;
        int ItemDataIsCancelClickCancelOrderAndroidVisibilityVISIBLECancelOrderAndroidVisibilityGONE = 0;
        com.evsavex.etc.app.item.AdvanceOrderItem Item = mItem;
        com.evsavex.etc.app.bean.AdvanceETCOrder ItemData = null;
        java.lang.String DataPayStatusStr = null;
        java.lang.String DataEtcTypeName = null;

        // Mask 0x7 covers the bean, the item and the invalidate bit.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Item != null) {
                    // read Item.data
                    ItemData = Item.data;
                }
                // This registers the current bean in slot 0 and replaces any earlier bean; a null
                // bean just drops the registration.
                updateRegistration(0, ItemData);


                // Without a bean the strings stay null and isCancelClick stays false, which hides
                // cancelOrder.
                if (ItemData != null) {
                    // read Item.data.plateNum
                    ItemDataPlateNum = ItemData.plateNum;
                    // read Item.data.payStatusStr
                    DataPayStatusStr = ItemData.payStatusStr;
                    // read Item.data.etcTypeName
                    DataEtcTypeName = ItemData.etcTypeName;
                    // read Item.data.isCancelClick()
                    ItemDataIsCancelClick = ItemData.isCancelClick();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ItemDataIsCancelClick) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Item.data.isCancelClick() ? View.VISIBLE : View.GONE
                ItemDataIsCancelClickCancelOrderAndroidVisibilityVISIBLECancelOrderAndroidVisibilityGONE = ((ItemDataIsCancelClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four views are written together. cancelOrder gets View.VISIBLE when isCancelClick()
        // is true and View.GONE otherwise, so the hidden button takes no layout space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cancelOrder.setVisibility(ItemDataIsCancelClickCancelOrderAndroidVisibilityVISIBLECancelOrderAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcType, DataEtcTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, ItemDataPlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, DataPayStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.data
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): Item.data.isCancelClick() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Item.data.isCancelClick() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
