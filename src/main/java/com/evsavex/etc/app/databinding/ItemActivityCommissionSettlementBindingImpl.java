/*
 * Fills the commission row from its item: cardNum goes to tvNum, cardName to tvProduct, and
 * cardPrice, after AmountConversionUtil.centToYuan, to tvUnitPrice. mDirtyFlags records why a pass
 * is pending, with bit 0 for a new item and bit 1 for invalidateAll. setItem and invalidateAll set
 * a bit and request a rebind. executeBindings takes and clears the bits under the lock and then
 * writes the texts.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemActivityCommissionSettlementBindingImpl extends ItemActivityCommissionSettlementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the views are located by their binding tags, not through a separate id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemActivityCommissionSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root RelativeLayout and the three bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivityCommissionSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow tag order, so tvNum, the first argument, comes from slot 2, and tvProduct
        // comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvProduct.setTag(null);
        this.tvUnitPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no item set yet, a pass still runs: it writes null to tvNum and tvProduct
                // and centToYuan(0) to tvUnitPrice.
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
        // Any other id returns false; a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.bean.CommissionProductDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.bean.CommissionProductDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit. The texts change on the scheduled pass, not
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local field is observed. Changing fields inside the same
        // CommissionProductDetails does not refresh the row until setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem that arrives during
            // this pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCardNum = null;
        int itemCardPrice = 0;
        com.evsavex.etc.app.bean.CommissionProductDetails item = mItem;
        java.lang.String itemCardName = null;
        java.lang.String ItemCardPriceStringForItemCardPrice = null;

        // The 0x3 mask matches either bit. After the constructor plus setItem the flags are 0x3,
        // and after a later setItem alone they are 0x1; both cases enter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and the price stays 0, which is still
                // passed to centToYuan.
                if (item != null) {
                    // read item.cardNum
                    itemCardNum = item.cardNum;
                    // read item.cardPrice
                    itemCardPrice = item.cardPrice;
                    // read item.cardName
                    itemCardName = item.cardName;
                }


                // read com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(itemCardPrice)
                ItemCardPriceStringForItemCardPrice = com.evsavex.etc.app.utils.AmountConversionUtil.centToYuan(itemCardPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes happen only when a bit was consumed, so a pass with no pending flags leaves
            // the texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, itemCardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProduct, itemCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPrice, ItemCardPriceStringForItemCardPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
