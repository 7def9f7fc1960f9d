/*
 * Binds the item_region_performance_details layout to a RegionPerformanceDetailsItem. It exposes
 * five views as final fields, a no-data panel, a data panel, a RecyclerView and two TextViews, and
 * keeps the bound item in mItem. The static inflate and bind factories fill in the default binding
 * component and defer to ViewDataBinding to create the concrete binding for this layout. setItem
 * is abstract, so a concrete subclass decides how the item reaches the views, while getItem simply
 * returns mItem.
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
import com.evsavex.etc.app.item.RegionPerformanceDetailsItem;

public abstract class ItemRegionPerformanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationNum;

  @NonNull
  public final TextView tvTeamNum;

  @Bindable
  protected RegionPerformanceDetailsItem mItem;

  /**
   * The view arguments arrive in a fixed order that a subclass fills by position, so reordering
   * them would mis-assign the fields.
   */
  protected ItemRegionPerformanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutData, LinearLayout llNotData,
      RecyclerView rvPerformance, TextView tvActivationNum, TextView tvTeamNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationNum = tvActivationNum;
    this.tvTeamNum = tvTeamNum;
  }

  public abstract void setItem(@Nullable RegionPerformanceDetailsItem item);

  @Nullable
  public RegionPerformanceDetailsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_region_performance_details and returns the binding
    // for it.
    return ViewDataBinding.<ItemRegionPerformanceDetailsBinding>inflateInternal(inflater, R.layout.item_region_performance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against one.
    return ViewDataBinding.<ItemRegionPerformanceDetailsBinding>inflateInternal(inflater, R.layout.item_region_performance_details, null, false, component);
  }

  @NonNull
  public static ItemRegionPerformanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionPerformanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an item_region_performance_details layout.
    return (ItemRegionPerformanceDetailsBinding)bind(component, view, R.layout.item_region_performance_details);
  }
}
