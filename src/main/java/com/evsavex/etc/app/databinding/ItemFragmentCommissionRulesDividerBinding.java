/*
 * Declares the binding for a divider row whose only data is a nullable String item, which a
 * subclass stores and redraws. The inflate overloads build a fresh view tree from the layout and
 * return its binding. The bind overloads wrap a view tree that already exists. Overloads without a
 * component argument fill in DataBindingUtil's default component, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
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

/**
 * Base binding for R.layout.item_fragment_commission_rules_divider, bound to item (String).
 */
public abstract class ItemFragmentCommissionRulesDividerBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected ItemFragmentCommissionRulesDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentCommissionRulesDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentCommissionRulesDividerBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentCommissionRulesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemFragmentCommissionRulesDividerBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules_divider, null, false, component);
  }

  public static ItemFragmentCommissionRulesDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentCommissionRulesDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view laid out from this layout.
    return (ItemFragmentCommissionRulesDividerBinding)bind(component, view, R.layout.item_fragment_commission_rules_divider);
  }
}
