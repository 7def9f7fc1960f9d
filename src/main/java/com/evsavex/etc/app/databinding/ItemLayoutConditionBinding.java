/*
 * Declares the binding for the item_layout_condition layout: a check ImageView, a name TextView
 * and a bindable FilterCondition. Every inflate and bind factory goes through ViewDataBinding with
 * that layout id. The short forms pass the default DataBindingComponent. A concrete subclass
 * supplies setCondition and copies the condition onto the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.FilterCondition;

public abstract class ItemLayoutConditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setCondition. getCondition returns the last value set, or null if
   * none has been set.
   */
  @Bindable
  protected FilterCondition mCondition;

  protected ItemLayoutConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  public abstract void setCondition(@Nullable FilterCondition Condition);

  @Nullable
  public FilterCondition getCondition() {
    return mCondition;
  }

  @NonNull
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ItemLayoutConditionBinding>inflateInternal(inflater, R.layout.item_layout_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent supplies layout params for the row's
    // root.
    return ViewDataBinding.<ItemLayoutConditionBinding>inflateInternal(inflater, R.layout.item_layout_condition, null, false, component);
  }

  public static ItemLayoutConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_layout_condition layout.
    return (ItemLayoutConditionBinding)bind(component, view, R.layout.item_layout_condition);
  }
}
