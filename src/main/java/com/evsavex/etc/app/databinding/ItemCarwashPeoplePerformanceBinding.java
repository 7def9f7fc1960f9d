/*
 * Declares the four views and the item variable for one person's performance row, plus static
 * factories that either inflate R.layout.item_carwash_people_performance or bind an existing view.
 * The subclass constructor sets the final view fields once. The abstract setItem stores the item
 * in mItem, and getItem reads it back, returning null until an item is set.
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
import com.evsavex.etc.app.item.CarWashPeoplePerformanceItem;

/**
 * Base binding for R.layout.item_carwash_people_performance, bound to item (CarWashPeoplePerformanceItem).
 */
public abstract class ItemCarwashPeoplePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CarWashPeoplePerformanceItem mItem;

  protected ItemCarwashPeoplePerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutData,
      LinearLayout llNotData,
      RecyclerView rvPerformance,
      TextView tvName) {
    // The base class uses _localFieldCount for the number of observable fields it tracks; the
    // implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable CarWashPeoplePerformanceItem item);

  @Nullable
  public CarWashPeoplePerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarwashPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarwashPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root without attaching still lets the inflater build the row's layout params for
    // that parent; with attachToRoot true the row is also added to it.
    return ViewDataBinding.<ItemCarwashPeoplePerformanceBinding>inflateInternal(inflater, R.layout.item_carwash_people_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarwashPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarwashPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemCarwashPeoplePerformanceBinding>inflateInternal(inflater, R.layout.item_carwash_people_performance, null, false, component);
  }

  public static ItemCarwashPeoplePerformanceBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarwashPeoplePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from item_carwash_people_performance.
    return (ItemCarwashPeoplePerformanceBinding)bind(component, view, R.layout.item_carwash_people_performance);
  }
}
