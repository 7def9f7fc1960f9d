/*
 * Exposes the intended-order layout's list, data row, date label and filter label as public final
 * fields, with static factories for R.layout.fragment_intended_order. The factories either inflate
 * that layout or attach to a view already inflated from it. The component-free overloads delegate
 * with DataBindingUtil.getDefaultComponent(), and the rest call ViewDataBinding helpers directly.
 * The list is a RecyclerViewBase from a shared library, not a plain RecyclerView.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.fragment_intended_order.
 */
public abstract class FragmentIntendedOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScreen;

  /**
   * The view parameters are in alphabetical field order, so a subclass must map each looked-up
   * view to the right position. tvDate and tvScreen are both TextViews, so swapping them would
   * compile.
   */
  protected FragmentIntendedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase recyclerView,
      RelativeLayout rlData,
      TextView tvDate,
      TextView tvScreen) {
    // The super call must come before the field assignments; _localFieldCount is the number of
    // observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlData = rlData;
    this.tvDate = tvDate;
    this.tvScreen = tvScreen;
  }

  @NonNull
  public static FragmentIntendedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntendedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is also
    // added to it.
    return ViewDataBinding.<FragmentIntendedOrderBinding>inflateInternal(inflater, R.layout.fragment_intended_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntendedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntendedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied until the view is
    // added to a container.
    return ViewDataBinding.<FragmentIntendedOrderBinding>inflateInternal(inflater, R.layout.fragment_intended_order, null, false, component);
  }

  public static FragmentIntendedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntendedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_intended_order.
    return (FragmentIntendedOrderBinding)bind(component, view, R.layout.fragment_intended_order);
  }
}
