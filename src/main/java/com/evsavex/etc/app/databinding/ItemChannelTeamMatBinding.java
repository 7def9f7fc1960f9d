/*
 * Declares the name label and the content layout for a channel team row, the item variable, and
 * static factories that inflate R.layout.item_channel_team_mat or bind an existing view. The
 * subclass constructor sets both final views once. setItem is abstract, and getItem returns the
 * last stored item, or null before any is set.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.ChannelTeamMatItem;

/**
 * Base binding for R.layout.item_channel_team_mat, bound to item (ChannelTeamMatItem).
 */
public abstract class ItemChannelTeamMatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ChannelTeamMatItem mItem;

  protected ItemChannelTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent,
      TextView tvName) {
    // The base class tracks _localFieldCount observable fields; the implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ChannelTeamMatItem item);

  @Nullable
  public ChannelTeamMatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemChannelTeamMatBinding>inflateInternal(inflater, R.layout.item_channel_team_mat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelTeamMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemChannelTeamMatBinding>inflateInternal(inflater, R.layout.item_channel_team_mat, null, false, component);
  }

  public static ItemChannelTeamMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_channel_team_mat; the cast assumes
    // that layout.
    return (ItemChannelTeamMatBinding)bind(component, view, R.layout.item_channel_team_mat);
  }
}
