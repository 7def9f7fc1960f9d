/*
 * Declares the typed view holder for the item_dept_performance layout: four public view references
 * and a bindable DeptPerformanceItem, with the concrete subclass supplying setItem and the binding
 * logic. The static inflate overloads load the layout, and bind attaches to a view already
 * inflated from it. Every overload without a component argument forwards to one that passes
 * DataBindingUtil's default component, and the result is cast to this type.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.DeptPerformanceItem;

public abstract class ItemDeptPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationNum;

  /**
   * Holds the row's item and is read through getItem; the subclass's setItem writes it and also
   * queues a rebind.
   */
  @Bindable
  protected DeptPerformanceItem mItem;

  /**
   * Receives views the subclass has already found and cast from its bindings array.
   * _localFieldCount is the number of observed fields, which is 0 in the shown subclass.
   */
  protected ItemDeptPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutData, LinearLayout llNotData, RecyclerView rvPerformance,
      TextView tvActivationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationNum = tvActivationNum;
  }

  public abstract void setItem(@Nullable DeptPerformanceItem item);

  @Nullable
  public DeptPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeptPerformanceBinding>inflateInternal(inflater, R.layout.item_dept_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeptPerformanceBinding>inflateInternal(inflater, R.layout.item_dept_performance, null, false, component);
  }

  public static ItemDeptPerformanceBinding bind(@NonNull View view) {
    // The view must come from the item_dept_performance layout, whose id is passed to the library
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeptPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeptPerformanceBinding)bind(component, view, R.layout.item_dept_performance);
  }
}
