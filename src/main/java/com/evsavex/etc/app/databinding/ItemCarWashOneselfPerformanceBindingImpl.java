/*
 * Connects a CarWashOneselfPerformanceItem to the item_car_wash_oneself_performance views by
 * writing a label followed by item.data.total into tvActivationNum. Changes are recorded as bits
 * in mDirtyFlags: setItem sets 0x1 and invalidateAll sets 0x2, and each then asks the base class
 * to schedule a rebind. When the rebind runs, executeBindings takes and clears the flags under the
 * object's lock. If either bit was set, it rebuilds the text and pushes it to the view. The
 * constructor locates the views by index, clears their tags and forces a first full bind.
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
import com.evsavex.etc.app.bean.OrderCount;
import com.evsavex.etc.app.item.CarWashOneselfPerformanceItem;

public class ItemCarWashOneselfPerformanceBindingImpl extends ItemCarWashOneselfPerformanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the array that mapBindings fills: slot 0 is the root, slot 1 is
   * tvActivationNum, and slots 2 to 5 are the id-only views listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llNotData, 2);
    sViewsWithIds.put(R.id.layoutData, 3);
    sViewsWithIds.put(R.id.tvActivationName, 4);
    sViewsWithIds.put(R.id.rvPerformance, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding already reports pending work before the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemCarWashOneselfPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indexes 0 to 5, matching the largest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCarWashOneselfPerformanceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields, so onFieldChange has nothing to track; tvActivationName in slot
    // 4 is handed over but is never written by executeBindings.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags on the bound views once mapBindings has used them to find the views.
    this.mboundView0.setTag(null);
    this.tvActivationNum.setTag(null);
    setRootTag(root);
    // Guarantees a first executeBindings pass even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of OR-ing in the bit; the 0x2 bit alone still falls inside
        // the 0x3 mask that executeBindings tests, so a pending item change is still covered.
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
    // Only the item variable id is accepted; a value of another type fails the cast with
    // ClassCastException, and any other id returns false.
    if (BR.item == variableId) {
      setItem((CarWashOneselfPerformanceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CarWashOneselfPerformanceItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // Notifies listeners of the item property first, then schedules executeBindings; views do not
    // change until that pass runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a setItem that arrives during the view
    // writes sets a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String tvActivationNumItemDataTotal = null;
    CarWashOneselfPerformanceItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // If item or item.data is null, total stays null and Java string concatenation renders it
        // as "null", so the view shows the label followed by null; a total of "12" shows
        // 会员卡推广数：12.
        if (item != null) {
          // read item.data
          OrderCount itemData = item.data;


          if (itemData != null) {
            // read item.data.total
            tvActivationNumItemDataTotal = itemData.total;
          }
        }


        // read "会员卡推广数："
        java.lang.String tvActivationNumAndroidStringKuHuShuTuiGuangShuAndItemDataTotal = "会员卡推广数："
            + tvActivationNumItemDataTotal;


        // read ("会员卡推广数："
        //    + item.data.total)
        tvActivationNumItemDataTotal = tvActivationNumAndroidStringKuHuShuTuiGuangShuAndItemDataTotal;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs on the same 0x3 mask, so the text is rewritten whenever the item changed or a full
        // invalidation was requested.
        TextViewBindingAdapter.setText(this.tvActivationNum, tvActivationNumItemDataTotal);
    }
  }
}
