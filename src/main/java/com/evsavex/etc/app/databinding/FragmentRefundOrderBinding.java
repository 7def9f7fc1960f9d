/*
 * Declares the views of R.layout.fragment_refund_order and a bindable RefundOrderFragment
 * variable, plus static factories that inflate or attach to that layout. The constructor fills the
 * views. The subclass's setFragment writes the variable, and getFragment reads back the stored
 * reference. Every factory delegates to ViewDataBinding's inflateInternal or bind. The plain
 * overloads supply DataBindingUtil's default component.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.preorder.SelectConditionView;
import com.evsavex.etc.app.fragment.preorder.RefundOrderFragment;

/**
 * Base binding for R.layout.fragment_refund_order, bound to fragment (RefundOrderFragment).
 */
public abstract class FragmentRefundOrderBinding extends ViewDataBinding {
  @NonNull
  public final SelectConditionView condition;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerViewBase rvOrder;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected RefundOrderFragment mFragment;

  protected FragmentRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectConditionView condition,
      EditText etSearch,
      ImageView ivFilter,
      RecyclerViewBase rvOrder,
      TextView tvFilter,
      TextView tvSearch) {
    // Each view is stored from the parameter of the same position, which the subclass fills from
    // its slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.rvOrder = rvOrder;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
  }

  /**
   * FragmentRefundOrderBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind;
   * null is accepted.
   */
  public abstract void setFragment(@Nullable RefundOrderFragment fragment);

  @Nullable
  public RefundOrderFragment getFragment() {
    // Returns null until setFragment has been called with a fragment.
    return mFragment;
  }

  @NonNull
  public static FragmentRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRefundOrderBinding>inflateInternal(inflater, R.layout.fragment_refund_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached view, with no parent layout parameters.
    return ViewDataBinding.<FragmentRefundOrderBinding>inflateInternal(inflater, R.layout.fragment_refund_order, null, false, component);
  }

  public static FragmentRefundOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_refund_order.
    return (FragmentRefundOrderBinding)bind(component, view, R.layout.fragment_refund_order);
  }
}
