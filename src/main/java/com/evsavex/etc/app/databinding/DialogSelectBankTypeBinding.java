/*
 * Gives typed access to the TextViews man, tvCancel and woman of the dialog_select_bank_type
 * layout. Instances come from the static inflate methods, which build the tree from the layout, or
 * from bind, which wraps an existing tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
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

public abstract class DialogSelectBankTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView man;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView woman;

  protected DialogSelectBankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView man, TextView tvCancel, TextView woman) {
    // The base class stores the component and the root, and reserves _localFieldCount
    // observed-variable slots before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.man = man;
    this.tvCancel = tvCancel;
    this.woman = woman;
  }

  @NonNull
  public static DialogSelectBankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogSelectBankTypeBinding>inflateInternal(inflater, R.layout.dialog_select_bank_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogSelectBankTypeBinding>inflateInternal(inflater, R.layout.dialog_select_bank_type, null, false, component);
  }

  public static DialogSelectBankTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from dialog_select_bank_type.
    return (DialogSelectBankTypeBinding)bind(component, view, R.layout.dialog_select_bank_type);
  }
}
