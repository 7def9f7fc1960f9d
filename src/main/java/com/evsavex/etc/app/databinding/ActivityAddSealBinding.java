/*
 * Exposes the button and the ItemMenuView named total from the activity_add_seal layout. The
 * inflate overloads create that layout, and the bind overloads bind a view already built from it.
 * All of them go through ViewDataBinding with R.layout.activity_add_seal and cast the result to
 * this class.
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

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public abstract class ActivityAddSealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemMenuView total;

  /**
   * The subclass passes the button first, then the menu item.
   */
  protected ActivityAddSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemMenuView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.total = total;
  }

  @NonNull
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent replaces the component argument and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root, because the tree is added to it.
    return ViewDataBinding.<ActivityAddSealBinding>inflateInternal(inflater, R.layout.activity_add_seal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; the caller decides where it goes.
    return ViewDataBinding.<ActivityAddSealBinding>inflateInternal(inflater, R.layout.activity_add_seal, null, false, component);
  }

  public static ActivityAddSealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSealBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from activity_add_seal yields a binding of this type, since the result is cast.
    return (ActivityAddSealBinding)bind(component, view, R.layout.activity_add_seal);
  }
}
