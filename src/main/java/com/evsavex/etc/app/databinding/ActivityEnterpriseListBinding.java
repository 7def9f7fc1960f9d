/*
 * Wraps the activity_enterprise_list layout in a ViewDataBinding, exposing its registration Button
 * and its RecyclerViewBase list as final fields. Callers obtain instances through the inflate
 * overloads, which reach inflateInternal with this layout id, or through bind for an existing
 * view. Overloads that omit the component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityEnterpriseListBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Stores the two views resolved by the subclass. The base constructor takes the root view and
   * the count of observable fields it should track.
   */
  protected ActivityEnterpriseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegistration, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both parented overloads inflate the same layout the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.activity_enterprise_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation means the caller attaches getRoot() later. Until then, the root's layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityEnterpriseListBinding>inflateInternal(inflater, R.layout.activity_enterprise_list, null, false, component);
  }

  public static ActivityEnterpriseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEnterpriseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base lookup returns for this layout id, so the view must come from
    // activity_enterprise_list.
    return (ActivityEnterpriseListBinding)bind(component, view, R.layout.activity_enterprise_list);
  }
}
