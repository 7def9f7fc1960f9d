/*
 * Exposes the two views of the activity_team_performance_details layout, a RecyclerViewBase list
 * and the tvDatetime TextView, as final fields. Instances come from the static inflate and bind
 * factories; each overload lacking a component argument fetches DataBindingUtil's default
 * component and calls its counterpart, which passes the layout id to ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityTeamPerformanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView tvDatetime;

  protected ActivityTeamPerformanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView, TextView tvDatetime) {
    // ViewDataBinding receives the component, the root view and _localFieldCount; the two view
    // fields are then set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDatetime = tvDatetime;
  }

  @NonNull
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation: true adds the new root to root, false
    // leaves attachment to the caller while root still shapes the layout parameters.
    return ViewDataBinding.<ActivityTeamPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_team_performance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_team_performance_details, null, false, component);
  }

  public static ActivityTeamPerformanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamPerformanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id; view must already hold the
    // inflated layout.
    return (ActivityTeamPerformanceDetailsBinding)bind(component, view, R.layout.activity_team_performance_details);
  }
}
