/*
 * Abstract binding type for the footer row, with static factories. Every inflate and bind overload
 * ends in the version that takes a component, and DataBindingUtil's default component is used when
 * none is given. Those versions call ViewDataBinding's inflateInternal or bind with the footer
 * layout id.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

/**
 * Base binding for R.layout.multitype_adapter_item_footer.
 */
public abstract class MultitypeAdapterItemFooterBinding extends ViewDataBinding {
  protected MultitypeAdapterItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultitypeAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultitypeAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultitypeAdapterItemFooterBinding>inflateInternal(inflater, R.layout.multitype_adapter_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MultitypeAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultitypeAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<MultitypeAdapterItemFooterBinding>inflateInternal(inflater, R.layout.multitype_adapter_item_footer, null, false, component);
  }

  public static MultitypeAdapterItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultitypeAdapterItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from the footer layout.
    return (MultitypeAdapterItemFooterBinding)bind(component, view, R.layout.multitype_adapter_item_footer);
  }
}
