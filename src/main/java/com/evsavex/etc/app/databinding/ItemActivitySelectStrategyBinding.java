/*
 * Abstract binding for the strategy list row. It holds the tvHint and tvName views and the bound
 * StrategyItem, and offers static inflate and bind factories that all use the
 * item_activity_select_strategy layout. The overloads without a component pass DataBindingUtil's
 * default component on, and the subclass supplies setItem.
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
import com.evsavex.etc.app.item.StrategyItem;

public abstract class ItemActivitySelectStrategyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through the subclass's setItem and returned by getItem, and null until then.
   */
  @Bindable
  protected StrategyItem mItem;

  protected ItemActivitySelectStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHint, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable StrategyItem item);

  @Nullable
  public StrategyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given it supplies layout params, and attachToRoot decides whether the row is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.item_activity_select_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached and without parent layout params.
    return ViewDataBinding.<ItemActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.item_activity_select_strategy, null, false, component);
  }

  public static ItemActivitySelectStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySelectStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout's inflated tree for the cast to hold.
    return (ItemActivitySelectStrategyBinding)bind(component, view, R.layout.item_activity_select_strategy);
  }
}
