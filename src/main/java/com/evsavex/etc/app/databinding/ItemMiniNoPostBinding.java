/*
 * Declares the typed binding for the mini no-post row: it exposes no view handles, only the
 * bindable item slot, its getter and the static factories. Each inflate or bind overload resolves
 * to R.layout.item_mini_no_post, and the subclass does the setItem work and writes the texts.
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
import com.evsavex.etc.app.item.MiniNoPostItem;

/**
 * Base binding for R.layout.item_mini_no_post, bound to item (MiniNoPostItem).
 */
public abstract class ItemMiniNoPostBinding extends ViewDataBinding {
  /**
   * Last item passed to setItem, null until one arrives; getItem returns exactly this.
   */
  @Bindable
  protected MiniNoPostItem mItem;

  /**
   * No views are passed up; the subclass keeps its text views private.
   */
  protected ItemMiniNoPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MiniNoPostItem item);

  @Nullable
  public MiniNoPostItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot decides whether the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiniNoPostBinding>inflateInternal(inflater, R.layout.item_mini_no_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiniNoPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view.
    return ViewDataBinding.<ItemMiniNoPostBinding>inflateInternal(inflater, R.layout.item_mini_no_post, null, false, component);
  }

  public static ItemMiniNoPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniNoPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_mini_no_post.
    return (ItemMiniNoPostBinding)bind(component, view, R.layout.item_mini_no_post);
  }
}
