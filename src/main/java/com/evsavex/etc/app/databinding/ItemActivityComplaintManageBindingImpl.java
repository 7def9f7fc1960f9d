/*
 * Maps the inflated view tree into an array, hands the views to the parent constructor, and copies
 * a ComplaintOrderInfo's plate number, status text, status color and employee name into three text
 * views. setData or setVariable set a dirty bit and request a rebind. executeBindings later copies
 * and clears the bits under the object lock, then writes the views. The long mDirtyFlags is the
 * only state shared between these calls. Each access to it is synchronized, so a set on one thread
 * and a rebind on another cannot lose a bit.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemActivityComplaintManageBindingImpl extends ItemActivityComplaintManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 to 3 hold the root
        // and the three tagged text views, so id-only views start at 4 and run up to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUser, 4);
        sViewsWithIds.put(R.id.tvEndMessage, 5);
        sViewsWithIds.put(R.id.tvSubordinate, 6);
        sViewsWithIds.put(R.id.rvData, 7);
        sViewsWithIds.put(R.id.viewDiving, 8);
        sViewsWithIds.put(R.id.llBtn, 9);
        sViewsWithIds.put(R.id.btnBlacklist, 10);
        sViewsWithIds.put(R.id.btnContact, 11);
        sViewsWithIds.put(R.id.btnPlatformHandle, 12);
        sViewsWithIds.put(R.id.btnDetails, 13);
        sViewsWithIds.put(R.id.btnHandle, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemActivityComplaintManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: index 0 for the root plus indexes 1 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemActivityComplaintManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order, so each view is picked by slot.
        // For example, btnDetails is the third button argument but sits in slot 13, and
        // btnPlatformHandle is the fifth button argument but sits in slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers used to find the views during mapping, freeing
        // the views for ordinary tags. The root instead gets the binding's own tag so the binding
        // can later be found from it.
        this.mboundView0.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the views are filled even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh. Assigning rather than OR-ing drops older bits,
                // which loses nothing because executeBindings treats both bits alike through the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The constructor replaces the initial all-ones value
            // with 0x2, so a fresh binding reports true until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.data, so a caller setting variables generically
        // can tell that this layout lacks that variable. A value of the wrong type for BR.data
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.ComplaintOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evsavex.etc.app.bean.ComplaintOrderInfo Data) {
        // The field is written before the dirty bit is set and the rebind requested, so the queued
        // executeBindings reads the new order.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the data property changed, separately from
        // refreshing the views.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear, under the lock. A setData that arrives while the views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStatusColor = 0;
        java.lang.String dataEmpName = null;
        java.lang.String dataPlateNumber = null;
        java.lang.String dataChannelStatusDesc = null;
        com.evsavex.etc.app.bean.ComplaintOrderInfo data = mData;

        // Either bit triggers the read. With null data all four locals keep their defaults: the
        // three texts become null and show empty, and the status color becomes 0, which as an ARGB
        // value is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.channelStatusDesc
                    dataChannelStatusDesc = data.channelStatusDesc;
                    // read data.empName
                    dataEmpName = data.empName;
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.getStatusColor()
                    dataStatusColor = data.getStatusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, dataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataChannelStatusDesc);
            // setTextColor takes an ARGB color int, so getStatusColor must return a color value
            // rather than a resource id.
            this.tvStatus.setTextColor(dataStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataEmpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
