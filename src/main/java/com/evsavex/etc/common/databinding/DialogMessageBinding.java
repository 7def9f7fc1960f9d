/*
 * Data-binding class for the dialog_message layout, exposing its confirm button and three text
 * views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_message, and the overloads without a component argument fill in
 * DataBindingUtil's default component. bind attaches to a view that was already inflated from that
 * layout. The class is abstract, so the static factories return a concrete subclass supplied by
 * the data binding library.
 */
package com.evsavex.etc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeButton;
import com.evsavex.etc.common.R;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views found in the inflated layout; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSure, TextView tips, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tips = tips;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated layout to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_message, since the two-argument overload binds it
   * against that layout id.
   */
  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
