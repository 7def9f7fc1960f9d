/*
 * Wraps the activity_sec_list layout in a binding that exposes its Button and RecyclerViewBase as
 * final fields. Callers either inflate the layout through one of four inflate overloads or wrap a
 * view already inflated from it with bind. Overloads without a component argument fetch the
 * default component from DataBindingUtil and delegate to the Object-typed overloads, so all paths
 * end in ViewDataBinding with the same layout id.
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

public abstract class ActivitySecListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Called by a subclass with views it has already located; the count of local fields is passed to
   * ViewDataBinding as given.
   */
  protected ActivitySecListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root now; with false, root if present only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivitySecListBinding>inflateInternal(inflater, R.layout.activity_sec_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a free-standing tree for the caller to attach later.
    return ViewDataBinding.<ActivitySecListBinding>inflateInternal(inflater, R.layout.activity_sec_list, null, false, component);
  }

  public static ActivitySecListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySecListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be the one the view was inflated from, or the result will not
    // be this binding type.
    return (ActivitySecListBinding)bind(component, view, R.layout.activity_sec_list);
  }
}
