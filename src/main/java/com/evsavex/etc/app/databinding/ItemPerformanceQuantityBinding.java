/*
 * Gives typed access to the item_performance_quantity layout, whose only bound value is a String
 * item; the class exposes no view fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_performance_quantity. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind first,
 * then call setItem.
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

import com.evsavex.etc.app.R;

public abstract class ItemPerformanceQuantityBinding extends ViewDataBinding {
  /**
   * The bound value is a plain String, not a bean; it is null until setItem runs.
   */
  @Bindable
  protected String mItem;

  /**
   * Takes no view references, because the layout gives no view fields to this class.
   */
  protected ItemPerformanceQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the string in mItem and request a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPerformanceQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerformanceQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceQuantityBinding>inflateInternal(inflater, R.layout.item_performance_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPerformanceQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceQuantityBinding>inflateInternal(inflater, R.layout.item_performance_quantity, null, false, component);
  }

  public static ItemPerformanceQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_performance_quantity.
    return (ItemPerformanceQuantityBinding)bind(component, view, R.layout.item_performance_quantity);
  }
}
