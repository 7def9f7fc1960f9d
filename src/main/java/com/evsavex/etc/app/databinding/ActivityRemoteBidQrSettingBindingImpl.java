/*
 * Wraps the view tree of activity_remote_bid_qr_setting, the largest layout here. mapBindings
 * fills a 25-slot array with the root LinearLayout and twenty-four id-tagged views: buttons, a
 * phone EditText, image views, RelativeLayout rows, labels and a background view. The private
 * constructor casts each slot in index order into the superclass. A dirty-flag long under the
 * instance lock is the only other state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it without writing to any view.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_remote_bid_qr_setting; every field is found by its id.
 */
public class ActivityRemoteBidQrSettingBindingImpl extends ActivityRemoteBidQrSettingBinding {

    /**
     * Null: no included layouts, so no nested bindings are created or checked.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to array index, from 1 to 24; index 0 holds the root and is not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnBack is slot 1 and is cast to ButtonBase, while btnCreateQR in slot 2 is a plain
        // Button.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnCreateQR, 2);
        // etPhone is slot 3, the only EditText; the ImageViews ivCarMore, ivClearPhone, ivModeMore
        // and ivTruckMore follow as slots 4 to 7.
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.ivCarMore, 4);
        sViewsWithIds.put(R.id.ivClearPhone, 5);
        sViewsWithIds.put(R.id.ivModeMore, 6);
        sViewsWithIds.put(R.id.ivTruckMore, 7);
        // llContent is slot 8, a LinearLayout separate from the root held in mboundView0.
        sViewsWithIds.put(R.id.llContent, 8);
        // Slots 9 to 12 are the RelativeLayout rows rlCar, rlMode, rlPhone and rlTruck.
        sViewsWithIds.put(R.id.rlCar, 9);
        sViewsWithIds.put(R.id.rlMode, 10);
        sViewsWithIds.put(R.id.rlPhone, 11);
        sViewsWithIds.put(R.id.rlTruck, 12);
        // toolbar is slot 13 and is cast to RelativeLayout like the rows above, not to a toolbar
        // class.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tvCarProduct, 14);
        sViewsWithIds.put(R.id.tvCarText, 15);
        sViewsWithIds.put(R.id.tvExplain, 16);
        sViewsWithIds.put(R.id.tvHandling, 17);
        sViewsWithIds.put(R.id.tvMode, 18);
        sViewsWithIds.put(R.id.tvModeText, 19);
        sViewsWithIds.put(R.id.tvPhoneText, 20);
        // tv_title is slot 21 and is cast to TextViewBase; the other text ids in slots 14 to 23
        // are plain TextViews.
        sViewsWithIds.put(R.id.tv_title, 21);
        // The id is spelled tvTruckProudct and must stay that way to match the layout; it maps to
        // slot 22.
        sViewsWithIds.put(R.id.tvTruckProudct, 22);
        sViewsWithIds.put(R.id.tvTruckText, 23);
        // viewTitleBg is slot 24, the last argument, and is cast only to View.
        sViewsWithIds.put(R.id.viewTitleBg, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemoteBidQrSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: twenty-four ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteBidQrSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false. Argument order follows slot order, so adding a view means adding its id above,
        // raising the count in mapBindings and inserting a cast here at the same index. A class
        // mismatch in any slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.base.library.widget.TextViewBase) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag after mapping, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1L and requests a rebind, so a fresh binding
        // reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is pending, whether -1L before the constructor body
            // or 0x1L after it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are bound, so the pass consists only of clearing the flag;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
