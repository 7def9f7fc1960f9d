/*
 * Connects one pre-order card to a PreorderOrderItem. The constructor finds the card's views with
 * mapBindings and schedules a first full pass. setItem stores the item, raises bit 0x1 and
 * requests a rebind. executeBindings runs later, reads the item's showOrderSource() and
 * showStatus() and four strings from its data, turns null strings into "" and writes six
 * TextViews. The pending-work bits in mDirtyFlags are shared between these methods, and each read
 * or write of them is guarded by synchronized(this).
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemPreorderOrderBindingImpl extends ItemPreorderOrderBinding {

    /**
     * No sub-layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that only has an id to its slot in the bindings array. Slot 0 is the root
     * card, slots 1 to 6 are views with binding expressions, and slots 7 to 11 are these id-only
     * views, which gives the 12 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.plate_label, 8);
        sViewsWithIds.put(R.id.phone_label, 9);
        sViewsWithIds.put(R.id.order_source, 10);
        sViewsWithIds.put(R.id.apply_time, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slots 4 to 6 are held here, not in the superclass. executeBindings writes the mobile number,
     * order source and created time into them.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemPreorderOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array. Tagged views go to their
        // tag's slot and id-only views to the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPreorderOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 11, 7, 10, 9, 8, 3, 2 and 1 in its parameter order. The slot
        // numbers must stay in step with sViewsWithIds and the layout tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.plateNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a first pass. This replaces the all-ones starting
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Bit 0x2 alone
                // already makes executeBindings redo every expression through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type for BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.PreorderOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.PreorderOrderItem Item) {
        // The item is stored before bit 0x1 is raised, so a pass that sees the bit reads this
        // item. requestRebind schedules executeBindings instead of running it here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local fields, so no field change ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setItem that arrives during this pass sets a
            // fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderType = null;
        String status = null;
        com.evsavex.etc.app.item.PreorderOrderItem item = mItem;
        java.lang.String itemDataPlateNum = null;
        java.lang.String itemDataMobileNum = null;
        java.lang.String itemDataEtcTypeName = null;
        boolean itemDataPlateNumJavaLangStringNull = false;
        com.evsavex.etc.app.bean.PreOrderData.RowsBean itemData = null;
        boolean itemDataCreatedTimeJavaLangStringNull = false;
        java.lang.String itemDataPlateNumJavaLangStringNullTFTEmptyString = null;
        java.lang.String itemDataCreatedTime = null;
        java.lang.String itemDataCreatedTimeJavaLangStringNullTValueString = null;
        java.lang.String itemDataEtcTypeNameJavaLangStringNullTFTEmptyString = null;
        boolean itemDataMobileNumJavaLangStringNull = false;
        boolean itemDataEtcTypeNameJavaLangStringNull = false;
        java.lang.String itemDataMobileNumJavaLangStringNullTValueString = null;

        // Either bit 0x1 (item set) or bit 0x2 (invalidateAll) recomputes every value. With
        // neither bit, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null item, orderType, status and itemData stay null, so all four data
                    // strings below end up as "".
                    if (item != null) {
                        // read item.showOrderSource()
                        orderType = item.showOrderSource();
                        // read item.showStatus()
                        status = item.showStatus();
                    }


                    if (item != null) {
                        // read item.data
                        itemData = item.data;
                    }


                    // A null data object leaves all four strings null; each then falls back to "".
                    if (itemData != null) {
                        // read item.data.createdTime
                        itemDataCreatedTime = itemData.getCreatedTime();
                        // read item.data.etcTypeName
                        itemDataEtcTypeName = itemData.getEtcTypeName();
                        // read item.data.plateNum
                        itemDataPlateNum = itemData.getPlateNum();
                        // read item.data.mobileNum
                        itemDataMobileNum = itemData.getMobileNum();
                    }


                // read item.data.createdTime == null
                itemDataCreatedTimeJavaLangStringNull = (itemDataCreatedTime) == (null);
                // read item.data.etcTypeName == null
                itemDataEtcTypeNameJavaLangStringNull = (itemDataEtcTypeName) == (null);
                // read item.data.plateNum == null
                itemDataPlateNumJavaLangStringNull = (itemDataPlateNum) == (null);
                // read (item.data.mobileNum) == (null)
                itemDataMobileNumJavaLangStringNull = ((itemDataMobileNum) == (null));
            // Records in the local copy of the flags which side of each null test was taken:
            // 0x80/0x40 for created time, 0x20/0x10 for type name, 0x200/0x100 for plate number
            // and 0x8/0x4 for mobile number.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataCreatedTimeJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataEtcTypeNameJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataPlateNumJavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataMobileNumJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.data.createdTime) == (null) ? "" : item.data.createdTime
                itemDataCreatedTimeJavaLangStringNullTValueString = ((itemDataCreatedTimeJavaLangStringNull) ? ("") : (itemDataCreatedTime));
                // read (item.data.etcTypeName) == (null) ? "" : item.data.etcTypeName
                itemDataEtcTypeNameJavaLangStringNullTFTEmptyString = ((itemDataEtcTypeNameJavaLangStringNull) ? ("") : (itemDataEtcTypeName));
                // read (item.data.plateNum) == (null) ? "" : item.data.plateNum
                itemDataPlateNumJavaLangStringNullTFTEmptyString = ((itemDataPlateNumJavaLangStringNull) ? ("") : (itemDataPlateNum));
                // read (item.data.mobileNum) == (null) ? "" : item.data.mobileNum
                itemDataMobileNumJavaLangStringNullTValueString = ((itemDataMobileNumJavaLangStringNull) ? ("") : (itemDataMobileNum));
        }
        // Example: if the data has plateNum "A1" and a null mobileNum, plateNumber shows "A1" and
        // mboundView4 shows "". The show* results go to mboundView5 and tvStatus as returned, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataMobileNumJavaLangStringNullTValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataCreatedTimeJavaLangStringNullTValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemDataPlateNumJavaLangStringNullTFTEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataEtcTypeNameJavaLangStringNullTFTEmptyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
