/*
 * Declares the binding for the item_license_plate_color layout, which exposes only a CheckBox. It
 * declares no bindable variable, so callers set the checkbox's state and text themselves. The
 * inflate and bind factories go through ViewDataBinding with that layout id. The short forms pass
 * the default DataBindingComponent.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ItemLicensePlateColorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbColor;

  protected ItemLicensePlateColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbColor) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once and never reassigned. It is the CheckBox found in the layout for this binding.
    this.cbColor = cbColor;
  }

  @NonNull
  public static ItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ItemLicensePlateColorBinding>inflateInternal(inflater, R.layout.item_license_plate_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLicensePlateColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemLicensePlateColorBinding>inflateInternal(inflater, R.layout.item_license_plate_color, null, false, component);
  }

  public static ItemLicensePlateColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLicensePlateColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_license_plate_color layout.
    return (ItemLicensePlateColorBinding)bind(component, view, R.layout.item_license_plate_color);
  }
}
