/*
 * Binds item_obu_activate to an OBUActivateItem. It shows the item's status, its data's plate
 * number and trimmed type name, and puts the item's click listener on the call view. setItem marks
 * bit 0x1 and invalidateAll bit 0x2 in mDirtyFlags under the object lock. executeBindings takes
 * and clears both bits together, reads the item only when either is set, and then pushes all four
 * values to the views. The constructor resolves views through mapBindings and calls invalidateAll,
 * so a first pass runs even with no item.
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

public class ItemObuActivateBindingImpl extends ItemObuActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBtn, 5);
        sViewsWithIds.put(R.id.btnSynchronizationStatus, 6);
        sViewsWithIds.put(R.id.btnActivation, 7);
        sViewsWithIds.put(R.id.tvMoreBtn, 8);
        sViewsWithIds.put(R.id.viewDiving, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemObuActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 through 9, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemObuActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's type in the layout, or creating the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tags on the root and the four views carrying expressions. setRootTag
        // then records this binding on the root view.
        this.call.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateNumber.setTag(null);
        this.tvEtcType.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can drop a pending 0x1 bit, which is harmless because 0x2 alone
                // triggers the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and other ids return false. A variable of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.OBUActivateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.OBUActivateItem Item) {
        // Stores the item, sets bit 0x1, notifies BR.item observers, and schedules executeBindings
        // rather than running it now.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setItem during the pass causes
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatus = null;
        com.evsavex.etc.app.item.OBUActivateItem item = mItem;
        java.lang.String itemDataTypeName = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemDataPlateNumber = null;
        com.evsavex.etc.app.bean.OrderBean itemData = null;

        // Runs when the item bit or the refresh bit is set. For example, 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                    // getStatus and getOnClickListener are called only on a non-null item. With a
                    // null item, both stay null and the call view loses its listener.
                    if (item != null) {
                        // read item.status
                        itemStatus = item.getStatus();
                        // read item.onClickListener
                        itemOnClickListener = item.getOnClickListener();
                    }
            // read item.data
                    itemData = ((item != null) ? item.data : null);


                    // Null data leaves the plate number and type name null, which clears those
                    // texts. The type name is then trimmed, so " Car " is shown as "Car", and a
                    // null name stays null.
                    if (itemData != null) {
                        // read item.data.plateNumber
                        itemDataPlateNumber = itemData.plateNumber;
                        // read item.data.typeName
                        itemDataTypeName = itemData.typeName;
                    }


                        // read item.data.typeName.trim()
                        itemDataTypeName = ((itemDataTypeName) != null) ? (itemDataTypeName).trim() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier listener. A non-null listener also makes the call
            // view clickable.
            this.call.setOnClickListener(itemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEtcType, itemDataTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
