/*
 * Declares the binding for the item_activity_withdrawal_list layout: a checkbox, a nested
 * RecyclerView, a date label and a plain view, plus one bindable WithdrawalListItem variable.
 * setItem is abstract and getItem reads mItem, so the variable's storage lives here while the
 * concrete subclass decides how a new item reaches the views. The inflate and bind overloads all
 * resolve through the data binding library with the same layout id.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.WithdrawalListItem;

public abstract class ItemActivityWithdrawalListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewData;

  @Bindable
  protected WithdrawalListItem mItem;

  protected ItemActivityWithdrawalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, RecyclerView rvData, TextView tvDate, View viewData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.rvData = rvData;
    this.tvDate = tvDate;
    this.viewData = viewData;
  }

  /**
   * Implemented by the generated subclass; setVariable with the item id routes here.
   */
  public abstract void setItem(@Nullable WithdrawalListItem item);

  @Nullable
  public WithdrawalListItem getItem() {
    // Returns whatever the last setItem stored, or null before any item is set.
    return mItem;
  }

  @NonNull
  public static ItemActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityWithdrawalListBinding>inflateInternal(inflater, R.layout.item_activity_withdrawal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root; a RecyclerView adapter would normally use the three-argument form
    // with its parent and attachToRoot false instead.
    return ViewDataBinding.<ItemActivityWithdrawalListBinding>inflateInternal(inflater, R.layout.item_activity_withdrawal_list, null, false, component);
  }

  public static ItemActivityWithdrawalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityWithdrawalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from item_activity_withdrawal_list.
    return (ItemActivityWithdrawalListBinding)bind(component, view, R.layout.item_activity_withdrawal_list);
  }
}
