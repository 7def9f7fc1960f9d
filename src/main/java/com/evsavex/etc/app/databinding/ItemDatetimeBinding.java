/*
 * Exposes tvDate and the bindable DatetimeItem for the date row. Static factories inflate
 * R.layout.item_datetime or wrap a view already inflated from it. The shorter inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take a component. The subclass passes in the view and implements setItem.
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
import com.evsavex.etc.app.item.DatetimeItem;

/**
 * Base binding for R.layout.item_datetime, bound to item (DatetimeItem).
 */
public abstract class ItemDatetimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Null until setItem stores an item; getItem returns this field unchanged.
   */
  @Bindable
  protected DatetimeItem mItem;

  protected ItemDatetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable DatetimeItem item);

  @Nullable
  public DatetimeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only to build layout parameters.
    return ViewDataBinding.<ItemDatetimeBinding>inflateInternal(inflater, R.layout.item_datetime, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the row comes back detached.
    return ViewDataBinding.<ItemDatetimeBinding>inflateInternal(inflater, R.layout.item_datetime, null, false, component);
  }

  public static ItemDatetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDatetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_datetime.
    return (ItemDatetimeBinding)bind(component, view, R.layout.item_datetime);
  }
}
