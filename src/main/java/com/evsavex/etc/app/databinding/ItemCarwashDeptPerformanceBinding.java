/*
 * Declares the view handles and the bindable CarWashDeptPerformanceItem for the
 * item_carwash_dept_performance layout, and static helpers that inflate that layout or bind to a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and pass it to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding. A subclass must pass the located views through the protected constructor and
 * implement setItem; getItem only returns the mItem field, so it reflects whatever setItem last
 * stored.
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
import com.evsavex.etc.app.item.CarWashDeptPerformanceItem;

/**
 * 部门绩效
 */
public abstract class ItemCarwashDeptPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationNum;

  /**
   * Value last stored by the subclass's setItem, null allowed; getItem returns it unchanged.
   */
  @Bindable
  protected CarWashDeptPerformanceItem mItem;

  /**
   * Stores views located by the subclass; _localFieldCount is forwarded to ViewDataBinding as the
   * number of observed fields.
   */
  protected ItemCarwashDeptPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutData, LinearLayout llNotData,
      RecyclerView rvPerformance, TextView tvActivationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationNum = tvActivationNum;
  }

  /**
   * Abstract so the subclass can record the change and schedule the views to refresh.
   */
  public abstract void setItem(@Nullable CarWashDeptPerformanceItem Item);

  @Nullable
  public CarWashDeptPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarwashDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarwashDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_carwash_dept_performance; with attachToRoot false, root provides only layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ItemCarwashDeptPerformanceBinding>inflateInternal(inflater, R.layout.item_carwash_dept_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarwashDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarwashDeptPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ItemCarwashDeptPerformanceBinding>inflateInternal(inflater, R.layout.item_carwash_dept_performance, null, false, component);
  }

  public static ItemCarwashDeptPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarwashDeptPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the base bind returns the general ViewDataBinding type.
    return (ItemCarwashDeptPerformanceBinding)bind(component, view, R.layout.item_carwash_dept_performance);
  }
}
