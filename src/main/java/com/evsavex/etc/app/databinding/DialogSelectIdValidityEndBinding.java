/*
 * Gives typed access to the FrameLayout timeLayout and the TextView tvLongTerm of the
 * dialog_select_id_validity_end layout. Instances come from the static inflate methods, which
 * build the tree from the layout, or from bind, which wraps an existing tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class DialogSelectIdValidityEndBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout timeLayout;

  @NonNull
  public final TextView tvLongTerm;

  protected DialogSelectIdValidityEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout timeLayout, TextView tvLongTerm) {
    // The base class stores the component and the root, and reserves _localFieldCount
    // observed-variable slots before the two views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLayout = timeLayout;
    this.tvLongTerm = tvLongTerm;
  }

  @NonNull
  public static DialogSelectIdValidityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectIdValidityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogSelectIdValidityEndBinding>inflateInternal(inflater, R.layout.dialog_select_id_validity_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectIdValidityEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectIdValidityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogSelectIdValidityEndBinding>inflateInternal(inflater, R.layout.dialog_select_id_validity_end, null, false, component);
  }

  public static DialogSelectIdValidityEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectIdValidityEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from dialog_select_id_validity_end.
    return (DialogSelectIdValidityEndBinding)bind(component, view, R.layout.dialog_select_id_validity_end);
  }
}
