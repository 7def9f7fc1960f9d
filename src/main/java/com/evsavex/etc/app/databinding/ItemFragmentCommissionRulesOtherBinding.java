/*
 * Declares the binding for a row that holds a RecyclerView, exposed as rvData, with no data
 * variable. The inflate overloads create the view tree from the layout, and the bind overloads
 * wrap one that already exists. Overloads without a component pass DataBindingUtil's default one
 * and forward to the fuller form.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_fragment_commission_rules_other.
 */
public abstract class ItemFragmentCommissionRulesOtherBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * rvData is the view the subclass found by id while mapping the tree.
   */
  protected ItemFragmentCommissionRulesOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static ItemFragmentCommissionRulesOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFragmentCommissionRulesOtherBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentCommissionRulesOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentCommissionRulesOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentCommissionRulesOtherBinding>inflateInternal(inflater, R.layout.item_fragment_commission_rules_other, null, false, component);
  }

  public static ItemFragmentCommissionRulesOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentCommissionRulesOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating one.
    return (ItemFragmentCommissionRulesOtherBinding)bind(component, view, R.layout.item_fragment_commission_rules_other);
  }
}
