/*
 * Base binding for a seal order row: five text views and the SealOrderItem variable, with static
 * inflate and bind for R.layout.item_seal_order. Subclasses fill the public fields through the
 * protected constructor and implement setItem. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones.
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
import com.evsavex.etc.app.item.SealOrderItem;

/**
 * Base binding for R.layout.item_seal_order, bound to item (SealOrderItem).
 */
public abstract class ItemSealOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBoxTotal;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Last item given to setItem, read back by getItem; null before the first call.
   */
  @Bindable
  protected SealOrderItem mItem;

  /**
   * Parameters come in field-name order. All five are TextView, so the compiler will not catch a
   * swapped argument.
   */
  protected ItemSealOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActive,
      TextView tvBoxTotal,
      TextView tvCode,
      TextView tvDate,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActive = tvActive;
    this.tvBoxTotal = tvBoxTotal;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable SealOrderItem item);

  @Nullable
  public SealOrderItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row.
   */
  @NonNull
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSealOrderBinding>inflateInternal(inflater, R.layout.item_seal_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, using the given component.
   */
  @Deprecated
  @NonNull
  public static ItemSealOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSealOrderBinding>inflateInternal(inflater, R.layout.item_seal_order, null, false, component);
  }

  public static ItemSealOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects the layout that the view is expected to come from.
   */
  @Deprecated
  public static ItemSealOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSealOrderBinding)bind(component, view, R.layout.item_seal_order);
  }
}
