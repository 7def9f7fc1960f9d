/*
 * Concrete binding for one region-performance row. The constructor maps the view tree into an
 * 8-slot array, passes the named views up and keeps four expression-bound views privately, then
 * forces a full first binding pass. setItem stores the item, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings copies and clears the dirty bits under the lock, then reads the item's
 * RegionCount bean: it hides the date and region views when their text is empty, builds the
 * team-size label and the activation label, and sets all four texts.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemRegionPerformanceBindingImpl extends ItemRegionPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 5–7, which the private constructor reads
        // back by the same indices.
        sViewsWithIds.put(R.id.llNotData, 5);
        sViewsWithIds.put(R.id.layoutData, 6);
        sViewsWithIds.put(R.id.rvPerformance, 7);
    }
    /**
     * Expression-bound views without an id. Each suffix is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRegionPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover every index up to 7 that is used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRegionPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tvActivationNum, the only view with both an id and a bound expression.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvActivationNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2 in place of any other pending bits. The 0x3 check
                // in executeBindings treats it the same as an item change.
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
        // Any id other than BR.item returns false, and a value of another type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.RegionPerformanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.RegionPerformanceItem Item) {
        // The item is stored before the dirty bit, so the scheduled pass sees it. Observers are
        // then notified and executeBindings is queued.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock keeps a concurrent setItem's bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatItemDataPersonCount = null;
        boolean androidTextIsEmptyItemDataPersonCount = false;
        java.lang.String stringFormatItemDataTotal = null;
        boolean androidTextIsEmptyItemDataDateText = false;
        com.evsavex.etc.app.item.RegionPerformanceItem item = mItem;
        boolean androidTextIsEmptyItemDataRegion = false;
        int mboundView1AndroidVisibilityGone = 0;
        java.lang.String dataPersonCount = null;
        int mboundView2AndroidVisibilityGone = 0;
        com.evsavex.etc.app.bean.RegionCount data = null;
        java.lang.String dataRegion = null;
        java.lang.String dataTotal = null;
        java.lang.String dataDateText = null;

        // Entered on an item change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves data null, and every string read from it stays null.
                if (item != null) {
                    // read item.data
                    data = item.data;
                }


                // Fields are read directly, so each one can be null even when data is present.
                if (data != null) {
                    // read item.data.personCount
                    dataPersonCount = data.personCount;
                    // read item.data.region
                    dataRegion = data.region;
                    // read item.data.total
                    dataTotal = data.total;
                    // read item.data.dateText
                    dataDateText = data.dateText;
                }


                // read android.text.TextUtils.isEmpty(item.data.personCount)
                androidTextIsEmptyItemDataPersonCount = android.text.TextUtils.isEmpty(dataPersonCount);
                // read android.text.TextUtils.isEmpty(item.data.region)
                androidTextIsEmptyItemDataRegion = android.text.TextUtils.isEmpty(dataRegion);
                // read "激活设备数：" + (item.data.total)
                stringFormatItemDataTotal = "激活设备数：" + (dataTotal);
                // read android.text.TextUtils.isEmpty(item.data.dateText)
                androidTextIsEmptyItemDataDateText = android.text.TextUtils.isEmpty(dataDateText);
            // These three blocks only note, in the local copy, which way each emptiness test went.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextIsEmptyItemDataPersonCount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextIsEmptyItemDataRegion) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextIsEmptyItemDataDateText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read android.text.TextUtils.isEmpty(item.data.personCount) ? "" : "团队" + (item.data.personCount) + "人"
                stringFormatItemDataPersonCount = androidTextIsEmptyItemDataPersonCount ? "" : ("团队"+dataPersonCount+"人");
                // read androidTextIsEmptyItemDataDateText ? View.GONE : View.VISIBLE
                mboundView1AndroidVisibilityGone = androidTextIsEmptyItemDataDateText ? View.GONE : View.VISIBLE;
                // read androidTextIsEmptyItemDataRegion ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibilityGone = androidTextIsEmptyItemDataRegion ? View.GONE : View.VISIBLE;
        }

        // Example: with dateText "" or null, mboundView1 is GONE; with region "East", mboundView2
        // shows "East" and is VISIBLE. With personCount "12", mboundView4 shows the fixed prefix,
        // then "12", then the fixed suffix; with an empty personCount it shows "".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDateText);
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRegion);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatItemDataPersonCount);
            // The total is joined to a fixed prefix by string concatenation, so a null item, null
            // data or a null total displays the prefix followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationNum, stringFormatItemDataTotal);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
