/*
 * Base binding for a seal mat row: it exposes five text views and the SealMatItem variable, and
 * provides inflate and bind for R.layout.item_seal_mat. Subclasses pass the looked-up views to the
 * protected constructor and implement setItem. Callers create the binding through the static
 * methods and reach the views through the public final fields.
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
import com.evsavex.etc.app.item.SealMatItem;

/**
 * Base binding for R.layout.item_seal_mat, bound to item (SealMatItem).
 */
public abstract class ItemSealMatBinding extends ViewDataBinding {
  @NonNull
  public final TextView active;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Set only through setItem; null until then.
   */
  @Bindable
  protected SealMatItem mItem;

  /**
   * Views arrive in alphabetical field order. All five are TextView, so a swapped argument would
   * still compile; a subclass must keep this order.
   */
  protected ItemSealMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView active,
      TextView carInfo,
      TextView remove,
      TextView tvPlateNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.carInfo = carInfo;
    this.remove = remove;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable SealMatItem item);

  @Nullable
  public SealMatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object; the others fill it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSealMatBinding>inflateInternal(inflater, R.layout.item_seal_mat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row has no layout parameters until it is added.
   */
  @Deprecated
  @NonNull
  public static ItemSealMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSealMatBinding>inflateInternal(inflater, R.layout.item_seal_mat, null, false, component);
  }

  /**
   * Binds a view inflated from item_seal_mat with the default component.
   */
  public static ItemSealMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSealMatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSealMatBinding)bind(component, view, R.layout.item_seal_mat);
  }
}
