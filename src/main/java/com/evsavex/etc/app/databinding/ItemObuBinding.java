/*
 * Gives typed access to the two views of the item_obu layout, an ImageView and a name TextView,
 * together with the OBUItem they show. Instances come from the static inflate or bind methods,
 * which go through ViewDataBinding for the item_obu layout id. A subclass implements setItem to
 * store the item and refresh the name.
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
import com.evsavex.etc.app.item.OBUItem;

public abstract class ItemObuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchAddressTypeIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected OBUItem mItem;

  /**
   * Takes the ImageView before the TextView, and the subclass supplies them in that order.
   */
  protected ItemObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchAddressTypeIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchAddressTypeIcon = ivSearchAddressTypeIcon;
    this.tvName = tvName;
  }

  /**
   * Null is accepted and clears the displayed name on the next pass.
   */
  public abstract void setItem(@Nullable OBUItem item);

  @Nullable
  public OBUItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component. The deprecated overload below does the inflation.
   */
  @NonNull
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_obu and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemObuBinding>inflateInternal(inflater, R.layout.item_obu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container.
   */
  @NonNull
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObuBinding>inflateInternal(inflater, R.layout.item_obu, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from item_obu.
   */
  public static ItemObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObuBinding)bind(component, view, R.layout.item_obu);
  }
}
