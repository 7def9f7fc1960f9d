/*
 * Declares the view handles and the bindable CarWashTeamPerformanceItem for the
 * item_car_wash_team_performance layout, and static helpers that inflate that layout or bind to a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and pass it to the overloads that take one. Those overloads give the layout id to
 * ViewDataBinding. The subclass passes in the located views through the protected constructor and
 * implements setItem; getItem returns the shared mItem field that setItem fills.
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
import com.evsavex.etc.app.item.CarWashTeamPerformanceItem;

/**
 * 团队绩效
 */
public abstract class ItemCarWashTeamPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationNum;

  /**
   * Last value given to setItem, null allowed; it is read back by getItem and by the subclass when
   * it refreshes the views.
   */
  @Bindable
  protected CarWashTeamPerformanceItem mItem;

  /**
   * Receives views already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemCarWashTeamPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutData, LinearLayout llNotData,
      RecyclerView rvPerformance, TextView tvActivationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationNum = tvActivationNum;
  }

  public abstract void setItem(@Nullable CarWashTeamPerformanceItem Item);

  @Nullable
  public CarWashTeamPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarWashTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarWashTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_car_wash_team_performance; with attachToRoot false, root only supplies layout
    // parameters and the view is left unattached.
    return ViewDataBinding.<ItemCarWashTeamPerformanceBinding>inflateInternal(inflater, R.layout.item_car_wash_team_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarWashTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarWashTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemCarWashTeamPerformanceBinding>inflateInternal(inflater, R.layout.item_car_wash_team_performance, null, false, component);
  }

  public static ItemCarWashTeamPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarWashTeamPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is needed because the base bind is typed as ViewDataBinding.
    return (ItemCarWashTeamPerformanceBinding)bind(component, view, R.layout.item_car_wash_team_performance);
  }
}
