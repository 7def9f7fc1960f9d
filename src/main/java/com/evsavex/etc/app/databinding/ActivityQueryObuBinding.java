/*
 * Gives typed access to the single RecyclerViewBase in the activity_query_obu layout. The inflate
 * overloads build that layout, and bind wraps a tree that already exists. Each short overload
 * substitutes DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes the component as an Object.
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

@SuppressWarnings("unused")
public abstract class ActivityQueryObuBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerViewBase from com.base.library.widget, and assigned once at construction.
   */
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Only subclasses construct instances, and they supply the view already found in the inflated
   * tree.
   */
  protected ActivityQueryObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityQueryObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true and root is non-null, the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_query_obu. When attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityQueryObuBinding>inflateInternal(inflater, R.layout.activity_query_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityQueryObuBinding>inflateInternal(inflater, R.layout.activity_query_obu, null, false, component);
  }

  public static ActivityQueryObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQueryObuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_query_obu.
    return (ActivityQueryObuBinding)bind(component, view, R.layout.activity_query_obu);
  }
}
