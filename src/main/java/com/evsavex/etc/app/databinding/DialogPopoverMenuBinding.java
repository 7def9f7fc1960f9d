/*
 * Gives typed access to the views of the dialog_popover_menu layout: the RecyclerView rvMenu, the
 * NestedScrollView scLayout, the LinearLayout flLayout, the ImageView ivCorner and a background
 * View. Instances come from the static inflate methods, which build the tree from the layout, or
 * from bind, which wraps an existing tree; the fields then stay fixed. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class DialogPopoverMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scLayout;

  @NonNull
  public final View viewBackground;

  protected DialogPopoverMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flLayout, ImageView ivCorner, RecyclerView rvMenu, NestedScrollView scLayout,
      View viewBackground) {
    // The base class stores the component and the root, and reserves _localFieldCount
    // observed-variable slots before the five views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivCorner = ivCorner;
    this.rvMenu = rvMenu;
    this.scLayout = scLayout;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogPopoverMenuBinding>inflateInternal(inflater, R.layout.dialog_popover_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopoverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogPopoverMenuBinding>inflateInternal(inflater, R.layout.dialog_popover_menu, null, false, component);
  }

  public static DialogPopoverMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopoverMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from dialog_popover_menu.
    return (DialogPopoverMenuBinding)bind(component, view, R.layout.dialog_popover_menu);
  }
}
