/*
 * Connects a CarWashTeamPerformanceItem to the item_car_wash_team_performance views:
 * item.data.date goes to the text view in slot 1, personCount to the one in slot 3, and a label
 * plus total to tvActivationNum. setItem marks bit 0x1 and invalidateAll marks 0x2 in mDirtyFlags,
 * and each requests a rebind from the base class. The rebind calls executeBindings, which takes
 * and clears the flags under the lock. If either bit was set, it reads all three strings from one
 * TeamCount and writes them together. The constructor finds the seven views by index, clears their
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
import com.evsavex.etc.app.item.CarWashTeamPerformanceItem;

public class ItemCarWashTeamPerformanceBindingImpl extends ItemCarWashTeamPerformanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 6 hold the id-only views listed here; slots 0 to 3 are the root and the three
   * data-bound text views.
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
   * All bits set at first, so work is pending from the start; the constructor's invalidateAll then
   * sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemCarWashTeamPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indexes 0 to 6, as used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCarWashTeamPerformanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes tvActivationNum; slots 1 and 3 have no id here and are kept only as private
    // fields.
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
    // Tags of the bound text views are cleared after mapBindings used them to find the views.
    this.mboundView3.setTag(null);
    this.tvActivationNum.setTag(null);
    setRootTag(root);
    // Forces one executeBindings pass even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 rather than adding it; the 0x3 test in executeBindings still
        // catches it.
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
    // Accepts only the item variable; a wrong value type throws ClassCastException, and other ids
    // return false.
    if (BR.item == variableId) {
      setItem((CarWashTeamPerformanceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CarWashTeamPerformanceItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Notifies listeners of the item property, then schedules executeBindings; the views update
    // only when that pass runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, since the local field count passed up is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags inside the lock means a setItem arriving mid-pass sets a new bit and
    // triggers a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataPersonCount = null;
    java.lang.String tvActivationNumItemDataTotal = null;
    java.lang.String itemDataDate = null;
    CarWashTeamPerformanceItem item = mItem;
    TeamCount itemData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With item or item.data null, date and personCount stay null and are written as null
        // text, while the total line becomes the label followed by the word null, because Java
        // concatenates null as "null".
        if (item != null) {
          // read item.data
          itemData = item.data;
        }


        // All three strings come from the same TeamCount, so the three views always show one
        // consistent record.
        if (itemData != null) {
          // read item.data.personCount
          itemDataPersonCount = itemData.personCount;
          // read item.data.date
          itemDataDate = itemData.date;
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

        // All three text views are written in the same pass, under the same 0x3 mask used to
        // compute them.
        TextViewBindingAdapter.setText(this.mboundView1, itemDataDate);
        TextViewBindingAdapter.setText(this.mboundView3, itemDataPersonCount);
        TextViewBindingAdapter.setText(this.tvActivationNum, tvActivationNumItemDataTotal);
    }
  }
}
