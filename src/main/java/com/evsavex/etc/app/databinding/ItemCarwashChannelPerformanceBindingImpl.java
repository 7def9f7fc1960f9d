/*
 * Connects a CarWashChannelPerformanceItem to the item_carwash_channel_performance views:
 * item.data.name is written to the text view in slot 1, personCount to the one in slot 3, and a
 * label plus total to tvActivationNum. setItem sets bit 0x1 in mDirtyFlags and invalidateAll sets
 * 0x2, and each then requests a rebind from the base class. The rebind runs executeBindings, which
 * takes and clears the flags under the lock. If either bit was set, it reads all three strings
 * from one TeamCount and writes them. The constructor finds the seven views by index, clears their
 * tags and forces the first bind.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.TeamCount;
import com.evsavex.etc.app.item.CarWashChannelPerformanceItem;

public class ItemCarwashChannelPerformanceBindingImpl extends ItemCarwashChannelPerformanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 6 belong to the id-only views listed here, while slots 0 to 3 hold the root and the
   * three text views that receive data.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llNotData, 4);
    sViewsWithIds.put(R.id.layoutData, 5);
    sViewsWithIds.put(R.id.rvPerformance, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView3;

  /**
   * Every bit set initially, so the binding reports pending work until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemCarwashChannelPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indexes 0 to 6, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCarwashChannelPerformanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is exposed as tvActivationNum; the text views in slots 1 and 3 stay private to this
    // class.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    // Tags on the bound views are cleared once mapBindings has located them.
    this.mboundView3.setTag(null);
    this.tvActivationNum.setTag(null);
    setRootTag(root);
    // Ensures the views are filled once even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to exactly 0x2, dropping other bits; the 0x3 mask in executeBindings
        // still triggers a full refresh.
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
    // Only the item id is handled; a value of the wrong type throws ClassCastException, and other
    // ids return false.
    if (BR.item == variableId) {
      setItem((CarWashChannelPerformanceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CarWashChannelPerformanceItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Notifies listeners of the item property first, then schedules executeBindings; until that
    // pass runs the views keep their old text.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock keeps a concurrent setItem from being lost; its
    // bit causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataPersonCount = null;
    java.lang.String tvActivationNumItemDataTotal = null;
    java.lang.String itemDataName = null;
    CarWashChannelPerformanceItem item = mItem;
    TeamCount itemData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // If item or item.data is null, name and personCount are written as null text and the
        // total line reads the label followed by null, because Java concatenates null as "null";
        // with total "8" it reads 会员卡推广数：8.
        if (item != null) {
          // read item.data
          itemData = item.data;
        }


        // name, personCount and total are taken from one TeamCount, so the row never mixes values
        // from different records.
        if (itemData != null) {
          // read item.data.personCount
          itemDataPersonCount = itemData.personCount;
          // read item.data.name
          itemDataName = itemData.name;
          // read item.data.total
          tvActivationNumItemDataTotal = itemData.total;
        }


        // read "会员卡推广数："
        java.lang.String tvActivationNumAndroidStringKuHuShuTuiGuangShuAndItemDataTotal = "会员卡推广数："
            + tvActivationNumItemDataTotal;


        // read ("会员卡推广数："
        //    + item.data.total)
        tvActivationNumItemDataTotal = tvActivationNumAndroidStringKuHuShuTuiGuangShuAndItemDataTotal;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The three writes share the same 0x3 test as the computation above, so they happen
        // together or not at all.
        TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
        TextViewBindingAdapter.setText(this.mboundView3, itemDataPersonCount);
        TextViewBindingAdapter.setText(this.tvActivationNum, tvActivationNumItemDataTotal);
    }
  }
}
