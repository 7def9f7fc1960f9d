/*
 * Gives typed access to the item_performance_product layout, which holds a nested RecyclerView and
 * one bindable PerformanceProductInfo. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_performance_product. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A caller first inflates
 * or binds, then supplies data through setItem, whose subclass schedules the rebind that copies
 * values into the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.PerformanceProductInfo;

public abstract class ItemPerformanceProductBinding extends ViewDataBinding {
  /**
   * Nested list inside the row; the item binding writes no data to it, so whoever owns the row
   * must give it an adapter and data.
   */
  @NonNull
  public final RecyclerView rvPerformanceQuantity;

  /**
   * Backing field for the bindable item; it stays null until setItem is first called.
   */
  @Bindable
  protected PerformanceProductInfo mItem;

  protected ItemPerformanceProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPerformanceQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPerformanceQuantity = rvPerformanceQuantity;
  }

  /**
   * Implementations store the value in mItem and request a rebind; null is accepted and clears the
   * bound text.
   */
  public abstract void setItem(@Nullable PerformanceProductInfo item);

  @Nullable
  public PerformanceProductInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPerformanceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerformanceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceProductBinding>inflateInternal(inflater, R.layout.item_performance_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerformanceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceProductBinding>inflateInternal(inflater, R.layout.item_performance_product, null, false, component);
  }

  public static ItemPerformanceProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_performance_product.
    return (ItemPerformanceProductBinding)bind(component, view, R.layout.item_performance_product);
  }
}
