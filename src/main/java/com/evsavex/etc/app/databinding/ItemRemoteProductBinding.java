/*
 * Base binding for the product row: it holds the @Bindable RemoteProductType item and offers the
 * inflate and bind entry points for R.layout.item_remote_product. The layout has no views with
 * ids, so there are no public view fields and the constructor takes no views. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do
 * the work.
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
import com.evsavex.etc.app.bean.RemoteProductType;

/**
 * Base binding for R.layout.item_remote_product, bound to item (RemoteProductType).
 */
public abstract class ItemRemoteProductBinding extends ViewDataBinding {
  /**
   * Last value passed to setItem; getItem returns it, and it is null until set.
   */
  @Bindable
  protected RemoteProductType mItem;

  /**
   * Only the observed-field count is passed up; there are no views to store.
   */
  protected ItemRemoteProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RemoteProductType item);

  @Nullable
  public RemoteProductType getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ItemRemoteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteProductBinding>inflateInternal(inflater, R.layout.item_remote_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemoteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRemoteProductBinding>inflateInternal(inflater, R.layout.item_remote_product, null, false, component);
  }

  /**
   * Ties an existing view from item_remote_product to this binding type using the default
   * component.
   */
  public static ItemRemoteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoteProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRemoteProductBinding)bind(component, view, R.layout.item_remote_product);
  }
}
