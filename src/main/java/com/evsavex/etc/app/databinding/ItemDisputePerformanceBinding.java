/*
 * Declares the typed binding for the dispute performance row. It exposes the higher-level, plate
 * number and status text views and holds the DisputePerformanceItem shown in them. A concrete
 * subclass implements setItem and fills the views. The static inflate overloads build the layout
 * either under a parent or detached, and bind attaches to a view that is already inflated.
 * Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated variants that call into ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.DisputePerformanceItem;

/**
 * Base binding for R.layout.item_dispute_performance, bound to item (DisputePerformanceItem).
 */
public abstract class ItemDisputePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHigherLevel;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * May be null; the subclass then passes null to every text it sets.
   */
  @Bindable
  protected DisputePerformanceItem mItem;

  /**
   * Stores the views the subclass resolved by id; the subclass decides which slot holds which
   * view.
   */
  protected ItemDisputePerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHigherLevel,
      TextView tvPlateNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHigherLevel = tvHigherLevel;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable DisputePerformanceItem item);

  @Nullable
  public DisputePerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed through, so with true the inflated root is added to root.
    return ViewDataBinding.<ItemDisputePerformanceBinding>inflateInternal(inflater, R.layout.item_dispute_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDisputePerformanceBinding>inflateInternal(inflater, R.layout.item_dispute_performance, null, false, component);
  }

  public static ItemDisputePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisputePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast narrows the base type.
    return (ItemDisputePerformanceBinding)bind(component, view, R.layout.item_dispute_performance);
  }
}
