/*
 * Gives typed access to the single name view of the to-do tab layout; no data variable is
 * declared, so callers set the text on tvName themselves. The inflate overloads create the layout,
 * with or without a parent, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component forward DataBindingUtil's default one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_todo_tab.
 */
public abstract class ItemTodoTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The subclass looks up the view and passes it in; tvName stays fixed for the binding's
   * lifetime.
   */
  protected ItemTodoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodoTabBinding>inflateInternal(inflater, R.layout.item_todo_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTodoTabBinding>inflateInternal(inflater, R.layout.item_todo_tab, null, false, component);
  }

  /**
   * Wraps a view inflated from item_todo_tab and returns its binding, cast to this type.
   */
  public static ItemTodoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodoTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodoTabBinding)bind(component, view, R.layout.item_todo_tab);
  }
}
