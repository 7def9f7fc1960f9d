/*
 * Wraps the activity_select_batch_one layout in a binding whose single field is its
 * RecyclerViewBase. Callers create it with one of four inflate overloads or attach it to a view
 * already inflated from that layout with bind. The overloads lacking a component argument take the
 * default component from DataBindingUtil and delegate, so every path reaches ViewDataBinding with
 * R.layout.activity_select_batch_one. The abstract class is completed by a subclass that finds the
 * view and passes it to the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivitySelectBatchOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The single view reference is final and is set once from what the subclass passes in.
   */
  protected ActivitySelectBatchOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, when given, just for layout
    // parameters.
    return ViewDataBinding.<ActivitySelectBatchOneBinding>inflateInternal(inflater, R.layout.activity_select_batch_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBatchOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the caller receives an unattached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySelectBatchOneBinding>inflateInternal(inflater, R.layout.activity_select_batch_one, null, false, component);
  }

  public static ActivitySelectBatchOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectBatchOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_select_batch_one, because the layout id decides
    // which binding class comes back and the cast depends on it.
    return (ActivitySelectBatchOneBinding)bind(component, view, R.layout.activity_select_batch_one);
  }
}
