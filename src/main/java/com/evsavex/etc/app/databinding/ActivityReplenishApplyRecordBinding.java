/*
 * Typed holder for R.layout.activity_replenish_apply_record, which exposes a single view, the
 * RecyclerViewBase rvData from the project's base widget library. inflate builds the tree from
 * that layout and bind wraps an existing one. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), so each path reaches inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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

public abstract class ActivityReplenishApplyRecordBinding extends ViewDataBinding {
  /**
   * Being a RecyclerViewBase, this is where a caller sets an adapter and layout manager. The
   * binding itself sets neither.
   */
  @NonNull
  public final RecyclerViewBase rvData;

  /**
   * A subclass supplies rvData already cast to RecyclerViewBase, so the layout's view with that id
   * must be of that class.
   */
  protected ActivityReplenishApplyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ActivityReplenishApplyRecordBinding>inflateInternal(inflater, R.layout.activity_replenish_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller attaches through getRoot().
    return ViewDataBinding.<ActivityReplenishApplyRecordBinding>inflateInternal(inflater, R.layout.activity_replenish_apply_record, null, false, component);
  }

  @NonNull
  public static ActivityReplenishApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplenishApplyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found on the view, so the view should be the root of an
    // activity_replenish_apply_record tree.
    return (ActivityReplenishApplyRecordBinding)bind(component, view, R.layout.activity_replenish_apply_record);
  }
}
