/*
 * Declares the typed view fields and the item property for the open-success list row. Static
 * helpers either inflate R.layout.item_open_success or bind to a view that already exists. Every
 * path goes through the ViewDataBinding factory methods, so callers receive this abstract type
 * with its three text views resolved.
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
import com.evsavex.etc.app.item.OpenCardSuccessItem;

/**
 * Base binding for R.layout.item_open_success, bound to item (OpenCardSuccessItem).
 */
public abstract class ItemOpenSuccessBinding extends ViewDataBinding {
  /**
   * Set once, by the subclass constructor, from the mapped views; the same holds for tvPlateNumber
   * and tvStatus.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The row data shown by the subclass, which may be null. setItem changes it and getItem returns
   * it.
   */
  @Bindable
  protected OpenCardSuccessItem mItem;

  /**
   * The subclass passes the count of observable fields it tracks, along with views it has already
   * found.
   */
  protected ItemOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvPlateNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the item, flag the change and request a rebind.
   */
  public abstract void setItem(@Nullable OpenCardSuccessItem item);

  @Nullable
  public OpenCardSuccessItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflation, which sets the layout params and
    // decides attachment.
    return ViewDataBinding.<ItemOpenSuccessBinding>inflateInternal(inflater, R.layout.item_open_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemOpenSuccessBinding>inflateInternal(inflater, R.layout.item_open_success, null, false, component);
  }

  public static ItemOpenSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_open_success, or the cast of the factory's result fails.
    return (ItemOpenSuccessBinding)bind(component, view, R.layout.item_open_success);
  }
}
