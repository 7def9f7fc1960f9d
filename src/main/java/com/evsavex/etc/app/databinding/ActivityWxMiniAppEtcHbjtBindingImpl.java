/*
 * Binds the activity_wx_mini_app_etc_hbjt layout. It exposes a back button, download and share
 * image buttons, a background image, a code image, a toolbar, a product label and a title.
 * mapBindings fills a nine-slot array: the root goes in slot 0 and the eight keyed views in slots
 * 1 to 8. The private constructor casts each slot to the type the superclass declares and passes
 * them in order. It then keeps the root LinearLayout and marks the binding dirty. Because the
 * layout declares no variables and observes no fields, the rebind only clears the dirty flag, and
 * nothing is written to the views here.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_wx_mini_app_etc_hbjt; every field is found by its id.
 */
public class ActivityWxMiniAppEtcHbjtBindingImpl extends ActivityWxMiniAppEtcHbjtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.ibtnDownload, 2);
        sViewsWithIds.put(R.id.ibtnShare, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.ivCode, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvCarProduct, 7);
        // The table runs from slot 1 to slot 8. For example, tv_title sits at slot 8 and becomes
        // the last super argument.
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWxMiniAppEtcHbjtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the 8 keyed views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWxMiniAppEtcHbjtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.base.library.widget.TextViewBase) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the binding to the root view, whose tag was cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops from all bits set to bit 0 only. Both values count as pending in
                // hasPendingBindings.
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
        // No variables exist, so every id reports success and nothing is stored.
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
            // Zeroing the flag is the whole rebind, since none of the eight views takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
