/*
 * Binds the activity_oneself_performance layout, exposing a SegmentedControlView and a
 * NoScrollViewPage as final fields set at construction. Instances are made by inflating the layout
 * or by binding a view already inflated from it. The overloads without a component add
 * DataBindingUtil's default component. They then forward to the overload that passes this layout's
 * id to ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.NoScrollViewPage;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.app.R;

/**
 * Abstract class with a protected constructor, reached by other code through the static inflate
 * and bind methods.
 */
public abstract class ActivityOneselfPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedControlView select;

  @NonNull
  public final NoScrollViewPage viewpager;

  /**
   * The superclass gets the component, root and local field count before the two view references
   * are stored for good.
   */
  protected ActivityOneselfPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentedControlView select, NoScrollViewPage viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.viewpager = viewpager;
  }

  /**
   * Adds the default component; a non-null root provides layout parameters, and attachToRoot true
   * makes the view its child.
   */
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's id and returns the result already typed to this
    // class.
    return ViewDataBinding.<ActivityOneselfPerformanceBinding>inflateInternal(inflater, R.layout.activity_oneself_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the root view starts without a parent.
   */
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneselfPerformanceBinding>inflateInternal(inflater, R.layout.activity_oneself_performance, null, false, component);
  }

  public static ActivityOneselfPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneselfPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines the binding built for the existing view; the cast narrows the
    // returned ViewDataBinding.
    return (ActivityOneselfPerformanceBinding)bind(component, view, R.layout.activity_oneself_performance);
  }
}
