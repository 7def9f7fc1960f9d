/*
 * Abstract binding for the service-car list row. It exposes the ivMore image view and the bound
 * ServiceCarListItem, and offers static inflate and bind factories that all resolve to the
 * item_activity_service_car layout. The overloads without a component forward DataBindingUtil's
 * default component, and a subclass supplies setItem.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.ServiceCarListItem;

public abstract class ItemActivityServiceCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  /**
   * Assigned only by the subclass's setItem and returned by getItem, and null before any item is
   * set.
   */
  @Bindable
  protected ServiceCarListItem mItem;

  protected ItemActivityServiceCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
  }

  public abstract void setItem(@Nullable ServiceCarListItem item);

  @Nullable
  public ServiceCarListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params, and attachToRoot decides whether the row is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityServiceCarBinding>inflateInternal(inflater, R.layout.item_activity_service_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityServiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemActivityServiceCarBinding>inflateInternal(inflater, R.layout.item_activity_service_car, null, false, component);
  }

  public static ItemActivityServiceCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityServiceCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_activity_service_car layout for the cast to
    // this type to hold.
    return (ItemActivityServiceCarBinding)bind(component, view, R.layout.item_activity_service_car);
  }
}
