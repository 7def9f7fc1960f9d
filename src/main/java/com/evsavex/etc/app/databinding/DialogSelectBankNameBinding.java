/*
 * Gives typed access to the single LinearLayout llContent of the dialog_select_bank_name layout.
 * Instances come from the static inflate methods, which build the tree from the layout, or from
 * bind, which wraps an existing tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class DialogSelectBankNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  protected DialogSelectBankNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent) {
    // The base class stores the component and the root, and reserves _localFieldCount
    // observed-variable slots before llContent is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static DialogSelectBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogSelectBankNameBinding>inflateInternal(inflater, R.layout.dialog_select_bank_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogSelectBankNameBinding>inflateInternal(inflater, R.layout.dialog_select_bank_name, null, false, component);
  }

  public static DialogSelectBankNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from dialog_select_bank_name.
    return (DialogSelectBankNameBinding)bind(component, view, R.layout.dialog_select_bank_name);
  }
}
