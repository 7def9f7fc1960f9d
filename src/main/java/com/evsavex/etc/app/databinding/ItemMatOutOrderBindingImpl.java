/*
 * Binds one material outbound order row. A MatOutOrderItem passed to setItem or setVariable raises
 * a dirty bit and requests a rebind. executeBindings then reads the item and its MatOrderBean data
 * to fill texts, colors, visibilities and click listeners. The dirty bits in mDirtyFlags are the
 * only state shared between the setter and the binding pass, and they are read and cleared under
 * the instance lock. View references come from the bindings array that mapBindings fills from the
 * root, at fixed indexes that the constructor casts to the expected widget types.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.library.utils.StringUtils;
import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.item.MatOutOrderItem;

/**
 * 物料出库单
 */
public class ItemMatOutOrderBindingImpl extends ItemMatOutOrderBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have ids but no bound expressions to slots 17 to 19 of the
     * bindings array, so mapBindings stores them next to the bound views in slots 0 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlName, 17);
        sViewsWithIds.put(R.id.ll_mid, 18);
        sViewsWithIds.put(R.id.ll_status, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ConstraintLayout mboundView12;

    /**
     * Starts with all bits set so the row counts as pending until the first binding pass. Bit 0x1
     * means the item changed and bit 0x2 means a full invalidation, and executeBindings treats
     * either one the same way.
     */
    private long mDirtyFlags = -1L;

    public ItemMatOutOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19: the bound views at 0 to 16 plus the three id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMatOutOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameters, and each index
        // picks the view mapBindings stored in that slot; the 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (ShapeTextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clearing each tag removes the marker the layout used to locate that bound view, leaving
        // the tag slot free at runtime.
        this.address.setTag(null);
        this.catName.setTag(null);
        this.createTime.setTag(null);
        this.look.setTag(null);
        this.matName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.movNum.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.receiveType.setTag(null);
        this.refuse.setTag(null);
        this.reqEmpName.setTag(null);
        this.sure.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Forces a first pass that writes every view even though no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending item bit, which changes nothing here
                // because 0x2 alone already triggers the full pass.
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
        // Only the item variable exists in this layout; returning false tells the caller the id
        // was not consumed.
        if (BR.item == variableId) {
            setItem((MatOutOrderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MatOutOrderItem Item) {
        // The field is written before the flag is raised so the pass scheduled by requestRebind
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed; this is separate from scheduling the
        // view update.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem or invalidateAll can make the row
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setItem that arrives during
        // the pass sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatOutOrderItem item = mItem;
        int itemStatusColor = 0;
        String itemTime = null;
        View.OnClickListener itemClick = null;
        String itemStatus = null;
        String itemReceiveType = null;
        String itemReceiveAddress = null;
        MatOrderBean matOrderBean = null;
        String itemMovNum = null;
        String itemReqEmpName = null;
        String dataRefuseReason = null;
        String dataCatName = null;
        String dataMatName = null;
        String dataContact = null;
        String dataPhone = null;
        int refuseReasonVisibility = 0;
        int receiveTypeLayoutVisibility = 0;
        int receiveTypeColor = 0;
        int sureVisibility = 0;
        int statusVisibility = 0;
        int refuseVisibility = 0;

        // Every value starts as null or 0 and is only replaced when item or its data is present,
        // so a null item clears the views rather than leaving a recycled row's content.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemReqEmpName = item.reqEmpName();
                    matOrderBean = item.data;
                    itemTime = item.getTime();
                    itemReceiveAddress = item.receiveAddress();
                    itemMovNum = item.movNum();
                    itemStatusColor = item.getStatusColor();
                    itemClick = item.getOnClickListener();
                    itemStatus = item.getStatus();
                    itemReceiveType = item.receiveType();
                }

                // With no bean, status and receive type stay 0, which hides the sure button, shows
                // tvStatus, hides mboundView12 and picks stone_green for the receive type text.
                int dataStatus = 0;
                int dataReceiveType = 0;
                if (matOrderBean != null) {
                    dataRefuseReason = matOrderBean.refuseReason;
                    dataCatName = matOrderBean.catName;
                    dataMatName = matOrderBean.matName;
                    dataContact = matOrderBean.contact;
                    dataStatus = matOrderBean.status;
                    dataReceiveType = matOrderBean.receiveType;
                    dataPhone = matOrderBean.phone;
                }

                boolean itemDataRefuseReasonIsEmpty = StringUtils.isEmpty(dataRefuseReason);
                boolean itemStatus1 = dataStatus == 1;
                boolean itemReceiveType2 = dataReceiveType == 2;

                // Example: status 1 with receive type 2 shows the sure button, hides tvStatus,
                // shows mboundView12 and colors receiveType with mainColor.
                refuseReasonVisibility = itemDataRefuseReasonIsEmpty ? View.GONE : View.VISIBLE;
                sureVisibility = itemStatus1 ? View.VISIBLE : View.GONE;
                statusVisibility = itemStatus1 ? View.GONE : View.VISIBLE;
                receiveTypeColor = getColorFromResource(this.receiveType, itemReceiveType2 ? R.color.mainColor : R.color.stone_green);
                receiveTypeLayoutVisibility = itemReceiveType2 ? View.VISIBLE : View.GONE;

                // the refuse button is only shown for orders in status 1 that were refused
                boolean isRefused = itemStatus1 && matOrderBean != null && matOrderBean.isRefused;
                refuseVisibility = isRefused ? View.VISIBLE : View.GONE;
        }
        // Same mask as the computation block, so any dirty bit rewrites every view; nothing is
        // updated per field.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.address, itemReceiveAddress);
            TextViewBindingAdapter.setText(this.catName, dataCatName);
            TextViewBindingAdapter.setText(this.createTime, itemTime);
            // look, refuse and sure all get the one listener from the item, which receives the
            // clicked view and has to tell the buttons apart by it.
            this.look.setOnClickListener(itemClick);
            TextViewBindingAdapter.setText(this.matName, dataMatName);
            // The refuse-reason row is hidden whenever StringUtils.isEmpty judged the reason
            // empty.
            this.mboundView10.setVisibility(refuseReasonVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, dataRefuseReason);
            this.mboundView12.setVisibility(receiveTypeLayoutVisibility);
            TextViewBindingAdapter.setText(this.movNum, itemMovNum);
            TextViewBindingAdapter.setText(this.name, dataContact);
            TextViewBindingAdapter.setText(this.phone, dataPhone);
            TextViewBindingAdapter.setText(this.receiveType, itemReceiveType);
            // The color was resolved from a resource against this view in the computation block
            // above.
            this.receiveType.setTextColor(receiveTypeColor);
            this.refuse.setOnClickListener(itemClick);
            this.refuse.setVisibility(refuseVisibility);
            TextViewBindingAdapter.setText(this.reqEmpName, itemReqEmpName);
            this.sure.setOnClickListener(itemClick);
            this.sure.setVisibility(sureVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            this.tvStatus.setTextColor(itemStatusColor);
            this.tvStatus.setVisibility(statusVisibility);
        }
    }
}
