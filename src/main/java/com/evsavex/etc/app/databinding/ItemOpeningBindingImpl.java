/*
 * Turns an OpeningCardItem into the card's texts, visibilities and click listener. The constructor
 * locates eight views through mapBindings: the root CardView at index 0 and the seven public
 * views. It then clears their tags and calls invalidateAll, which sets dirty bit 0x2 and schedules
 * a rebind. setItem stores the item, sets bit 0x1 and also schedules a rebind. The later
 * executeBindings pass takes and clears the dirty bits under the lock, and rewrites every view
 * when either bit is set. mDirtyFlags is the shared state, always touched inside
 * synchronized(this).
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;

public class ItemOpeningBindingImpl extends ItemOpeningBinding {

    /**
     * Both tables are null because every located view carries a binding expression: there are no
     * included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root of the card at bindings[0]. It is kept only to clear its tag and has no public field.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOpeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of view slots: index 0 for the root and 1 through 7 for the public
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOpeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots to views, for example bindings[1] to plateNumber, bindings[6] to
        // goOpen and bindings[7] to open.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.base.library.widget.ShapeTextView) bindings[6]
            , (com.base.library.widget.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the markers mapBindings used to find each view, so those views end up with no
        // tag.
        this.call.setTag(null);
        this.goOpen.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.open.setTag(null);
        this.order.setTag(null);
        this.orderNum.setTag(null);
        this.plateNumber.setTag(null);
        this.success.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones. This call replaces that with
        // 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only the full-rebind bit, which lies inside the 0x3 mask
                // that executeBindings tests.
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
        // Only the item variable is recognised. Any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.OpeningCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; the next pass then clears the texts, hides open, shows goOpen and
     * removes the click listener.
     */
    public void setItem(@Nullable com.evsavex.etc.app.item.OpeningCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing under the lock means a setItem that arrives during this pass
            // sets its bit again. It then gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemDataStatus = null;
        int androidXDatabindingViewDataBindingSafeUnboxItemDataStatus = 0;
        boolean itemDataMobileNumberIsEmpty = false;
        java.lang.String itemDataMobileNumber = null;
        java.lang.String itemDataStatusDesc = null;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemDataTypeName = null;
        java.lang.String itemDataPlateNumber = null;
        int itemDataMobileNumberIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemDataStatusIsMinusOne = false;
        java.lang.String itemStatus = null;
        com.evsavex.etc.app.bean.OrderBean itemData = null;
        java.lang.String itemDataName = null;

        // 0x3 covers item change (0x1) and full rebind (0x2). When neither bit is set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mItem != null) {
                    // read item.data
                    itemData = mItem.data;
                    // read item.onClickListener
                    itemOnClickListener = mItem.getOnClickListener();
                    // read item.status
                    itemStatus = mItem.getStatus();
                }

                if (itemData != null) {
                    // read item.data.status
                    itemDataStatus = itemData.status;
                    // read item.data.typeName
                    itemDataTypeName = itemData.typeName;
                    // read item.data.mobileNumber
                    itemDataMobileNumber = itemData.mobileNumber;
                    // read item.data.plateNumber
                    itemDataPlateNumber = itemData.plateNumber;
                    // read item.data.statusDesc
                    itemDataStatusDesc = itemData.statusDesc;
                    // read item.data.name
                    itemDataName = itemData.name;
                }

                // read ViewDataBinding.safeUnbox(item.data.status)
                androidXDatabindingViewDataBindingSafeUnboxItemDataStatus = androidx.databinding.ViewDataBinding.safeUnbox(itemDataStatus);
                // read StringUtils.isEmpty(item.data.mobileNumber)
                itemDataMobileNumberIsEmpty = com.base.library.utils.StringUtils.isEmpty(itemDataMobileNumber);
            // safeUnbox has already turned a null status into 0, so missing data counts as neither
            // -1 nor -2. The bits set here and below record which branch was taken; only 0x4 is
            // read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataMobileNumberIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (ViewDataBinding.safeUnbox(item.data.status))==(-1)
                itemDataStatusIsMinusOne = (androidXDatabindingViewDataBindingSafeUnboxItemDataStatus)==(-1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStatusIsMinusOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read StringUtils.isEmpty(item.data.mobileNumber) ? View.GONE : View.VISIBLE
                itemDataMobileNumberIsEmptyViewGONEViewVISIBLE = ((itemDataMobileNumberIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The -2 test runs only when bit 0x4 says the status is not -1, like a short-circuit OR.
        // Status -2 yields true here; status -1 skips the test and leaves false, which the OR
        // below ignores.
        boolean isMinusTwoStatus = false;
        if ((dirtyFlags & 0x4L) != 0) {

            if ((dirtyFlags & 0x4L) != 0) {

                    // read (ViewDataBinding.safeUnbox(item.data.status))==(-2)
                    isMinusTwoStatus = (androidXDatabindingViewDataBindingSafeUnboxItemDataStatus)==(-2);
            }
        }
        boolean statusIsMinusOneOrMinusTwo = false;
        int openVisibility = 0;
        int goOpenVisibility = 0;
        // Example: status 3 fails both tests, so open is GONE and goOpen is VISIBLE. Status -1 or
        // -2 gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                // a status of -1 or -2 shows "open" and hides "goOpen"
                statusIsMinusOneOrMinusTwo = ((itemDataStatusIsMinusOne) ? (true) : (isMinusTwoStatus));
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsMinusOneOrMinusTwo) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                openVisibility = ((statusIsMinusOneOrMinusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                goOpenVisibility = ((statusIsMinusOneOrMinusTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All seven views are written together in one block. order shows data.name, orderNum shows
        // data.typeName and success shows data.statusDesc.
        if ((dirtyFlags & 0x3L) != 0) {

            this.call.setOnClickListener(itemOnClickListener);
            this.call.setVisibility(itemDataMobileNumberIsEmptyViewGONEViewVISIBLE);
            this.goOpen.setVisibility(goOpenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.open, itemStatus);
            this.open.setVisibility(openVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, itemDataTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.success, itemDataStatusDesc);
        }
    }
    /**
     * Starting at all ones means bindings are pending from construction until invalidateAll
     * narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
