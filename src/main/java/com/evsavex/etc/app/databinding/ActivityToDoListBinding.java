/*
 * Gives direct access to the two views of the activity_to_do_list layout, a RecyclerView named
 * rvToDoList and a TabLayout named tabTodoList. Callers get an instance through inflate, which
 * builds the layout, or bind, which wraps a view already built from it; the no-component overloads
 * use DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityToDoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final TabLayout tabTodoList;

  protected ActivityToDoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvToDoList, TabLayout tabTodoList) {
    // _localFieldCount goes to ViewDataBinding; both view fields are final, set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvToDoList = rvToDoList;
    this.tabTodoList = tabTodoList;
  }

  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToDoListBinding>inflateInternal(inflater, R.layout.activity_to_do_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent-derived layout parameters until
    // the caller attaches getRoot().
    return ViewDataBinding.<ActivityToDoListBinding>inflateInternal(inflater, R.layout.activity_to_do_list, null, false, component);
  }

  public static ActivityToDoListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the one set with setDefaultComponent, or null when
    // none is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToDoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToDoListBinding)bind(component, view, R.layout.activity_to_do_list);
  }
}
