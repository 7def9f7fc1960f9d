/*
 * Gives typed access to seven views of the dialog_violation_control_dialog layout: three Buttons
 * named btnAppeal, btnCancel and btnStudy, and four TextViews. Callers create the binding by
 * inflating that layout or by binding a view already inflated from it. Every overload passes the
 * same layout id to the data binding library, with the default component when none is supplied.
 * The concrete subclass returned fills the final fields through the protected constructor, and
 * callers reach each view through these fields.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class DialogViolationControlDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnStudy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * Views arrive in this parameter order, three Buttons and then four TextViews, which a subclass
   * must match.
   */
  protected DialogViolationControlDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAppeal, Button btnCancel, Button btnStudy, TextView tvMessage,
      TextView tvMessage1, TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppeal = btnAppeal;
    this.btnCancel = btnCancel;
    this.btnStudy = btnStudy;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static DialogViolationControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViolationControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViolationControlDialogBinding>inflateInternal(inflater, R.layout.dialog_violation_control_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters come only once the root is
   * added somewhere.
   */
  @NonNull
  public static DialogViolationControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViolationControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogViolationControlDialogBinding>inflateInternal(inflater, R.layout.dialog_violation_control_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_violation_control_dialog; the library matches the
   * view's layout tag against this id.
   */
  public static DialogViolationControlDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViolationControlDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogViolationControlDialogBinding)bind(component, view, R.layout.dialog_violation_control_dialog);
  }
}
