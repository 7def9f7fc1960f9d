/*
 * Fills the payment-record row from a PaymentRecordInfo. setData stores the record and marks the
 * dirty mask, and executeBindings later copies its pay time, plate number and remarks into three
 * TextViews. Bit 0x1 of the mask stands for the data variable and bit 0x2 for a full invalidate,
 * and a pass writes views only when one of them is set. tvAmount is captured by its id and gets no
 * text from this class.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemActivtiyPaymentRecordBindingImpl extends ItemActivtiyPaymentRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvAmount has an id but no binding expression, so this map places it in slot 4 of the
        // array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 4);
    }
    // views
    @NonNull
    private final FrameLayout layoutRoot;

    public ItemActivtiyPaymentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root FrameLayout in slot 0, the tagged texts in slots 1 to
        // 3, and tvAmount in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivtiyPaymentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: amount, date, plate, message.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // tvAmount is left out of these tag resets because it was found by id.
        this.tvDate.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the invalidate bit 0x2 and schedules
                // a bind.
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
        // Only BR.data is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.PaymentRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evsavex.etc.app.bean.PaymentRecordInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR is locked so that a concurrent snapshot in executeBindings cannot drop the
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no field to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step; changes made afterwards schedule
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.PaymentRecordInfo Data = mData;
        java.lang.String DataRemarks = null;
        java.lang.String DataPayTime = null;
        java.lang.String DataPlateNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, and the three texts are set to null.
                if (Data != null) {
                    // read Data.remarks
                    DataRemarks = Data.remarks;
                    // read Data.payTime
                    DataPayTime = Data.payTime;
                    // read Data.plateNumber
                    DataPlateNumber = Data.plateNumber;
                }
        }
        // Values and writes share the 0x3 test, so a pass with neither bit set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, DataPayTime);
            TextViewBindingAdapter.setText(this.tvLicensePlate, DataPlateNumber);
            TextViewBindingAdapter.setText(this.tvMessage, DataRemarks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
