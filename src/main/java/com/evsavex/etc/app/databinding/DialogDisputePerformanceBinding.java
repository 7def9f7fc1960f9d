package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Holds the views of dialog_dispute_performance by id. All four fields are final and are set once
 * in the constructor.
 */
public abstract class DialogDisputePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final FrameLayout viewLayout;

  /**
   * Views are matched to fields by position, so a subclass must pass them in exactly this order.
   * viewLayout is also a View, so swapping it with viewBackground would still compile.
   */
  protected DialogDisputePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView ivClose, View viewBackground,
      FrameLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  /**
   * Inflates with no parent and does not attach. Layout params on the layout's root element are
   * therefore ignored until the caller adds the view to a container.
   */
  @NonNull
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_dispute_performance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDisputePerformanceBinding>inflateInternal(inflater, R.layout.dialog_dispute_performance, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the root's layout params are built for that parent, but
   * the view is not added to it.
   */
  @NonNull
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_dispute_performance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDisputePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDisputePerformanceBinding>inflateInternal(inflater, R.layout.dialog_dispute_performance, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated dialog_dispute_performance layout. The default
   * component is null unless one was registered with DataBindingUtil.setDefaultComponent.
   */
  public static DialogDisputePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDisputePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDisputePerformanceBinding)bind(component, view, R.layout.dialog_dispute_performance);
  }
}
