/*
 * Declares the four TextViews and the item variable of the advance-order row, and offers static
 * factories that inflate item_advance_order or wrap an existing view. Each factory reaches
 * ViewDataBinding's inflateInternal or bind and casts the result to this type. setItem is left to
 * the concrete subclass, which also runs the binding pass, and getItem returns the stored item.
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

public abstract class ItemAdvanceOrderBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView cancelOrder;
  @NonNull
  public final android.widget.TextView etcType;
  @NonNull
  public final android.widget.TextView plateNumber;
  @NonNull
  public final android.widget.TextView tvStatus;

  // variables
  @Bindable
  protected com.evsavex.etc.app.item.AdvanceOrderItem mItem;

  protected ItemAdvanceOrderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , android.widget.TextView _cancelOrder
      , android.widget.TextView _etcType
      , android.widget.TextView _plateNumber
      , android.widget.TextView _tvStatus
      ) {
    // The subclass passes 1 here because it observes one field: the item's data bean.
    super(bindingComponent, root, localFieldCount);
    cancelOrder = _cancelOrder;
    etcType = _etcType;
    plateNumber = _plateNumber;
    tvStatus = _tvStatus;
  }
  public abstract void setItem(@Nullable com.evsavex.etc.app.item.AdvanceOrderItem Item);
  @Nullable
  public com.evsavex.etc.app.item.AdvanceOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root.
    return (ItemAdvanceOrderBinding)inflateInternal(inflater, R.layout.item_advance_order, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The row is inflated with no parent and is not attached.
    return (ItemAdvanceOrderBinding)inflateInternal(inflater, R.layout.item_advance_order, null, false, bindingComponent);
  }
  public static ItemAdvanceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAdvanceOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class wraps the view.
    return (ItemAdvanceOrderBinding)bind(bindingComponent, view, R.layout.item_advance_order);
  }
}
