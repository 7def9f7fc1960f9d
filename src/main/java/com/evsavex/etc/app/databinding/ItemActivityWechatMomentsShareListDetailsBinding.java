/*
 * Declares the binding for the item_activity_wechat_moments_share_list_details layout, exposing an
 * image view and a name label. Callers either inflate a new view tree or bind an existing one.
 * Both routes resolve through the data binding library with the same layout id, and the library
 * supplies the concrete binding that fills the two final fields.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ItemActivityWechatMomentsShareListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  protected ItemActivityWechatMomentsShareListDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    // Both views arrive already located by the concrete binding and stay fixed; this class
    // declares no bindable variable, so no setItem exists on this type.
    this.tvName = tvName;
  }

  @NonNull
  public static ItemActivityWechatMomentsShareListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only inserts the default component, so its behaviour matches the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWechatMomentsShareListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic inflateInternal call returns the binding already typed as this class.
    return ViewDataBinding.<ItemActivityWechatMomentsShareListDetailsBinding>inflateInternal(inflater, R.layout.item_activity_wechat_moments_share_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityWechatMomentsShareListDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWechatMomentsShareListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so layout parameters declared on its top-level
    // element take effect only once a container adds it.
    return ViewDataBinding.<ItemActivityWechatMomentsShareListDetailsBinding>inflateInternal(inflater, R.layout.item_activity_wechat_moments_share_list_details, null, false, component);
  }

  public static ItemActivityWechatMomentsShareListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityWechatMomentsShareListDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from item_activity_wechat_moments_share_list_details.
    return (ItemActivityWechatMomentsShareListDetailsBinding)bind(component, view, R.layout.item_activity_wechat_moments_share_list_details);
  }
}
