/*
 * Holds the views of the activity_material_inventory layout: a recyclerView list and two
 * ShapeButtons, matIn and matOut. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind goes through ViewDataBinding.bind with the same id. Overloads
 * without a component argument pass DataBindingUtil's default component, so the deprecated
 * Object-typed overloads do the actual work.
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
import com.base.library.widget.ShapeButton;
import com.evsavex.etc.app.R;

public abstract class ActivityMaterialInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton matIn;

  @NonNull
  public final ShapeButton matOut;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The concrete binding supplies the three views in the order matIn, matOut, recyclerView. They
   * are kept in final fields for the binding's lifetime.
   */
  protected ActivityMaterialInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton matIn, ShapeButton matOut, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matIn = matIn;
    this.matOut = matOut;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * view.
   */
  @NonNull
  public static ActivityMaterialInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialInventoryBinding>inflateInternal(inflater, R.layout.activity_material_inventory, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ActivityMaterialInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialInventoryBinding>inflateInternal(inflater, R.layout.activity_material_inventory, null, false, component);
  }

  public static ActivityMaterialInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMaterialInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding. A view from a
    // different layout id will not produce this type.
    return (ActivityMaterialInventoryBinding)bind(component, view, R.layout.activity_material_inventory);
  }
}
