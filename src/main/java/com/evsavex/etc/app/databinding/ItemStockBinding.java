/*
 * Holds the name and stock text views of the item_stock row and the StockItem they show. The
 * inflate overloads without a component use DataBindingUtil's default component and call the
 * deprecated overloads, which inflate R.layout.item_stock through ViewDataBinding. bind wraps a
 * view already inflated from that layout. A subclass supplies setItem and fills the views.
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
import com.evsavex.etc.app.item.StockItem;

/**
 * Base binding for R.layout.item_stock, bound to item (StockItem).
 */
public abstract class ItemStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  /**
   * getItem returns this field, which the subclass's setItem sets.
   */
  @Bindable
  protected StockItem mItem;

  protected ItemStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvStock) {
    // The count is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStock = tvStock;
  }

  public abstract void setItem(@Nullable StockItem item);

  @Nullable
  public StockItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A given root with attachToRoot false only lends layout parameters, and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, null, false, component);
  }

  public static ItemStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_stock on the view and casts it to this type.
    return (ItemStockBinding)bind(component, view, R.layout.item_stock);
  }
}
