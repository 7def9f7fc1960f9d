/*
 * Gives typed access to the two views of the activity_query_order layout, a ShapeButton and an
 * EditText, on top of AndroidX ViewDataBinding. An instance comes from an inflate overload, which
 * inflates that layout, or from bind, which wraps a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, so every path ends in a base-class call with
 * R.layout.activity_query_order.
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

import com.base.library.widget.ShapeButton;
import com.evsavex.etc.app.R;

public abstract class ActivityQueryOrderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSearch;

  @NonNull
  public final EditText etName;

  /**
   * Subclasses pass in the views they found in the layout, and the final fields keep those
   * references for the life of the binding.
   */
  protected ActivityQueryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSearch, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etName = etName;
  }

  @NonNull
  public static ActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryOrderBinding>inflateInternal(inflater, R.layout.activity_query_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityQueryOrderBinding>inflateInternal(inflater, R.layout.activity_query_order, null, false, component);
  }

  public static ActivityQueryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view must be the root of an activity_query_order
    // layout.
    return (ActivityQueryOrderBinding)bind(component, view, R.layout.activity_query_order);
  }
}
