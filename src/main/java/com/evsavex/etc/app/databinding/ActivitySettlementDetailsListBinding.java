/*
 * Declares the typed handle for R.layout.activity_settlement_details_list, whose one named view is
 * the RecyclerViewBase rvData, along with static ways to obtain it. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those ask
 * ViewDataBinding.inflateInternal to inflate the layout. bind follows the same route for a view
 * that is already inflated. A subclass must supply rvData through the protected constructor.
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
 * Base binding for R.layout.activity_settlement_details_list.
 */
public abstract class ActivitySettlementDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rvData;

  protected ActivitySettlementDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase rvData) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static ActivitySettlementDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these overloads always inflate the settlement details list
    // layout.
    return ViewDataBinding.<ActivitySettlementDetailsListBinding>inflateInternal(inflater, R.layout.activity_settlement_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with false means the layout's root element gets no parent-derived layout
    // parameters and is not attached anywhere.
    return ViewDataBinding.<ActivitySettlementDetailsListBinding>inflateInternal(inflater, R.layout.activity_settlement_details_list, null, false, component);
  }

  public static ActivitySettlementDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, and its result is cast to this type.
    return (ActivitySettlementDetailsListBinding)bind(component, view, R.layout.activity_settlement_details_list);
  }
}
