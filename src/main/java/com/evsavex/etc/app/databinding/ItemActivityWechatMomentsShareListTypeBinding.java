/*
 * Declares the binding for the item_activity_wechat_moments_share_list_type layout, exposing a
 * type label and a separate plain view named viewSelect. Construction is left to the data binding
 * library: the inflate overloads inflate that layout and the bind overloads wrap an existing view,
 * both passing through the library with a default or explicit component.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ItemActivityWechatMomentsShareListTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewSelect;

  protected ItemActivityWechatMomentsShareListTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvType, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    // viewSelect is typed as a plain View, so callers can change only generic properties such as
    // visibility or background without a cast.
    this.viewSelect = viewSelect;
  }

  @NonNull
  public static ItemActivityWechatMomentsShareListTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which keeps callers off the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWechatMomentsShareListTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent and attachToRoot values go straight to the layout inflation carried out by
    // inflateInternal.
    return ViewDataBinding.<ItemActivityWechatMomentsShareListTypeBinding>inflateInternal(inflater, R.layout.item_activity_wechat_moments_share_list_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityWechatMomentsShareListTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWechatMomentsShareListTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form produces an unattached root view for callers that attach it later.
    return ViewDataBinding.<ItemActivityWechatMomentsShareListTypeBinding>inflateInternal(inflater, R.layout.item_activity_wechat_moments_share_list_type, null, false, component);
  }

  public static ItemActivityWechatMomentsShareListTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityWechatMomentsShareListTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree built from this layout rather than inflating a new one.
    return (ItemActivityWechatMomentsShareListTypeBinding)bind(component, view, R.layout.item_activity_wechat_moments_share_list_type);
  }
}
