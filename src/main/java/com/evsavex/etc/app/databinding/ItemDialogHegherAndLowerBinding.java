/*
 * Declares the typed holder for the item_dialog_hegher_and_lower layout, which exposes no views as
 * fields and holds only a bindable UserLevel. A subclass implements setItem. The static inflate
 * overloads create the layout, and bind wraps an existing view of it; the overloads that omit the
 * component use DataBindingUtil's default component.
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
import com.evsavex.etc.app.bean.UserLevel;

public abstract class ItemDialogHegherAndLowerBinding extends ViewDataBinding {
  /**
   * Read through getItem; it stays null until a subclass's setItem assigns it.
   */
  @Bindable
  protected UserLevel mItem;

  /**
   * Only the root and the count of observed fields are passed up. With no named views, callers
   * reach the content through getRoot().
   */
  protected ItemDialogHegherAndLowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UserLevel item);

  @Nullable
  public UserLevel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDialogHegherAndLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogHegherAndLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDialogHegherAndLowerBinding>inflateInternal(inflater, R.layout.item_dialog_hegher_and_lower, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogHegherAndLowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogHegherAndLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDialogHegherAndLowerBinding>inflateInternal(inflater, R.layout.item_dialog_hegher_and_lower, null, false, component);
  }

  public static ItemDialogHegherAndLowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogHegherAndLowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_dialog_hegher_and_lower; the library result is cast to this
    // type.
    return (ItemDialogHegherAndLowerBinding)bind(component, view, R.layout.item_dialog_hegher_and_lower);
  }
}
