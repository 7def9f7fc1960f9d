/*
 * Holds the date frame, date text and list view of the commission settlement list layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an explicit component.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityCommissionSettlementListBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always points at the
   * views of the layout it was made from.
   */
  @NonNull
  public final FrameLayout flDate;

  /**
   * Typed as RecyclerViewBase from the base library, not as a plain RecyclerView.
   */
  @NonNull
  public final RecyclerViewBase rvData;

  @NonNull
  public final TextView tvDate;

  /**
   * The local field count tells ViewDataBinding how many observable fields the concrete subclass
   * will watch.
   */
  protected ActivityCommissionSettlementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDate, RecyclerViewBase rvData, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDate = flDate;
    this.rvData = rvData;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned root view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCommissionSettlementListBinding>inflateInternal(inflater, R.layout.activity_commission_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot apply parent layout parameters to the root view, and
    // the caller must attach the view.
    return ViewDataBinding.<ActivityCommissionSettlementListBinding>inflateInternal(inflater, R.layout.activity_commission_settlement_list, null, false, component);
  }

  @NonNull
  public static ActivityCommissionSettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommissionSettlementListBinding)bind(component, view, R.layout.activity_commission_settlement_list);
  }
}
