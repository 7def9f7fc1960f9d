/*
 * Declares the binding for the item_activity_wechat_moments_share_image layout, whose only exposed
 * view is an image. The inflate overloads and bind overloads are thin wrappers: the shorter ones
 * add the library's default component, and the longer ones hand the layout id to the data binding
 * library, which builds the concrete binding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ItemActivityWechatMomentsShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemActivityWechatMomentsShareImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored once at construction and never reassigned, so holders can cache this
    // reference for the binding's lifetime.
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemActivityWechatMomentsShareImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout's size parameters be resolved against it, whether or not
    // attachToRoot adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWechatMomentsShareImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityWechatMomentsShareImageBinding>inflateInternal(inflater, R.layout.item_activity_wechat_moments_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityWechatMomentsShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityWechatMomentsShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<ItemActivityWechatMomentsShareImageBinding>inflateInternal(inflater, R.layout.item_activity_wechat_moments_share_image, null, false, component);
  }

  public static ItemActivityWechatMomentsShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityWechatMomentsShareImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that was already inflated from this layout; the result is cast to this
    // abstract type.
    return (ItemActivityWechatMomentsShareImageBinding)bind(component, view, R.layout.item_activity_wechat_moments_share_image);
  }
}
