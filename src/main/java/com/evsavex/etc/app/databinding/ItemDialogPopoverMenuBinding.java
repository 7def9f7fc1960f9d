/*
 * Holds a menu row's two TextViews, tvHide and tvText, and one bindable CharSequence, item. The
 * value lives in mItem here, but setItem is abstract, so the subclass decides how a new value
 * marks the binding dirty and reaches the views. Static inflate and bind helpers route to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_dialog_popover_menu, bound to item (CharSequence).
 */
public abstract class ItemDialogPopoverMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected CharSequence mItem;

  protected ItemDialogPopoverMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHide,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHide = tvHide;
    this.tvText = tvText;
  }

  public abstract void setItem(@Nullable CharSequence item);

  @Nullable
  public CharSequence getItem() {
    // Null until setItem is first called.
    return mItem;
  }

  @NonNull
  public static ItemDialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ItemDialogPopoverMenuBinding>inflateInternal(inflater, R.layout.item_dialog_popover_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogPopoverMenuBinding>inflateInternal(inflater, R.layout.item_dialog_popover_menu, null, false, component);
  }

  public static ItemDialogPopoverMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogPopoverMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemDialogPopoverMenuBinding)bind(component, view, R.layout.item_dialog_popover_menu);
  }
}
