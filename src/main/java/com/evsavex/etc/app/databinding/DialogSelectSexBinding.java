/*
 * Gives typed access to three TextViews in the dialog_select_sex layout, named man, woman and
 * tvCancel. The binding is created either by inflating that layout or by wrapping a view already
 * inflated from it. Each overload delegates to the data binding library with the same layout id,
 * using the default component when none is given. The concrete subclass returned fills the final
 * fields through the protected constructor.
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

public abstract class DialogSelectSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView man;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView woman;

  /**
   * Subclasses pass the three views in this order: man, tvCancel, woman.
   */
  protected DialogSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView man, TextView tvCancel, TextView woman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.man = man;
    this.tvCancel = tvCancel;
    this.woman = woman;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSexBinding>inflateInternal(inflater, R.layout.dialog_select_sex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSexBinding>inflateInternal(inflater, R.layout.dialog_select_sex, null, false, component);
  }

  /**
   * No inflation happens here; the library checks the view's layout tag against dialog_select_sex
   * before wrapping it.
   */
  public static DialogSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectSexBinding)bind(component, view, R.layout.dialog_select_sex);
  }
}
