/*
 * Declares the typed view fields and the item property for the open-fail list row. Static helpers
 * either inflate R.layout.item_open_fail or wrap a view that is already inflated. Both paths end
 * in the ViewDataBinding factory methods, which return this abstract type with its views already
 * resolved.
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
import com.evsavex.etc.app.item.OpenCardFailItem;

/**
 * Base binding for R.layout.item_open_fail, bound to item (OpenCardFailItem).
 */
public abstract class ItemOpenFailBinding extends ViewDataBinding {
  /**
   * Assigned once, by the subclass constructor, from the mapped view array; the two fields below
   * are set the same way.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * The current row data, which may be null. The subclass's setItem writes it and getItem reads it
   * back.
   */
  @Bindable
  protected OpenCardFailItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * here already looked up.
   */
  protected ItemOpenFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvPlateNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the item, flag it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable OpenCardFailItem item);

  @Nullable
  public OpenCardFailItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed straight to inflation, which sets the layout params
    // and decides attachment.
    return ViewDataBinding.<ItemOpenFailBinding>inflateInternal(inflater, R.layout.item_open_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return ViewDataBinding.<ItemOpenFailBinding>inflateInternal(inflater, R.layout.item_open_fail, null, false, component);
  }

  public static ItemOpenFailBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_open_fail, because the cast assumes the factory returned
    // this layout's binding.
    return (ItemOpenFailBinding)bind(component, view, R.layout.item_open_fail);
  }
}
