/*
 * Declares the typed binding for the mini opening-card row: no view handles are exposed, only the
 * bindable item slot, its getter and the static factories. Each inflate or bind overload resolves
 * to R.layout.item_mini_opening, and the subclass implements setItem and writes the texts.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.MiniOpeningCardItem;

/**
 * Base binding for R.layout.item_mini_opening, bound to item (MiniOpeningCardItem).
 */
public abstract class ItemMiniOpeningBinding extends ViewDataBinding {
  /**
   * Last item given to setItem, null until one is set; getItem hands it back unchanged.
   */
  @Bindable
  protected MiniOpeningCardItem mItem;

  /**
   * Passes no views up; the subclass holds its text views itself.
   */
  protected ItemMiniOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MiniOpeningCardItem item);

  @Nullable
  public MiniOpeningCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; with attachToRoot false the caller must add the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiniOpeningBinding>inflateInternal(inflater, R.layout.item_mini_opening, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root has no layout parameters from a container yet.
    return ViewDataBinding.<ItemMiniOpeningBinding>inflateInternal(inflater, R.layout.item_mini_opening, null, false, component);
  }

  public static ItemMiniOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_mini_opening.
    return (ItemMiniOpeningBinding)bind(component, view, R.layout.item_mini_opening);
  }
}
