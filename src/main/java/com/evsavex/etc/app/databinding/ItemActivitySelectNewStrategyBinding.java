/*
 * Abstract binding for the new-strategy list row. It holds three text views and the bound
 * NewStrategyItem, and offers static inflate and bind factories that all resolve to the
 * item_activity_select_new_strategy layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The concrete subclass supplies
 * setItem and the rebind logic.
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
import com.evsavex.etc.app.item.NewStrategyItem;

public abstract class ItemActivitySelectNewStrategyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only by the subclass's setItem and read by getItem. It is null until an item is set.
   */
  @Bindable
  protected NewStrategyItem mItem;

  protected ItemActivitySelectNewStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHint, TextView tvName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  public abstract void setItem(@Nullable NewStrategyItem item);

  @Nullable
  public NewStrategyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivitySelectNewStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. Either way root, if given,
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySelectNewStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitySelectNewStrategyBinding>inflateInternal(inflater, R.layout.item_activity_select_new_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitySelectNewStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySelectNewStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemActivitySelectNewStrategyBinding>inflateInternal(inflater, R.layout.item_activity_select_new_strategy, null, false, component);
  }

  public static ItemActivitySelectNewStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySelectNewStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_activity_select_new_strategy layout for the
    // cast to this type to hold.
    return (ItemActivitySelectNewStrategyBinding)bind(component, view, R.layout.item_activity_select_new_strategy);
  }
}
