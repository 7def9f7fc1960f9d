/*
 * Gives typed access to the two views of the activity_dispute_performance layout, a TabLayout and
 * a ViewPager2, on top of ViewDataBinding. Callers obtain an instance only through the static
 * factories, since the class is abstract and its constructor protected. The inflate overloads
 * either take a parent and an attach flag or inflate with no parent. Each of them ends in
 * inflateInternal with this layout id, and the overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent(). bind instead wraps a view tree that was already inflated
 * from the same layout.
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

public abstract class ActivityDisputePerformanceBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views the subclass has already resolved from the root. _localFieldCount goes to the
   * base class, which uses it as the number of observable fields it tracks.
   */
  protected ActivityDisputePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbType, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbType = tbType;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil, so a call without a component behaves
    // like the four-argument overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dispute_performance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputePerformanceBinding>inflateInternal(inflater, R.layout.activity_dispute_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dispute_performance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stands alone, and the caller
    // must add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityDisputePerformanceBinding>inflateInternal(inflater, R.layout.activity_dispute_performance, null, false, component);
  }

  public static ActivityDisputePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDisputePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base lookup which binding to produce for the view, and the result is
    // cast to this type.
    return (ActivityDisputePerformanceBinding)bind(component, view, R.layout.activity_dispute_performance);
  }
}
