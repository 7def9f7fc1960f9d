/*
 * Gives typed access to the one RecyclerViewBase, rvData, in fragment_violation_control, either by
 * inflating that layout or by wrapping a view that already holds it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the component-taking overloads pass
 * R.layout.fragment_violation_control to ViewDataBinding.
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

public abstract class FragmentViolationControlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rvData;

  /**
   * Assigns the single located view after ViewDataBinding has recorded the root and the local
   * field count.
   */
  protected FragmentViolationControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static FragmentViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding, and the binding is returned even when attachToRoot
    // adds the tree to root.
    return ViewDataBinding.<FragmentViolationControlBinding>inflateInternal(inflater, R.layout.fragment_violation_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViolationControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViolationControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to its container.
    return ViewDataBinding.<FragmentViolationControlBinding>inflateInternal(inflater, R.layout.fragment_violation_control, null, false, component);
  }

  public static FragmentViolationControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViolationControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_violation_control.
    return (FragmentViolationControlBinding)bind(component, view, R.layout.fragment_violation_control);
  }
}
