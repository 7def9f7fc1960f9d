/*
 * Holds the btnCreate button and the recyclerView list from the activity_material_in layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * which builds or looks up the concrete binding. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityMaterialInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Called by the concrete binding, which passes the views it mapped from the layout. The fields
   * are final, so these views are fixed for the binding's lifetime.
   */
  protected ActivityMaterialInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root for its
   * layout parameters.
   */
  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialInBinding>inflateInternal(inflater, R.layout.activity_material_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialInBinding>inflateInternal(inflater, R.layout.activity_material_in, null, false, component);
  }

  public static ActivityMaterialInBinding bind(@NonNull View view) {
    // Binds a view that was inflated from activity_material_in. If setRootTag has stored a binding
    // on that view, the stored binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMaterialInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaterialInBinding)bind(component, view, R.layout.activity_material_in);
  }
}
