/*
 * Wraps the activity_region_performance_details layout, exposing a RecyclerViewBase as
 * recyclerView and a TextView as tvDatetime, and declares no variables. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those give
 * this layout id to ViewDataBinding's inflateInternal to build a new view tree, or to bind to
 * attach to an existing one.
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

public abstract class ActivityRegionPerformanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView tvDatetime;

  /**
   * Only subclasses call this. The list comes first and the date-time text second, matching the
   * field order.
   */
  protected ActivityRegionPerformanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView, TextView tvDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDatetime = tvDatetime;
  }

  @NonNull
  public static ActivityRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_region_performance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionPerformanceDetailsBinding>inflateInternal(inflater, R.layout.activity_region_performance_details, null, false, component);
  }

  public static ActivityRegionPerformanceDetailsBinding bind(@NonNull View view) {
    // Use on a root view already inflated from activity_region_performance_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionPerformanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this class.
    return (ActivityRegionPerformanceDetailsBinding)bind(component, view, R.layout.activity_region_performance_details);
  }
}
