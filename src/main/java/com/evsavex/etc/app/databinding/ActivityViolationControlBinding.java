/*
 * Gives typed access to the TabLayout and ViewPager2 of the activity_violation_control layout,
 * created by inflating that layout or by binding a view already built from it. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and hand off to their deprecated
 * twins, which call ViewDataBinding. The two final view fields are set once by a subclass through
 * the constructor.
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
 * Abstract; the concrete instance comes only from the static inflate and bind methods.
 */
public abstract class ActivityViolationControlBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The tab strip comes before the pager in the argument list, matching the alphabetical order of
   * the field names.
   */
  protected ActivityViolationControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbType, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbType = tbType;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters, and
    // the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_violation_control and returns its binding.
    return ViewDataBinding.<ActivityViolationControlBinding>inflateInternal(inflater, R.layout.activity_violation_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so nothing is attached.
    return ViewDataBinding.<ActivityViolationControlBinding>inflateInternal(inflater, R.layout.activity_violation_control, null, false, component);
  }

  public static ActivityViolationControlBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_violation_control instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  public static ActivityViolationControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views that came from activity_violation_control, since that layout
    // id chooses the binding type.
    return (ActivityViolationControlBinding)bind(component, view, R.layout.activity_violation_control);
  }
}
