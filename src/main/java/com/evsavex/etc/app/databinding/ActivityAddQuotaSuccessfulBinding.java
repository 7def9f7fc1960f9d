/*
 * Gives typed access to the single button of the activity_add_quota_successful layout. The inflate
 * overloads create that layout and the bind overloads attach to an existing instance of it. Each
 * route passes R.layout.activity_add_quota_successful to ViewDataBinding, so the layout id alone
 * decides which binding comes back.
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

public abstract class ActivityAddQuotaSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * The button is the only view stored; the count of tracked observable fields is passed straight
   * to the base class.
   */
  protected ActivityAddQuotaSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
  }

  @NonNull
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent stands in for an explicit component and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Setting attachToRoot to true adds the tree to root, which must then be non-null.
    return ViewDataBinding.<ActivityAddQuotaSuccessfulBinding>inflateInternal(inflater, R.layout.activity_add_quota_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached tree: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityAddQuotaSuccessfulBinding>inflateInternal(inflater, R.layout.activity_add_quota_successful, null, false, component);
  }

  public static ActivityAddQuotaSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_add_quota_successful tree for the cast to hold.
    return (ActivityAddQuotaSuccessfulBinding)bind(component, view, R.layout.activity_add_quota_successful);
  }
}
