/*
 * Supplies the concrete binding for the withdrawal application layout: it finds every view that
 * has an id in the inflated tree and hands them to the parent constructor. The static table
 * sViewsWithIds gives each view id a slot number in the array that mapBindings fills. The private
 * constructor then reads those slots back by number, so the table and the casts must stay in step.
 * The layout has no variables or binding expressions, so the dirty flag only records that a rebind
 * was requested. executeBindings clears that flag without writing to any view.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

public class ActivityWithdrawalApplicationBindingImpl extends ActivityWithdrawalApplicationBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the top view, and the ids take slots 1 to 31. Example: R.id.btnSubmit
        // maps to 31, so bindings[31] is cast to Button and passed on as btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuReceivedAmount, 1);
        sViewsWithIds.put(R.id.menuWithdrawalType, 2);
        sViewsWithIds.put(R.id.tvWithdrawalDetails, 3);
        sViewsWithIds.put(R.id.llAccountSingle, 4);
        sViewsWithIds.put(R.id.tvTitleAccount, 5);
        sViewsWithIds.put(R.id.btnChangeBank1, 6);
        sViewsWithIds.put(R.id.menuPayeeName, 7);
        sViewsWithIds.put(R.id.menuBankAccountSingle, 8);
        sViewsWithIds.put(R.id.menuBankSingle, 9);
        sViewsWithIds.put(R.id.menuPayeeNumber, 10);
        sViewsWithIds.put(R.id.menuPayeePhone, 11);
        sViewsWithIds.put(R.id.llAccountEnterprise, 12);
        sViewsWithIds.put(R.id.tvTitleAccountEnterprise, 13);
        sViewsWithIds.put(R.id.btnChangeBank2, 14);
        sViewsWithIds.put(R.id.menuEnterpriseName, 15);
        sViewsWithIds.put(R.id.menuBankAccount, 16);
        sViewsWithIds.put(R.id.menuBank, 17);
        sViewsWithIds.put(R.id.llInvoice, 18);
        sViewsWithIds.put(R.id.layoutInvoiceType, 19);
        sViewsWithIds.put(R.id.tvInvoiceType, 20);
        sViewsWithIds.put(R.id.tvInvoiceAmount, 21);
        sViewsWithIds.put(R.id.etInvoiceAmount, 22);
        sViewsWithIds.put(R.id.rvInvoiceImage, 23);
        sViewsWithIds.put(R.id.llRemark, 24);
        sViewsWithIds.put(R.id.etRemark, 25);
        sViewsWithIds.put(R.id.llLogistics, 26);
        sViewsWithIds.put(R.id.tvExpressCompany, 27);
        sViewsWithIds.put(R.id.etExpressCompany, 28);
        sViewsWithIds.put(R.id.tvtrackingNo, 29);
        sViewsWithIds.put(R.id.etTrackingNo, 30);
        sViewsWithIds.put(R.id.btnSubmit, 31);
    }
    /**
     * The layout's top RelativeLayout, read from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithdrawalApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: one slot for the top view plus the 31 mapped ids. Adding an id
        // with slot 32 or higher needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // reads the slot that sViewsWithIds assigned to that view; for example, btnChangeBank1
        // comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.base.library.widget.ItemMenuView) bindings[17]
            , (com.base.library.widget.ItemMenuView) bindings[16]
            , (com.base.library.widget.ItemMenuView) bindings[8]
            , (com.base.library.widget.ItemMenuView) bindings[9]
            , (com.base.library.widget.ItemMenuView) bindings[15]
            , (com.base.library.widget.ItemMenuView) bindings[7]
            , (com.base.library.widget.ItemMenuView) bindings[10]
            , (com.base.library.widget.ItemMenuView) bindings[11]
            , (com.base.library.widget.ItemMenuView) bindings[1]
            , (com.base.library.widget.ItemMenuView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the top view, so setRootTag can then store this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once the view is
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for "rebind everything". With no variables, it is the only bit this
                // class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the super constructor returns, so
     * the constructor's later invalidateAll call replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
