/*
 * Provides typed references to a ShapeButton, an EditText and a RecyclerViewBase from the
 * activity_select_contact layout, plus static entry points to inflate it or bind an existing view.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * Object-typed ones, so each path passes R.layout.activity_select_contact to ViewDataBinding. A
 * subclass finds the three views and hands them to the protected constructor, which fixes each
 * final field once; the class keeps no other state.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.base.library.widget.ShapeButton;
import com.evsavex.etc.app.R;

public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSearch;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The three views must be passed in declared order; each has a different type, so a swap does
   * not compile.
   */
  protected ActivitySelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnSearch, EditText etName, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etName = etName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false hand back an unattached tree that the caller must add to a parent.
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, null, false, component);
  }

  public static ActivitySelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_select_contact yields this binding, because the layout id
    // selects the class that the cast expects.
    return (ActivitySelectContactBinding)bind(component, view, R.layout.activity_select_contact);
  }
}
