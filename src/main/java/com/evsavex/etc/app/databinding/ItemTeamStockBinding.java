/*
 * Gives typed access to the three views of the team stock row and to the TeamStockItem it shows.
 * The inflate overloads build the views from item_team_stock, and the bind overloads wrap views
 * already inflated from it. Either way the caller gets the concrete binding: its setItem stores
 * the item in mItem, and its executeBindings later copies that item into tvName and tvStock.
 * Overloads without a component pass DataBindingUtil's default one.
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
import com.evsavex.etc.app.item.TeamStockItem;

/**
 * Base binding for R.layout.item_team_stock, bound to item (TeamStockItem).
 */
public abstract class ItemTeamStockBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView segment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  /**
   * Current row item, null until setItem is called; read by getItem and by the rebind pass.
   */
  @Bindable
  protected TeamStockItem mItem;

  /**
   * The subclass has already looked up these views; _localFieldCount is the number of observable
   * fields tracked, zero for the subclass shown.
   */
  protected ItemTeamStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView segment,
      TextView tvName,
      TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segment = segment;
    this.tvName = tvName;
    this.tvStock = tvStock;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item clears both texts on the
   * next pass.
   */
  public abstract void setItem(@Nullable TeamStockItem item);

  @Nullable
  public TeamStockItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeamStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamStockBinding>inflateInternal(inflater, R.layout.item_team_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamStockBinding>inflateInternal(inflater, R.layout.item_team_stock, null, false, component);
  }

  public static ItemTeamStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamStockBinding)bind(component, view, R.layout.item_team_stock);
  }
}
