/*
 * Concrete binding for fragment_user. It finds each view that has an id once and casts it into the
 * field order FragmentUserBinding expects. sViewsWithIds maps each view id to a slot in the array
 * that mapBindings fills, and the private constructor reads those slots back by the same numbers.
 * The layout has no expressions or variables, so the dirty-flag cycle only sets and clears one
 * bit: invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that clear is still outstanding.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, built once when the class loads, and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root FrameLayout, so id slots start at 1. For example,
        // R.id.companyName is stored at 7 and read back as bindings[7].
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.viewContent, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.llCompany, 6);
        sViewsWithIds.put(R.id.companyName, 7);
        sViewsWithIds.put(R.id.deptName, 8);
        sViewsWithIds.put(R.id.rlIncome, 9);
        sViewsWithIds.put(R.id.viewIncome, 10);
        sViewsWithIds.put(R.id.tvWithdrawal, 11);
        sViewsWithIds.put(R.id.llIncomeTitle, 12);
        sViewsWithIds.put(R.id.tvIncomeTitle, 13);
        sViewsWithIds.put(R.id.ivIncomeDoubt, 14);
        sViewsWithIds.put(R.id.tvIncomeText, 15);
        sViewsWithIds.put(R.id.tvIncome, 16);
        sViewsWithIds.put(R.id.ivWithdrawingDoubt, 17);
        sViewsWithIds.put(R.id.tvWithdrawingText, 18);
        sViewsWithIds.put(R.id.tvWithdrawing, 19);
        sViewsWithIds.put(R.id.ivWithdrawnDoubt, 20);
        sViewsWithIds.put(R.id.tvWithdrawnText, 21);
        sViewsWithIds.put(R.id.tvWithdrawn, 22);
        sViewsWithIds.put(R.id.llPerformance, 23);
        sViewsWithIds.put(R.id.rvMenuPerformance, 24);
        sViewsWithIds.put(R.id.llService, 25);
        sViewsWithIds.put(R.id.rvMenuService, 26);
        sViewsWithIds.put(R.id.llOhter, 27);
        sViewsWithIds.put(R.id.rvMenuOther, 28);
        sViewsWithIds.put(R.id.viewTitle, 29);
        sViewsWithIds.put(R.id.viewStatusBar, 30);
        sViewsWithIds.put(R.id.llCustomerService, 31);
        sViewsWithIds.put(R.id.ivSetting, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 33 slots: the root at index 0 plus the 32 ids registered above. This count
        // must grow if an id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked. The casts follow the
        // parent constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.base.library.widget.HeadInfoView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Schedules a first pass so that hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has, so plain assignment is enough.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields nothing can change that would need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only consumes the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
