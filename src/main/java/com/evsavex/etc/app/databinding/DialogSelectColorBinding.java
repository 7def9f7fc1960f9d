/*
 * Declares the base binding for the dialog_select_color layout, exposing three TextViews (tvBlue,
 * tvCancel, tvGreen) as public final fields. Each static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_select_color, which
 * builds the binding class for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.dialog_select_color.
 */
public abstract class DialogSelectColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGreen;

  protected DialogSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBlue,
      TextView tvCancel,
      TextView tvGreen) {
    // The base constructor runs first, then the three view fields are fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlue = tvBlue;
    this.tvCancel = tvCancel;
    this.tvGreen = tvGreen;
  }

  @NonNull
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the generic result as DialogSelectColorBinding, so no cast
    // is needed.
    return ViewDataBinding.<DialogSelectColorBinding>inflateInternal(inflater, R.layout.dialog_select_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is detached and gets no parent
    // layout params from LayoutInflater. The caller must add it to a container itself.
    return ViewDataBinding.<DialogSelectColorBinding>inflateInternal(inflater, R.layout.dialog_select_color, null, false, component);
  }

  public static DialogSelectColorBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_select_color root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's type.
    return (DialogSelectColorBinding)bind(component, view, R.layout.dialog_select_color);
  }
}
