/*
 * Gives typed access to the five views of the activity_reason_query layout on top of AndroidX
 * ViewDataBinding. These are a submit Button, two LinearLayouts named inBlack and notBlack, and
 * two TextViews. Instances come from the inflate overloads, which inflate
 * R.layout.activity_reason_query, or from bind, which wraps a root view already inflated from it.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which make the base-class call.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityReasonQueryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout inBlack;

  @NonNull
  public final LinearLayout notBlack;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView tvReason;

  /**
   * Views are taken by position, so a subclass must keep this order. inBlack and notBlack are both
   * LinearLayouts, and plateNumber and tvReason are both TextViews, so swapped arguments would
   * compile unnoticed.
   */
  protected ActivityReasonQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout inBlack, LinearLayout notBlack, TextView plateNumber,
      TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inBlack = inBlack;
    this.notBlack = notBlack;
    this.plateNumber = plateNumber;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReasonQueryBinding>inflateInternal(inflater, R.layout.activity_reason_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<ActivityReasonQueryBinding>inflateInternal(inflater, R.layout.activity_reason_query, null, false, component);
  }

  public static ActivityReasonQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReasonQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view must be the root of activity_reason_query.
    return (ActivityReasonQueryBinding)bind(component, view, R.layout.activity_reason_query);
  }
}
