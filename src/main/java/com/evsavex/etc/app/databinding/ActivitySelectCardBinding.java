/*
 * Exposes two LinearLayouts, llEtc and root, from the activity_select_card layout, and provides
 * static factories that inflate that layout or bind an already inflated view. The overloads that
 * omit the component read DataBindingUtil's default component and delegate to the Object-typed
 * ones, so every path hands R.layout.activity_select_card to ViewDataBinding. The abstract class
 * relies on a subclass to find both views and pass them to the protected constructor.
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

public abstract class ActivitySelectCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEtc;

  @NonNull
  public final LinearLayout root;

  /**
   * The field named root is a view of the layout, separate from the _root argument that goes to
   * ViewDataBinding.
   */
  protected ActivitySelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEtc, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEtc = llEtc;
    this.root = root;
  }

  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the tree inside root now; with false, root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<ActivitySelectCardBinding>inflateInternal(inflater, R.layout.activity_select_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a tree with no parent and no parent layout parameters.
    return ViewDataBinding.<ActivitySelectCardBinding>inflateInternal(inflater, R.layout.activity_select_card, null, false, component);
  }

  public static ActivitySelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one the view was inflated from, or the cast to this type fails.
    return (ActivitySelectCardBinding)bind(component, view, R.layout.activity_select_card);
  }
}
