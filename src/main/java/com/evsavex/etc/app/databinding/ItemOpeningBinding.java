/*
 * Defines the typed view holder for the item_opening card layout. It holds final references to
 * seven views, the bindable OpeningCardItem, and static factories that inflate or attach to that
 * layout. The factory overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those overloads call into ViewDataBinding with
 * R.layout.item_opening. setItem is abstract; ItemOpeningBindingImpl stores the item and copies
 * its data into these views when its bindings run.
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

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.OpeningCardItem;

public abstract class ItemOpeningBinding extends ViewDataBinding {
  /**
   * Gets the item's click listener. It is set to View.GONE when StringUtils.isEmpty reports the
   * mobile number empty.
   */
  @NonNull
  public final TextView call;

  /**
   * Visible only when the order status is neither -1 nor -2, which is the opposite of open.
   */
  @NonNull
  public final ShapeTextView goOpen;

  /**
   * Shows item.getStatus() as text and is visible only for status -1 or -2.
   */
  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView success;

  @Bindable
  protected OpeningCardItem mItem;

  /**
   * The views arrive already located, in the order ItemOpeningBindingImpl casts them out of its
   * bindings array. That class passes 0 for _localFieldCount because it watches no observable
   * fields.
   */
  protected ItemOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView call, ShapeTextView goOpen, ShapeTextView open, TextView order, TextView orderNum,
      TextView plateNumber, TextView success) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.goOpen = goOpen;
    this.open = open;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
    this.success = success;
  }

  public abstract void setItem(@Nullable OpeningCardItem item);

  @Nullable
  public OpeningCardItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so any binding adapters registered there apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpeningBinding>inflateInternal(inflater, R.layout.item_opening, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemOpeningBinding>inflateInternal(inflater, R.layout.item_opening, null, false, component);
  }

  public static ItemOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding helper returns the base binding type.
    return (ItemOpeningBinding)bind(component, view, R.layout.item_opening);
  }
}
