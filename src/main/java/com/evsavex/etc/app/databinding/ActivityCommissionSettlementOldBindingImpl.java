/*
 * Shows one old-style commission settlement record: a CommissionDetailsOld set through setData is
 * read field by field in executeBindings and written to eight text views. Two dirty bits drive the
 * flow: setData sets 0x1 when the record changes, and invalidateAll sets 0x2. A pass runs when
 * either bit is set and recomputes every value, since the 0x3 mask covers both. Dates are
 * formatted by TimeUtil.getTimeText and amounts by AmountConversionUtil.centToYuan, with suffix
 * text added to the title, send time and total. The buttons and the RecyclerView are only looked
 * up by id and get no bound values.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds data to R.layout.activity_commission_settlement_old: as the current edition's screen does,
 * the period, the time it came, the status and the amounts (in yuan).
 */
public class ActivityCommissionSettlementOldBindingImpl extends ActivityCommissionSettlementOldBinding {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the four id views appear here. Slots 5 to 12 hold the bound text views, which
        // mapBindings finds through their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.btnFeedback, 2);
        sViewsWithIds.put(R.id.llBtn, 3);
        sViewsWithIds.put(R.id.rvData, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ActivityCommissionSettlementOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the four ids at 1 to 4, and the eight bound text views at
        // 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionSettlementOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared after mapping, because it was needed only to place the
        // view in its slot.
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
        setRootTag(root);
        // Runs last, after all eight text views are assigned, so the first pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from setData's 0x1, and either one alone
                // passes the 0x3 test in executeBindings.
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
        // Only the data variable is accepted, and any other id returns false so the caller knows
        // it was not set. A value of another type would fail the cast here.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.CommissionDetailsOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.CommissionDetailsOld Data) {
        // The reference is stored before the bit is set, so a pass triggered by this flag reads
        // the new record. Null is allowed and shows the empty defaults.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property, then schedules the rebind that writes the
        // views.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is not observed field by field, so later edits inside it reach the views only
        // after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setData arriving during
            // this pass therefore sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one record, even if setData replaces mData
        // meanwhile.
        com.evsavex.etc.app.bean.CommissionDetailsOld data = mData;
        // These are the defaults used when data is null: every amount 0, every string null, and
        // the status color 0.
        int dataNeedPayAmount = 0;
        int dataReceivedAmount = 0;
        int dataHandlingAmount = 0;
        int dataOtherAmount = 0;
        int dataDebitAmount = 0;
        java.lang.String dataSettlementStartTime = null;
        java.lang.String dataSettlementEndTime = null;
        java.lang.String dataSendTime = null;
        java.lang.String dataOperateStatusText = null;
        int dataOperateStatusTextColor = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataSendTimeCollect = null;
        java.lang.String dataTotalAmountYuan = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record the text expressions below still run, on null times and zero
                // amounts.
                if (data != null) {
                    // read data.needPayAmount
                    dataNeedPayAmount = data.needPayAmount;
                    // read data.receivedAmount
                    dataReceivedAmount = data.receivedAmount;
                    // read data.handlingAmount
                    dataHandlingAmount = data.handlingAmount;
                    // read data.otherAmount
                    dataOtherAmount = data.otherAmount;
                    // read data.debitAmount
                    dataDebitAmount = data.debitAmount;
                    // read data.settlementStartTime
                    dataSettlementStartTime = data.settlementStartTime;
                    // read data.settlementEndTime
                    dataSettlementEndTime = data.settlementEndTime;
                    // read data.sendTime
                    dataSendTime = data.sendTime;
                    // read data.operateStatusText
                    dataOperateStatusText = data.getOperateStatusText();
                    // read data.operateStatusTextColor
                    dataOperateStatusTextColor = data.getOperateStatusTextColor();
                }
                // settlement period followed by the title suffix
                dataTitle = com.base.library.utils.TimeUtil.getTimeText(dataSettlementStartTime, "yyyy.MM.dd") + " - "
                        + com.base.library.utils.TimeUtil.getTimeText(dataSettlementEndTime, "yyyy.MM.dd") + "服务费结算";
                // send time followed by the "received" suffix
                dataSendTimeCollect = com.base.library.utils.TimeUtil.getTimeText(dataSendTime, "yyyy.MM.dd HH:mm") + "收到";
                // total amount with the currency unit appended
                dataTotalAmountYuan = com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataNeedPayAmount) + "元";
        }
        // This second check uses the same mask, so views are written only when a bit was set, and
        // a pass with clear flags leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataSendTimeCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataOperateStatusText);
            // The color is a packed int, and with a null record it is 0, which Android reads as
            // fully transparent.
            this.mboundView7.setTextColor(dataOperateStatusTextColor);
            // The four part amounts are shown converted but without the unit suffix, unlike the
            // total in mboundView12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataReceivedAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataDebitAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataHandlingAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(dataOtherAmount));
            // The total shows needPayAmount, not a sum of the four parts above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataTotalAmountYuan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
