/*
 * Declares the withdraw-success binding type, with one public button and the static entry points
 * that create it. Every inflate overload ends in inflateInternal with the
 * activity_withdraw_successful layout. Every bind overload ends in the base-class bind with that
 * same layout id. Either way, callers receive an instance whose btnSure is already set. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activity_withdraw_successful.
 */
public abstract class ActivityWithdrawSuccessfulBinding extends ViewDataBinding {
  /**
   * Final, and assigned once by the constructor from the view the subclass looked up. Callers read
   * it directly.
   */
  @NonNull
  public final Button btnSure;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its observed-field tracking.
   * The subclass passes 0.
   */
  protected ActivityWithdrawSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
  }

  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on every call and is not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWithdrawSuccessfulBinding>inflateInternal(inflater, R.layout.activity_withdraw_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ActivityWithdrawSuccessfulBinding>inflateInternal(inflater, R.layout.activity_withdraw_successful, null, false, component);
  }

  public static ActivityWithdrawSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind checks the view against this layout id, and the result is cast to this
    // type.
    return (ActivityWithdrawSuccessfulBinding)bind(component, view, R.layout.activity_withdraw_successful);
  }
}
