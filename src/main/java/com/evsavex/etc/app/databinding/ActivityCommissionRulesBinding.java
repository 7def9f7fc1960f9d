/*
 * Binds the activity_commission_rules layout, which exposes only a Material TabLayout and a
 * ViewPager2. The inflate and bind methods produce the binding, and a concrete subclass passes
 * both views into the constructor. Nothing here links the tabs to the pager's pages, so the caller
 * does that. No bindable variables are declared.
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

public abstract class ActivityCommissionRulesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbCarType;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityCommissionRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbCarType, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbCarType = tbCarType;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCommissionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot().
    return ViewDataBinding.<ActivityCommissionRulesBinding>inflateInternal(inflater, R.layout.activity_commission_rules, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCommissionRulesBinding>inflateInternal(inflater, R.layout.activity_commission_rules, root, attachToRoot, component);
  }

  public static ActivityCommissionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a tree already inflated from this layout, using the default component.
   */
  public static ActivityCommissionRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommissionRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_commission_rules.
    return (ActivityCommissionRulesBinding)bind(component, view, R.layout.activity_commission_rules);
  }
}
