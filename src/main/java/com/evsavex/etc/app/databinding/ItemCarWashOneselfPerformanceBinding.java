/*
 * Declares the typed view handles and the bindable item for the item_car_wash_oneself_performance
 * layout, and static entry points that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and passes it to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding. A concrete subclass passes the located views through the
 * protected constructor and implements setItem; getItem only reads back the mItem field that
 * setItem writes.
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
import com.evsavex.etc.app.item.CarWashOneselfPerformanceItem;

/**
 * 自己绩效
 */
public abstract class ItemCarWashOneselfPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationName;

  @NonNull
  public final TextView tvActivationNum;

  /**
   * Holds the value last passed to setItem, which may be null; getItem returns it and the subclass
   * reads it when refreshing the views.
   */
  @Bindable
  protected CarWashOneselfPerformanceItem mItem;

  /**
   * Stores views the subclass has already located; _localFieldCount is the number of observed
   * fields handed on to ViewDataBinding.
   */
  protected ItemCarWashOneselfPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutData, LinearLayout llNotData,
      RecyclerView rvPerformance, TextView tvActivationName, TextView tvActivationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationName = tvActivationName;
    this.tvActivationNum = tvActivationNum;
  }

  public abstract void setItem(@Nullable CarWashOneselfPerformanceItem Item);

  @Nullable
  public CarWashOneselfPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarWashOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarWashOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_car_wash_oneself_performance and returns its binding; with attachToRoot false
    // the new view is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<ItemCarWashOneselfPerformanceBinding>inflateInternal(inflater, R.layout.item_car_wash_oneself_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarWashOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarWashOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemCarWashOneselfPerformanceBinding>inflateInternal(inflater, R.layout.item_car_wash_oneself_performance, null, false, component);
  }

  public static ItemCarWashOneselfPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarWashOneselfPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding type.
    return (ItemCarWashOneselfPerformanceBinding)bind(component, view, R.layout.item_car_wash_oneself_performance);
  }
}
