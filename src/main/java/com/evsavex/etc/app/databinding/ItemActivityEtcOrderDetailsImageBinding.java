/*
 * Declares the view fields and the item variable for an order-details row made of an ImageView and
 * a TextView, plus the static ways to obtain one. The inflate overloads build the views from the
 * layout, and bind(View) wraps a view that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component on to the overload that takes one. setItem
 * is left to the subclass, which stores into mItem and schedules the update of the views.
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
import com.evsavex.etc.app.bean.KeyValueBean;

/**
 * Base binding for R.layout.item_activity_etc_order_details_image, bound to item (KeyValueBean).
 */
public abstract class ItemActivityEtcOrderDetailsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected KeyValueBean mItem;

  /**
   * The views are passed in already found, so ivImage and tvName stay fixed for the binding's
   * life.
   */
  protected ItemActivityEtcOrderDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable KeyValueBean item);

  /**
   * Returns the last value given to setItem, even if the views have not been refreshed yet.
   */
  @Nullable
  public KeyValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityEtcOrderDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEtcOrderDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityEtcOrderDetailsImageBinding>inflateInternal(inflater, R.layout.item_activity_etc_order_details_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityEtcOrderDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityEtcOrderDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout_
    // attributes from the XML are not turned into layout parameters.
    return ViewDataBinding.<ItemActivityEtcOrderDetailsImageBinding>inflateInternal(inflater, R.layout.item_activity_etc_order_details_image, null, false, component);
  }

  public static ItemActivityEtcOrderDetailsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityEtcOrderDetailsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_activity_etc_order_details_image, since the lookup is
    // keyed by that layout id.
    return (ItemActivityEtcOrderDetailsImageBinding)bind(component, view, R.layout.item_activity_etc_order_details_image);
  }
}
