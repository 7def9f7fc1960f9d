/*
 * Declares the binding for the item_activity_withdrawal_record_list layout, which has amount and
 * status labels and one bindable WithdrawalRecordListItem. The item is stored in mItem; getItem
 * reads it back and the concrete subclass implements setItem. As in the sibling bindings, each
 * inflate and bind overload funnels into the data binding library with this layout id, using
 * either the default or the given component.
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
import com.evsavex.etc.app.item.WithdrawalRecordListItem;

public abstract class ItemActivityWithdrawalRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Left protected so the generated subclass can assign it directly; it stays null until setItem
   * runs.
   */
  @Bindable
  protected WithdrawalRecordListItem mItem;

  protected ItemActivityWithdrawalRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
  }

  /**
   * setVariable on the concrete binding calls this when given the item variable id.
   */
  public abstract void setItem(@Nullable WithdrawalRecordListItem item);

  @Nullable
  public WithdrawalRecordListItem getItem() {
    // Reads the field without locking, so it returns the last value written by setItem.
    return mItem;
  }

  @NonNull
  public static ItemActivityWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience form adds the default component and forwards to the overload with the
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityWithdrawalRecordListBinding>inflateInternal(inflater, R.layout.item_activity_withdrawal_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that is not yet in any view hierarchy.
    return ViewDataBinding.<ItemActivityWithdrawalRecordListBinding>inflateInternal(inflater, R.layout.item_activity_withdrawal_record_list, null, false, component);
  }

  public static ItemActivityWithdrawalRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityWithdrawalRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view previously inflated from item_activity_withdrawal_record_list, casting the
    // library's result to this type.
    return (ItemActivityWithdrawalRecordListBinding)bind(component, view, R.layout.item_activity_withdrawal_record_list);
  }
}
