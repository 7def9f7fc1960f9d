/*
 * Holds typed references to the close icon, the title and the RecyclerView of the
 * dialog_intended_order_history layout. An instance comes from a static inflate method, which
 * builds the view tree from that layout, or from bind, which wraps a tree that was already
 * inflated. The views are then read through the final fields. Each short overload supplies
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class DialogIntendedOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  protected DialogIntendedOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvData, TextView tvTitle) {
    // The base class stores the component and the root, and reserves slots for _localFieldCount
    // observed variables before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; otherwise root,
    // when given, only supplies layout parameters.
    return ViewDataBinding.<DialogIntendedOrderHistoryBinding>inflateInternal(inflater, R.layout.dialog_intended_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogIntendedOrderHistoryBinding>inflateInternal(inflater, R.layout.dialog_intended_order_history, null, false, component);
  }

  public static DialogIntendedOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntendedOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogIntendedOrderHistoryBinding)bind(component, view, R.layout.dialog_intended_order_history);
  }
}
