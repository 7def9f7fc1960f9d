/*
 * Static entry points that inflate or attach R.layout.activity_help_center and return its binding.
 * This abstract type declares no view fields and only passes its local field count to
 * ViewDataBinding. Each form without a component argument fills in
 * DataBindingUtil.getDefaultComponent and forwards to the overload that takes one. That overload
 * calls the base-class inflateInternal or bind.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {

  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater: attachToRoot true adds the inflated view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  public static ActivityHelpCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the caller must add the returned binding's root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityHelpCenterBinding bind(View view, Object component) {
    // Delegates to the base-class bind with this layout id and casts the result to this type.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
