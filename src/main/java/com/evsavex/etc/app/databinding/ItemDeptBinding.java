/*
 * Holds the department row's views (imgMore, ivSearchAddressTypeIcon and tvName) and its bindable
 * DeptItem. Static factories inflate R.layout.item_dept or bind a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions, which pass the layout id to ViewDataBinding. A subclass supplies the
 * three views through the protected constructor and implements setItem.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.DeptItem;

/**
 * Base binding for R.layout.item_dept; the views are passed in by ItemDeptBindingImpl.
 */
public abstract class ItemDeptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivSearchAddressTypeIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setItem stores an item; getItem returns it unchanged.
   */
  @Bindable
  protected DeptItem mItem;

  protected ItemDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMore,
      ImageView ivSearchAddressTypeIcon,
      TextView tvName) {
    // Runs first, so the view fields are assigned only after the base binding is set up with the
    // root and its observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.ivSearchAddressTypeIcon = ivSearchAddressTypeIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable DeptItem item);

  @Nullable
  public DeptItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<ItemDeptBinding>inflateInternal(inflater, R.layout.item_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned row is not attached.
    return ViewDataBinding.<ItemDeptBinding>inflateInternal(inflater, R.layout.item_dept, null, false, component);
  }

  public static ItemDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dept.
    return (ItemDeptBinding)bind(component, view, R.layout.item_dept);
  }
}
