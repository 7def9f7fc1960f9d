/*
 * Holds the scan image view and the status text view of the activity_activation layout. Instances
 * are created through static factories that pass R.layout.activity_activation to ViewDataBinding.
 * Each overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload that takes an Object, so every creation path ends in inflateInternal or
 * bind.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityActivationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvBleStatus;

  /**
   * This constructor is for subclasses only. Both views are stored in final fields, so they stay
   * fixed for the life of the binding.
   */
  protected ActivityActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScan, TextView tvBleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.tvBleStatus = tvBleStatus;
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree detached, so the caller is responsible for
    // placing getRoot() into a window or container.
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, null, false, component);
  }

  public static ActivityActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the view must already be the root of an activity_activation tree.
    return (ActivityActivationBinding)bind(component, view, R.layout.activity_activation);
  }
}
