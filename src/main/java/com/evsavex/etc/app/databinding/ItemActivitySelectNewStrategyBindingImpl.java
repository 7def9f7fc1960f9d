/*
 * Binds a NewStrategyItem to its row. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then reads item.data's name, productDes and flag, writes the name and
 * description, and shows tvTips only when flag is true. The dirty bits in mDirtyFlags are shared
 * between setters and the bind pass and guarded by synchronizing on this.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemActivitySelectNewStrategyBindingImpl extends ItemActivitySelectNewStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No table is needed, since every view in the row is reached through a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemActivitySelectNewStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout at 0, tvName at 1, tvHint at 2 and tvTips at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivitySelectNewStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches the superclass order tvHint, tvName, tvTips, so tvHint comes from slot 2, tvName
        // from 1 and tvTips from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        this.tvName.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass with no item writes null to both texts and hides tvTips, because
                // flag defaults to false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the all-ones starting value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and other ids return false. A wrongly typed value fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.NewStrategyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.NewStrategyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setItem during the bind leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.NewStrategyInfo itemData = null;
        java.lang.String itemDataProductDes = null;
        int itemDataFlagTvTipsAndroidVisi = 0;
        boolean itemDataFlag = false;
        java.lang.String itemDataName = null;
        com.evsavex.etc.app.item.NewStrategyItem item = mItem;

        // Runs when the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                if (itemData != null) {
                    // read item.data.productDes
                    itemDataProductDes = itemData.productDes;
                    // read item.data.flag
                    itemDataFlag = itemData.flag;
                    // read item.data.name
                    itemDataName = itemData.name;
                }
            // 0x4 and 0x8 only note which branch the flag took. Later checks test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.data.flag ? View.VISIBLE : View.GONE
                itemDataFlagTvTipsAndroidVisi = ((itemDataFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: flag true gives View.VISIBLE for tvTips; flag false, or a null item or data,
        // gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, itemDataProductDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
            this.tvTips.setVisibility(itemDataFlagTvTipsAndroidVisi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.data.flag ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.data.flag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
