/*
 * Gives typed access to the views of the item_mini_posted layout and holds the MiniPostedItem
 * shown in them. The static inflate and bind methods create an instance through ViewDataBinding
 * for that layout id. Callers then hand data over through setItem, which a subclass implements to
 * store the item and schedule a refresh of the views. The five TextView fields are fixed in the
 * constructor, and the item is read back through getItem.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.MiniPostedItem;

public abstract class ItemMiniPostedBinding extends ViewDataBinding {
  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView type;

  @Bindable
  protected MiniPostedItem mItem;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is the
   * number of observable fields tracked, which the shown subclass passes as 0.
   */
  protected ItemMiniPostedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView order, TextView orderNum, TextView plateNumber, TextView success, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
    this.type = type;
  }

  /**
   * Implementations store the item and mark it dirty, and the views change on the next binding
   * pass. Null is accepted and clears the bound texts.
   */
  public abstract void setItem(@Nullable MiniPostedItem item);

  @Nullable
  public MiniPostedItem getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemMiniPostedBinding>inflateInternal(inflater, R.layout.item_mini_posted, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMiniPostedBinding>inflateInternal(inflater, R.layout.item_mini_posted, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from item_mini_posted, using the default
   * component.
   */
  public static ItemMiniPostedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniPostedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMiniPostedBinding)bind(component, view, R.layout.item_mini_posted);
  }
}
