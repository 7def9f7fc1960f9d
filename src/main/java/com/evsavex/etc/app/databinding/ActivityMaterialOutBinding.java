/*
 * Holds the btnCreate button and the recyclerView list from the activity_material_out layout. Each
 * inflate overload calls ViewDataBinding.inflateInternal with this layout id, and bind calls
 * ViewDataBinding.bind with it. Overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class ActivityMaterialOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The subclass passes in the button and list it mapped. Both are stored once in final fields.
   */
  protected ActivityMaterialOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreate, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot controls whether the inflated view is added to root or only measured against it.
   */
  @NonNull
  public static ActivityMaterialOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialOutBinding>inflateInternal(inflater, R.layout.activity_material_out, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root stays unattached until the caller places it.
   */
  @NonNull
  public static ActivityMaterialOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMaterialOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialOutBinding>inflateInternal(inflater, R.layout.activity_material_out, null, false, component);
  }

  public static ActivityMaterialOutBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view inflated from activity_material_out, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMaterialOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaterialOutBinding)bind(component, view, R.layout.activity_material_out);
  }
}
