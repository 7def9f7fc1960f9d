/*
 * Gives typed access to the four views of the activity_reason layout on top of AndroidX
 * ViewDataBinding: a submit Button and three TextViews. Instances come from the inflate overloads,
 * which inflate R.layout.activity_reason, or from bind, which wraps a root view already inflated
 * from it. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which make the base-class call.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView etcType;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView reason;

  /**
   * A subclass passes its views in this positional order, and they are kept in final fields; the
   * three TextViews share a type, so swapping them would still compile.
   */
  protected ActivityReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView etcType, TextView plateNumber, TextView reason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etcType = etcType;
    this.plateNumber = plateNumber;
    this.reason = reason;
  }

  @NonNull
  public static ActivityReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReasonBinding>inflateInternal(inflater, R.layout.activity_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityReasonBinding>inflateInternal(inflater, R.layout.activity_reason, null, false, component);
  }

  public static ActivityReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from activity_reason.
    return (ActivityReasonBinding)bind(component, view, R.layout.activity_reason);
  }
}
