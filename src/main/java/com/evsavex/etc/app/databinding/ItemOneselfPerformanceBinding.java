/*
 * Declares the typed binding for the personal-performance row: a data layout, a no-data layout, a
 * RecyclerView and an activation-name text view are exposed alongside the bindable item slot.
 * Every inflate and bind overload resolves to R.layout.item_oneself_performance and returns this
 * type. setItem is abstract, so the subclass decides which views the item fills, while the public
 * handles let callers change views that the binding does not set.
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
import com.evsavex.etc.app.item.OneselfPerformanceItem;

/**
 * Base binding for R.layout.item_oneself_performance, bound to item (OneselfPerformanceItem).
 */
public abstract class ItemOneselfPerformanceBinding extends ViewDataBinding {
  /**
   * Exposed next to llNotData; nothing in this class changes which of the two is visible.
   */
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  /**
   * Public so a caller can attach an adapter and layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationName;

  /**
   * Last item given to setItem, null until one is set; getItem returns it as is.
   */
  @Bindable
  protected OneselfPerformanceItem mItem;

  protected ItemOneselfPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutData,
      LinearLayout llNotData,
      RecyclerView rvPerformance,
      TextView tvActivationName) {
    // The four views are stored in the constructor's parameter order, so a caller must pass the
    // data layout, no-data layout, list and name view in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationName = tvActivationName;
  }

  public abstract void setItem(@Nullable OneselfPerformanceItem item);

  @Nullable
  public OneselfPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; with attachToRoot false the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneselfPerformanceBinding>inflateInternal(inflater, R.layout.item_oneself_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ItemOneselfPerformanceBinding>inflateInternal(inflater, R.layout.item_oneself_performance, null, false, component);
  }

  public static ItemOneselfPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneselfPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_oneself_performance; any other view fails the cast
    // or yields no binding.
    return (ItemOneselfPerformanceBinding)bind(component, view, R.layout.item_oneself_performance);
  }
}
