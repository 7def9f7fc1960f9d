/*
 * Binds one withdrawal-record list row. A WithdrawalRecordListItem given through setItem or
 * setVariable is read in executeBindings, which copies its data bean's cash type, apply time,
 * received amount and status text into TextViews and colours the status text. The long mask
 * mDirtyFlags is the shared state: setters and invalidateAll set bits under a lock, and
 * executeBindings takes a snapshot, clears it and writes views only when bit 0x1 (item) or 0x2
 * (full invalidate) is set. The constructor must capture every view through mapBindings before
 * invalidateAll queues the first bind.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemActivityWithdrawalRecordListBindingImpl extends ItemActivityWithdrawalRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all five views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    private final TextView tvCashType;
    @NonNull
    private final TextView tvApplyTime;

    public ItemActivityWithdrawalRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 slots, with the root
        // RelativeLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityWithdrawalRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the two views declared in the parent class, while slots 3 and 4 are
        // kept here; localFieldCount 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared once its view is captured, because it was only needed to locate the
        // view.
        this.layoutRoot.setTag(null);
        this.tvCashType = (android.widget.TextView) bindings[3];
        this.tvCashType.setTag(null);
        this.tvApplyTime = (android.widget.TextView) bindings[4];
        this.tvApplyTime.setTag(null);
        this.tvAmount.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // This runs last so that every view field is assigned before the first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones start value with just the
                // invalidate bit 0x2, which executeBindings treats like a change to item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a fresh instance holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists in this layout; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.WithdrawalRecordListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.WithdrawalRecordListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and the lock keeps the bit from being lost while
            // executeBindings is clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that its item property changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so bits a setter adds during the rest
        // of this pass start a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusStatus = 0;
        int tvStatusAndroidColorTextColorRedTvStatusAndroidColorMainColor = 0;
        java.lang.String applyTimeGetApplyTime = null;
        com.evsavex.etc.app.item.WithdrawalRecordListItem Item = mItem;
        boolean statusEqualsOne = false;
        boolean statusEqualsFour = false;
        java.lang.String StringValueHandledAmountStrinyuan = null;
        com.evsavex.etc.app.bean.WithdrawalRecordBean ItemData = null;
        java.lang.String statusStrGetStatusStr = null;
        java.lang.String cashTypeStrGetCashTypeStr = null;
        boolean statusEqualsOneStatusEqualsFour = false;

        // Mask 0x3 covers item (0x1) and invalidateAll (0x2); with neither bit set, the pass
        // computes and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null data leaves the strings null and the status at 0, and status
                // 0 later picks mainColor.
                if (Item != null) {
                    // read Item.data
                    ItemData = Item.data;
                }


                if (ItemData != null) {
                    // read Item.data.status
                    statusStatus = ItemData.status;
                    // read Item.data.applyTime
                    applyTimeGetApplyTime = ItemData.applyTime;
                    // read Item.data.statusStr
                    statusStrGetStatusStr = ItemData.statusStr;
                    // read Item.data.getReceivedAmountStr
                    StringValueHandledAmountStrinyuan = ItemData.getReceivedAmountStr();
                    // read Item.data.cashTypeStr
                    cashTypeStrGetCashTypeStr = ItemData.cashTypeStr;
                }


                // read Item.data.status == 1
                statusEqualsOne = (statusStatus) == (1);
                // read (Item.data.getReceivedAmountStr() + "元")
                StringValueHandledAmountStrinyuan = (StringValueHandledAmountStrinyuan) + "元";
                // The status == 1 result picks a local flag bit; bit 0x4 is set only when status
                // is not 1, which is the one case that needs the status == 4 test below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusEqualsOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // The status == 4 test runs only when status was not 1. For example, status 4 gives
        // statusEqualsOne false, sets bit 0x4, and makes statusEqualsFour true.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Item.data.status == 4
                statusEqualsFour = (statusStatus) == (4);
        }

        // The combined test chooses the status colour. Status 1 or 4 gives text_color_red, and any
        // other value, such as 2 or the default 0, gives mainColor; getColorFromResource resolves
        // the colour id through the tvStatus view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Item.data.status == 1 ? true : Item.data.status == 4
                statusEqualsOneStatusEqualsFour = ((statusEqualsOne) ? (true) : (statusEqualsFour));
            if ((dirtyFlags & 0x3L) != 0) {
                if(statusEqualsOneStatusEqualsFour) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (Item.data.status == 1 || Item.data.status == 4) ? @color/text_color_red : @color/mainColor
                tvStatusAndroidColorTextColorRedTvStatusAndroidColorMainColor = ((statusEqualsOneStatusEqualsFour) ? (getColorFromResource(tvStatus, R.color.text_color_red)) : (getColorFromResource(tvStatus, R.color.mainColor)));
        }

        // Texts and colour are applied together under the same 0x3 test that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCashType, cashTypeStrGetCashTypeStr);
            TextViewBindingAdapter.setText(this.tvApplyTime, applyTimeGetApplyTime);
            TextViewBindingAdapter.setText(this.tvAmount, StringValueHandledAmountStrinyuan);
            TextViewBindingAdapter.setText(this.tvStatus, statusStrGetStatusStr);
            this.tvStatus.setTextColor(tvStatusAndroidColorTextColorRedTvStatusAndroidColorMainColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.data.status == 1 ? true : Item.data.status == 4
        flag 3 (0x8L): Item.data.status == 1 ? true : Item.data.status == 4
        flag 4 (0x10L): (Item.data.status == 1 || Item.data.status == 4) ? @color/text_color_red : @color/mainColor
        flag 5 (0x20L): (Item.data.status == 1 || Item.data.status == 4) ? @color/text_color_red : @color/mainColor
    flag mapping end*/
}
