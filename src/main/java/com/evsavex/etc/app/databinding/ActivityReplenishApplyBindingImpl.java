/*
 * Concrete binding for the replenish-apply layout that locates 23 views by id and gives them to
 * ActivityReplenishApplyBinding. sViewsWithIds numbers the ids from 1 to 23 in the order they are
 * put. mapBindings fills a 24-slot array from the root, with slot 0 holding the root
 * RelativeLayout, and the constructor reorders the slots into the parent's alphabetical parameter
 * list. There are no variables or watched fields, so a binding pass only resets mDirtyFlags.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityReplenishApplyBindingImpl extends ActivityReplenishApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 24 given to mapBindings is 23 id slots plus slot 0 for the root. Adding an id
        // therefore means a new unique number and a larger count, or the new slot falls outside
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.layoutProduct, 3);
        sViewsWithIds.put(R.id.tvProductText, 4);
        sViewsWithIds.put(R.id.tvProduct, 5);
        sViewsWithIds.put(R.id.layoutDeviceType, 6);
        sViewsWithIds.put(R.id.tvDeviceTypeText, 7);
        sViewsWithIds.put(R.id.tvDeviceType, 8);
        sViewsWithIds.put(R.id.viewDivingDeviceType, 9);
        sViewsWithIds.put(R.id.tvReplenishQuantityText, 10);
        sViewsWithIds.put(R.id.tvReplenishQuantityUnit, 11);
        sViewsWithIds.put(R.id.etNewQuota, 12);
        sViewsWithIds.put(R.id.tvConsigneeText, 13);
        sViewsWithIds.put(R.id.etConsignee, 14);
        sViewsWithIds.put(R.id.tvPhoneText, 15);
        sViewsWithIds.put(R.id.etPhone, 16);
        sViewsWithIds.put(R.id.layoutCity, 17);
        sViewsWithIds.put(R.id.tvAddressText, 18);
        sViewsWithIds.put(R.id.tvAddress, 19);
        sViewsWithIds.put(R.id.tvDetailedAddressText, 20);
        sViewsWithIds.put(R.id.etDetailedAddress, 21);
        sViewsWithIds.put(R.id.tvTips1, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReplenishApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityReplenishApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because slots follow put order while arguments follow field names. For
        // example, btnNext at 23 goes first, etConsignee at 14 goes second, and tvTips at 1 is the
        // second-to-last. Each cast throws ClassCastException if the view under that id has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass. Before this call,
        // mDirtyFlags still has every bit set from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings clears the flag, so a caller sees a pending pass
                // right after construction or invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever makes the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
