/*
 * Holds typed references to the Button and the RecyclerViewBase of the activity_qilu_performance
 * layout. The inflate overloads build the view tree from the resource, and bind wraps a tree that
 * already exists. Both routes pass through the deprecated methods that accept the component as an
 * Object, and the shorter overloads fill in DataBindingUtil.getDefaultComponent().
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

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

@SuppressWarnings("unused")
public abstract class ActivityQiluPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  /**
   * Typed as RecyclerViewBase from com.base.library.widget, so callers reach that type's API
   * without casting.
   */
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Assigns the views in parameter order, first btnCreate and then recyclerView. The subclass must
   * pass them in this order.
   */
  protected ActivityQiluPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the new view is added to root before it is
    // returned.
    return ViewDataBinding.<ActivityQiluPerformanceBinding>inflateInternal(inflater, R.layout.activity_qilu_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot set to false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflater cannot apply parent-based layout parameters to the root view.
    return ViewDataBinding.<ActivityQiluPerformanceBinding>inflateInternal(inflater, R.layout.activity_qilu_performance, null, false, component);
  }

  public static ActivityQiluPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQiluPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already exists. The cast holds only for a view inflated from
    // activity_qilu_performance.
    return (ActivityQiluPerformanceBinding)bind(component, view, R.layout.activity_qilu_performance);
  }
}
