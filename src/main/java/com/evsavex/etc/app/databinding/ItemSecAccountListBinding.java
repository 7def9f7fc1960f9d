/*
 * Base binding for a row of item_sec_account_list, with three text views and a SecAccountListItem
 * variable. Its static methods inflate that layout or bind an existing view from it. Subclasses
 * store the three views through the protected constructor and supply setItem. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * take the component as Object.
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
import com.evsavex.etc.app.item.SecAccountListItem;

/**
 * Base binding for R.layout.item_sec_account_list, bound to item (SecAccountListItem).
 */
public abstract class ItemSecAccountListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  /**
   * Last item set through setItem; getItem returns it, and it is null before the first call.
   */
  @Bindable
  protected SecAccountListItem mItem;

  /**
   * Three TextViews in field-name order. Swapping two would still compile, so a subclass must keep
   * this order.
   */
  protected ItemSecAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvNum,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
  }

  public abstract void setItem(@Nullable SecAccountListItem item);

  @Nullable
  public SecAccountListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSecAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecAccountListBinding>inflateInternal(inflater, R.layout.item_sec_account_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and the default component.
   */
  @NonNull
  public static ItemSecAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSecAccountListBinding>inflateInternal(inflater, R.layout.item_sec_account_list, null, false, component);
  }

  public static ItemSecAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(View) calls this with the default component; the cast assumes the view came from
   * item_sec_account_list.
   */
  @Deprecated
  public static ItemSecAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecAccountListBinding)bind(component, view, R.layout.item_sec_account_list);
  }
}
