/*
 * Shows the three strings of a CommissionBankBean in three TextViews that are not in the id table
 * and sit at slots 9 to 11. setData stores the bean and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and either bit makes executeBindings read payeeName, bankAccount and bank and push them to
 * the views. The eight views with ids go to the base class from slots 1 to 8. mData and
 * mDirtyFlags are the shared state, and the flags are swapped under the instance lock so a change
 * that lands during binding is kept for the next pass.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds data to R.layout.dialog_commission_bank_confirm: the payee, the account and its bank, as the
 * enterprise dialog fills its fields.
 */
public class DialogCommissionBankConfirmBindingImpl extends DialogCommissionBankConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnChangeInfo, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.etReason, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.layoutInfo, 5);
        sViewsWithIds.put(R.id.rlTitle, 6);
        sViewsWithIds.put(R.id.viewBackground, 7);
        sViewsWithIds.put(R.id.viewLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public DialogCommissionBankConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root at 0, the id-mapped views at 1 to 8 and the three bound TextViews
        // at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCommissionBankConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the data bit 0x1, so a full invalidation is told apart from
                // setData but still matches the 0x3 mask.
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
        // Only BR.data is accepted; for any other id the value is ignored and false is returned. A
        // value of a type other than CommissionBankBean fails at the cast.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.CommissionBankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.CommissionBankBean Data) {
        // The field is written before the flag, so the pass that the flag triggers reads this
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Taking and zeroing the flags together means a setData that comes after this point
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.CommissionBankBean data = mData;
        java.lang.String dataPayeeName = null;
        java.lang.String dataBankAccount = null;
        java.lang.String dataBank = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the three strings stay null, and those nulls are passed to the
                // TextViews. For example, setData(null) sets bit 0x1, and 0x1 & 0x3 is nonzero, so
                // the views are still updated.
                if (data != null) {
                    // read data.payeeName
                    dataPayeeName = data.payeeName;
                    // read data.bankAccount
                    dataBankAccount = data.bankAccount;
                    // read data.bank
                    dataBank = data.bank;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataPayeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataBankAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataBank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
