/*
 * Concrete binding for activity_increase_quota_step1. It collects the layout's twenty identified
 * views plus the root into one array, passes them to ActivityIncreaseQuotaStep1Binding, and keeps
 * a rebind cycle that has no variables or expressions to apply. The dirty flag, read and written
 * only under synchronized(this), is the only mutable state: invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityIncreaseQuotaStep1BindingImpl extends ActivityIncreaseQuotaStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 20 each hold one view. With slot 0 for the root the array needs 21 entries,
        // the count passed to mapBindings.
        sViewsWithIds.put(R.id.viewStep, 1);
        sViewsWithIds.put(R.id.llStep1, 2);
        sViewsWithIds.put(R.id.llStep2, 3);
        sViewsWithIds.put(R.id.llStep3, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.layoutProduct, 7);
        sViewsWithIds.put(R.id.tvProductText, 8);
        sViewsWithIds.put(R.id.tvProduct, 9);
        sViewsWithIds.put(R.id.etNewQuota, 10);
        sViewsWithIds.put(R.id.tvNewQuotaUnit, 11);
        sViewsWithIds.put(R.id.tvNewQuotaText, 12);
        sViewsWithIds.put(R.id.tvDepositText, 13);
        sViewsWithIds.put(R.id.tvDepositUnit, 14);
        sViewsWithIds.put(R.id.tvDeposit, 15);
        sViewsWithIds.put(R.id.etPaymentAmount, 16);
        sViewsWithIds.put(R.id.tvPaymentAmountText, 17);
        sViewsWithIds.put(R.id.tvVoucherText, 18);
        sViewsWithIds.put(R.id.ivVoucher, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIncreaseQuotaStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once, storing each view whose id appears in
        // sViewsWithIds at its slot and the tagged root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityIncreaseQuotaStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order: btnNext comes first and
        // reads slot 20, etNewQuota reads 10, and viewStep, last, reads 1. Changing the slots or
        // the parent's parameters without the other would put a view in the wrong field or fail a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag makes the root view resolve
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the one pending rebind; requestRebind then schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since the
            // constructor ends with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and dropped, returning true, because there is nothing to
        // hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind; with 0 local
        // fields none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
