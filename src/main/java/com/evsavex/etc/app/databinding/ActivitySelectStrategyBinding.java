/*
 * Declares the list field of activity_select_strategy and the static factories that create its
 * binding. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call inflateInternal or the superclass
 * bind with R.layout.activity_select_strategy.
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
 * Base binding for R.layout.activity_select_strategy.
 */
public abstract class ActivitySelectStrategyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The subclass passes the list view found in the layout, and it is stored in the final
   * recyclerView field.
   */
  protected ActivitySelectStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if none was ever set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.activity_select_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<ActivitySelectStrategyBinding>inflateInternal(inflater, R.layout.activity_select_strategy, null, false, component);
  }

  public static ActivitySelectStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_select_strategy for the returned binding to be this type.
    return (ActivitySelectStrategyBinding)bind(component, view, R.layout.activity_select_strategy);
  }
}
