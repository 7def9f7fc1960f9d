/*
 * Wraps the activity_obuchange_product_list layout, whose only referenced view is a
 * RecyclerViewBase. An instance comes from inflating that layout or from binding a view that
 * already contains it. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the overload with one, which calls ViewDataBinding with this layout's id.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

/**
 * Abstract with a protected constructor; instances are obtained through the static factories
 * below.
 */
public abstract class ActivityObuchangeProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rvData;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the single list
   * view.
   */
  protected ActivityObuchangeProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  /**
   * A non-null root supplies layout parameters for the inflated view; attachToRoot true also adds
   * it as a child.
   */
  public static ActivityObuchangeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through ViewDataBinding and returns it typed to this class.
    return ViewDataBinding.<ActivityObuchangeProductListBinding>inflateInternal(inflater, R.layout.activity_obuchange_product_list, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false, with the default component.
   */
  public static ActivityObuchangeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObuchangeProductListBinding>inflateInternal(inflater, R.layout.activity_obuchange_product_list, null, false, component);
  }

  public static ActivityObuchangeProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuchangeProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view from the layout id and casts the ViewDataBinding
    // result to this class.
    return (ActivityObuchangeProductListBinding)bind(component, view, R.layout.activity_obuchange_product_list);
  }
}
