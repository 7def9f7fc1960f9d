/*
 * Binds the item_region_performance layout to a RegionPerformanceItem. It exposes four views as
 * final fields, three of which are a no-data panel, a data panel and a RecyclerView, and keeps the
 * bound item in mItem. The static inflate and bind factories supply the default binding component
 * and hand off to ViewDataBinding, which creates the concrete binding. setItem is abstract, and
 * getItem returns what the concrete subclass last stored.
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
import com.evsavex.etc.app.item.RegionPerformanceItem;

public abstract class ItemRegionPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationNum;

  @Bindable
  protected RegionPerformanceItem mItem;

  /**
   * Views are passed in a fixed order that the subclass fills from array slots, so the parameter
   * order must not change independently of it.
   */
  protected ItemRegionPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutData, LinearLayout llNotData, RecyclerView rvPerformance,
      TextView tvActivationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationNum = tvActivationNum;
  }

  public abstract void setItem(@Nullable RegionPerformanceItem item);

  @Nullable
  public RegionPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRegionPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_region_performance and returns the binding for it.
    return ViewDataBinding.<ItemRegionPerformanceBinding>inflateInternal(inflater, R.layout.item_region_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout parameters of the root element are not
    // resolved against a parent.
    return ViewDataBinding.<ItemRegionPerformanceBinding>inflateInternal(inflater, R.layout.item_region_performance, null, false, component);
  }

  @NonNull
  public static ItemRegionPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_region_performance layout for the cast to succeed.
    return (ItemRegionPerformanceBinding)bind(component, view, R.layout.item_region_performance);
  }
}
