/*
 * Gives typed access to three TextViews, man, woman and tvCancel, in the dialog_select_yes layout.
 * Its shape matches the sex dialog binding, but every overload here passes its own layout id. Each
 * inflate or bind overload delegates to the data binding library, using the default component when
 * none is supplied. The concrete subclass the library returns fills the final fields through the
 * protected constructor.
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

public abstract class DialogSelectYesBinding extends ViewDataBinding {
  @NonNull
  public final TextView man;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView woman;

  /**
   * Subclasses pass the three views in this order: man, tvCancel, woman.
   */
  protected DialogSelectYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView man, TextView tvCancel, TextView woman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.man = man;
    this.tvCancel = tvCancel;
    this.woman = woman;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static DialogSelectYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectYesBinding>inflateInternal(inflater, R.layout.dialog_select_yes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static DialogSelectYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectYesBinding>inflateInternal(inflater, R.layout.dialog_select_yes, null, false, component);
  }

  /**
   * No inflation happens here; the library checks the view's layout tag against dialog_select_yes
   * before wrapping it.
   */
  public static DialogSelectYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectYesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectYesBinding)bind(component, view, R.layout.dialog_select_yes);
  }
}
