/*
 * Exposes the material layout's three image entries and status-bar spacer as public final fields,
 * with static factories for R.layout.fragment_material. The factories either inflate the layout or
 * bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all paths end in a ViewDataBinding helper given that
 * layout id. A subclass supplies the views once through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.fragment_material.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivInventory;

  @NonNull
  public final ImageView ivQuota;

  @NonNull
  public final View viewStatusBar;

  /**
   * The parameters follow alphabetical field order. The three ImageViews share a type, so passing
   * them in the wrong position compiles but binds the wrong image to each field.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApply,
      ImageView ivInventory,
      ImageView ivQuota,
      View viewStatusBar) {
    // super must run first; _localFieldCount is the number of observed fields the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApply = ivApply;
    this.ivInventory = ivInventory;
    this.ivQuota = ivQuota;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is also added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root element's declared layout parameters unapplied until the view
    // joins a container.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_material.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
