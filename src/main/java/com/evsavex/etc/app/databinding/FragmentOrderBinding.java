/*
 * Exposes the order screen's TabLayout, ViewPager2 and status-bar spacer as public final fields,
 * with static factories for R.layout.fragment_order. The factories either inflate the layout or
 * attach to a view already inflated from it. Every factory reaches a ViewDataBinding helper with
 * that layout id, and the component-free overloads pass DataBindingUtil.getDefaultComponent().
 * Linking the tabs to the pager is left to the caller; nothing here connects them.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsavex.etc.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for R.layout.fragment_order.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbOrderType;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * The parameters are in alphabetical field order, so a subclass must supply the tab layout, the
   * pager and the spacer in that sequence.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbOrderType,
      ViewPager2 viewPager,
      View viewStatusBar) {
    // super must come first; _localFieldCount is the number of observed fields the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbOrderType = tbOrderType;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is also attached to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters declared on the root element are not applied until the
    // view is placed in a container.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
