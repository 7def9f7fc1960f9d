/*
 * Declares the typed binding for the material-quota row layout: two public text-view handles, the
 * bindable item slot and static factories that inflate the layout or attach to an inflated one.
 * Every factory ends in the library's inflateInternal or bind call with R.layout.item_mat_quota.
 * The concrete subclass supplies setItem and the text updates, while getItem only reads back what
 * the last setItem stored.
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
import com.evsavex.etc.app.item.MatQuotaItem;

/**
 * Base binding for R.layout.item_mat_quota, bound to item (MatQuotaItem).
 */
public abstract class ItemMatQuotaBinding extends ViewDataBinding {
  /**
   * Name and count views, found by id and handed in by the subclass constructor; final, so they
   * stay the same view objects for the binding's whole life.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Last item given to setItem, null until one is set; the subclass reads this field when it
   * rebinds, so writing it directly skips the rebind request.
   */
  @Bindable
  protected MatQuotaItem mItem;

  protected ItemMatQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setItem(@Nullable MatQuotaItem item);

  @Nullable
  public MatQuotaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only lends layout
    // parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatQuotaBinding>inflateInternal(inflater, R.layout.item_mat_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatQuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters from a container
    // until someone adds it.
    return ViewDataBinding.<ItemMatQuotaBinding>inflateInternal(inflater, R.layout.item_mat_quota, null, false, component);
  }

  public static ItemMatQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only when the view really
    // came from item_mat_quota.
    return (ItemMatQuotaBinding)bind(component, view, R.layout.item_mat_quota);
  }
}
