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

/**
 * Binding for R.layout.activity_pre_performance. It has no variables, only the install, total and
 * recyclerView views.
 */
public abstract class ActivityPrePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView install;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView total;

  /**
   * Arguments are assigned to fields of the same name, so their order must match the call site.
   */
  protected ActivityPrePerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView install, RecyclerViewBase recyclerView, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.install = install;
    this.recyclerView = recyclerView;
    this.total = total;
  }

  @NonNull
  public static ActivityPrePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_pre_performance.
    return ViewDataBinding.<ActivityPrePerformanceBinding>inflateInternal(inflater, R.layout.activity_pre_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPrePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrePerformanceBinding>inflateInternal(inflater, R.layout.activity_pre_performance, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pre_performance layout.
   */
  public static ActivityPrePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPrePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActivityPrePerformanceBinding)bind(component, view, R.layout.activity_pre_performance);
  }
}
