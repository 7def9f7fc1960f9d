/*
 * Concrete binding for one refund-deposit record row. Construction maps the inflated view tree
 * into a 16-slot array, hands the named views to the parent class and keeps five unnamed bound
 * views privately. It then marks everything dirty, so the first binding pass fills every view.
 * setItem or setVariable stores a new item, sets a dirty bit and schedules a rebind.
 * executeBindings takes and clears the dirty bits under the object lock, reads the item's data
 * bean and listener, and writes text, visibility, background, gravity and the click listener to
 * the views. mDirtyFlags is the only state shared between the setters and the binding pass.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemRefundDepositRecordBindingImpl extends ItemRefundDepositRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 10–15. These slot numbers must
        // match the indices read from bindings in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_item, 10);
        sViewsWithIds.put(R.id.time_label, 11);
        sViewsWithIds.put(R.id.refund_num_label, 12);
        sViewsWithIds.put(R.id.lin_refund_num, 13);
        sViewsWithIds.put(R.id.device_type_label, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    /**
     * Views bound by expressions but with no id are held here. Each suffix is the view's slot in
     * the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemRefundDepositRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 16 slots, which has to cover the
        // highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRefundDepositRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 5, 2, 3 and 1 are the views that carry both an id and a bound expression:
        // tvDeviceType, tvObuNum, tvStatus, tvTime and tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout used to mark the view for lookup, once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDeviceType.setTag(null);
        this.tvObuNum.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so a row shows defaults even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Plain assignment replaces the all-ones starting
                // value, and the 0x3 mask checked later covers this bit and the item bit alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged,
        // and an object of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.RefundDepositRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.item.RefundDepositRecordItem Item) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setItem that lands during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.item.RefundDepositRecordItem item = mItem;
        java.lang.String tvObuNumJavaLangObjectNullStartCenter = null;
        java.lang.String dataShowDeviceType = null;
        boolean dataIsPackage = false;
        java.lang.String dataShowTime = null;
        android.view.View.OnClickListener etcNumJavaLangObjectNullItemOnClickListenerItemOnClickListener = null;
        java.lang.String dataShowStatus = null;
        java.lang.String dataShowEtcNum = null;
        java.lang.String dataShowSingleNum = null;
        java.lang.String dataShowTitle = null;
        int itemDataIsPackageAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        com.evsavex.etc.app.bean.RefundDepositRecord data = null;
        android.graphics.drawable.Drawable itemDataIsPackageTvObuNumAndroidDrawableLightBgUnderLineTvObuNumAndroidDrawableShapeRectWhiteR5 = null;

        // Runs when the item changed (0x1) or a full refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, data and the click listener both stay null.
                if (item != null) {
                    // read item.data
                    data = item.data;
                    // read item.getOnClickListener()
                    etcNumJavaLangObjectNullItemOnClickListenerItemOnClickListener = item.getOnClickListener();
                }


                // With null data the strings stay null and dataIsPackage stays false. A null item
                // therefore renders like a non-package row: "start" gravity, the
                // shape_rect_white_r5 background, and mboundView4 and mboundView6 GONE.
                if (data != null) {
                    // read item.data.showDeviceType()
                    dataShowDeviceType = data.showDeviceType();
                    // read item.data.showTime()
                    dataShowTime = data.showTime();
                    // read item.data.isPackage()
                    dataIsPackage = data.isPackage();
                    // read item.data.showStatus()
                    dataShowStatus = data.showStatus();
                    // read item.data.showEtcNum()
                    dataShowEtcNum = data.showEtcNum();
                    // read item.data.showSingleNum()
                    dataShowSingleNum = data.showSingleNum();
                    // read item.data.showTitle()
                    dataShowTitle = data.showTitle();
                }
            // Records in the local flag copy which isPackage branch was taken: 0x8, 0x20 and 0x80
            // for a package, 0x4, 0x10 and 0x40 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsPackage) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.data.isPackage() ? "center" : "start"
                tvObuNumJavaLangObjectNullStartCenter = dataIsPackage ? "center" : "start";
                // read item.data.isPackage() ? @drawable/light_bg_under_line : @drawable/shape_rect_white_r5
                itemDataIsPackageTvObuNumAndroidDrawableLightBgUnderLineTvObuNumAndroidDrawableShapeRectWhiteR5 = dataIsPackage ? AppCompatResources.getDrawable(tvObuNum.getContext(), R.drawable.light_bg_under_line) : AppCompatResources.getDrawable(tvObuNum.getContext(), R.drawable.shape_rect_white_r5);

                // read (item.data.isPackage()) ? View.VISIBLE : View.GONE
                itemDataIsPackageAndroidVisibilityVisibleAndroidVisibilityGone = ((dataIsPackage) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: with isPackage true, mboundView4 and mboundView6 become VISIBLE and tvObuNum
        // gets light_bg_under_line with "center" gravity. With false, both views are GONE and
        // tvObuNum gets shape_rect_white_r5 with "start" gravity.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setVisibility(itemDataIsPackageAndroidVisibilityVisibleAndroidVisibilityGone);
            this.mboundView6.setVisibility(itemDataIsPackageAndroidVisibilityVisibleAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataShowEtcNum);
            // Clicks on mboundView9 go to the item's listener. A null item or a null listener
            // passes null here.
            this.mboundView9.setOnClickListener(etcNumJavaLangObjectNullItemOnClickListenerItemOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceType, dataShowDeviceType);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvObuNum, itemDataIsPackageTvObuNumAndroidDrawableLightBgUnderLineTvObuNumAndroidDrawableShapeRectWhiteR5);
            // tvObuNum takes three values in this pass: a background and a gravity string, both
            // chosen by isPackage, and its text from showSingleNum.
            com.evsavex.etc.app.binding.BindingAdapterUtils.textGravity(this.tvObuNum, tvObuNumJavaLangObjectNullStartCenter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObuNum, dataShowSingleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataShowStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataShowTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
