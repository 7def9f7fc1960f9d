/*
 * Gives typed entry points for the image layout: the inflate overloads build the view tree from
 * R.layout.activiyt_image and wrap it, while the bind overloads wrap a view tree that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the ones that take it, so every path ends in inflateInternal or the inherited bind.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activiyt_image (stInfo.ImageActivity's content, a picture alone). It
 * declares no view fields, as ImageActivity looks none up.
 */
public abstract class ActiviytImageBinding extends ViewDataBinding {

  /**
   * Takes a local field count, which the subclass sets to 0 because it observes no fields.
   */
  protected ActiviytImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiviytImageBinding>inflateInternal(inflater, R.layout.activiyt_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiviytImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and
    // LayoutInflater gives it no layout params from a parent.
    return ViewDataBinding.<ActiviytImageBinding>inflateInternal(inflater, R.layout.activiyt_image, null, false, component);
  }

  public static ActiviytImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiviytImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiviytImageBinding)bind(component, view, R.layout.activiyt_image);
  }
}
