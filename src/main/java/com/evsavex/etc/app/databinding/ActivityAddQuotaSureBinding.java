/*
 * Wraps the activity_add_quota_sure layout and exposes its step container and HorizontalStepView
 * as final fields. The static inflate methods create the view tree from that layout, and the bind
 * methods build the binding over a tree that was already inflated. Both routes pass
 * R.layout.activity_add_quota_sure to ViewDataBinding and cast the result to this type.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityAddQuotaSureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * The step container and step view arrive in this order from the concrete subclass.
   */
  protected ActivityAddQuotaSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStep, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStep = llStep;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree becomes a child of root, so root must be supplied.
    return ViewDataBinding.<ActivityAddQuotaSureBinding>inflateInternal(inflater, R.layout.activity_add_quota_sure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here; the caller owns placing the returned root view.
    return ViewDataBinding.<ActivityAddQuotaSureBinding>inflateInternal(inflater, R.layout.activity_add_quota_sure, null, false, component);
  }

  public static ActivityAddQuotaSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaSureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view was inflated from activity_add_quota_sure.
    return (ActivityAddQuotaSureBinding)bind(component, view, R.layout.activity_add_quota_sure);
  }
}
