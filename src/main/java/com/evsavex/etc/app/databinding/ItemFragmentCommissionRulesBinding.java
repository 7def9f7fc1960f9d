/*
 * Declares the typed binding for a commission rules row. It exposes the row's RecyclerView and
 * holds the CommissionRulesItem that a concrete subclass shows. Static inflate overloads inflate
 * the layout under a parent or detached and return the binding, and bind wraps a view already
 * inflated from this layout. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated variants, which call ViewDataBinding.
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
import com.evsavex.etc.app.item.CommissionRulesItem;

/**
 * Base binding for R.layout.item_fragment_commission_rules, bound to item (CommissionRulesItem).
 */
public abstract class ItemFragmentCommissionRulesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  /**
   * Row data read by the subclass when it binds; null is allowed.
   */
  @Bindable
  protected CommissionRulesItem mItem;

  /**
   * rvData arrives already resolved by the subclass from its bindings array.
   */
  protected ItemFragmentCommissionRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  public abstract void setItem(@Nullable CommissionRulesItem item);

  @Nullable
  public CommissionRulesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentCommissionRulesBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemFragmentCommissionRulesBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules, null, false, component);
  }

  public static ItemFragmentCommissionRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentCommissionRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view using this layout's id and narrows the result to this type.
    return (ItemFragmentCommissionRulesBinding)bind(component, view, R.layout.item_fragment_commission_rules);
  }
}
