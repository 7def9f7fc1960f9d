/*
 * Defines the typed view holder for the item_people row. It holds two image views, a name text,
 * the bindable PeopleItem, and factories that inflate or bind R.layout.item_people. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * ItemPeopleBindingImpl implements setItem and fills these views from the item's data.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.PeopleItem;

public abstract class ItemPeopleBinding extends ViewDataBinding {
  /**
   * Visible only when item.data.isUpdate is true; otherwise it is GONE.
   */
  @NonNull
  public final ImageView imgMore;

  /**
   * Found by id only, so no binding expression ever writes to it.
   */
  @NonNull
  public final ImageView ivSearchAddressTypeIcon;

  /**
   * Shows item.data.name and is emptied when the item or its data is null.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected PeopleItem mItem;

  /**
   * ItemPeopleBindingImpl supplies these views from bindings slots 3, 4 and 1, and passes 0 for
   * the local field count.
   */
  protected ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMore, ImageView ivSearchAddressTypeIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.ivSearchAddressTypeIcon = ivSearchAddressTypeIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable PeopleItem item);

  @Nullable
  public PeopleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  public static ItemPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the ViewDataBinding helper returns.
    return (ItemPeopleBinding)bind(component, view, R.layout.item_people);
  }
}
