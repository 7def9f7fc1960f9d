/*
 * Declares the single named view and the item variable for a channel row, plus static factories
 * that inflate R.layout.item_channel or bind an existing view. The subclass constructor sets
 * tvName once. setItem is left abstract, and getItem returns whatever was last stored in mItem, or
 * null before that.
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
import com.evsavex.etc.app.item.ChannelItem;

/**
 * Base binding for R.layout.item_channel, bound to item (ChannelItem).
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected ChannelItem mItem;

  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ChannelItem item);

  @Nullable
  public ChannelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_channel; the cast assumes that
    // layout.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
