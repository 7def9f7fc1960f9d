/*
 * Declares the six views of activity_wechat_moments_share_details plus one bindable variable,
 * item, which holds a WeChatMaterial. Callers obtain an instance through the static inflate or
 * bind methods and then pass data with setItem. The concrete subclass implements setItem to store
 * mItem and schedule a rebind, and getItem only reads the stored value. The protected constructor
 * sets the view fields once and expects them in parameter order.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.WeChatMaterial;

/**
 * Base binding for R.layout.activity_wechat_moments_share_details, bound to item (WeChatMaterial).
 */
public abstract class ActivityWechatMomentsShareDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected WeChatMaterial mItem;

  /**
   * The subclass passes the views in this order from slots 6, 1, 4, 5, 3 and 2 of its bindings
   * array, so reordering the parameters would put views in the wrong fields.
   */
  protected ActivityWechatMomentsShareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare,
      ImageView ivHead,
      ImageView ivImage,
      RecyclerView rvImage,
      TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.rvImage = rvImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * In the shown subclass this stores the value, sets dirty bit 0x1 and requests a rebind. A null
   * item is accepted and shows null text in tvName.
   */
  public abstract void setItem(@Nullable WeChatMaterial item);

  @Nullable
  public WeChatMaterial getItem() {
    return mItem;
  }

  /**
   * Forwards with the default component; the Deprecated overload below does the actual inflation
   * through inflateInternal.
   */
  @NonNull
  public static ActivityWechatMomentsShareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatMomentsShareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatMomentsShareDetailsBinding>inflateInternal(inflater, R.layout.activity_wechat_moments_share_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatMomentsShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatMomentsShareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatMomentsShareDetailsBinding>inflateInternal(inflater, R.layout.activity_wechat_moments_share_details, null, false, component);
  }

  /**
   * Expects a view inflated from activity_wechat_moments_share_details; the looked-up binding is
   * cast to this type.
   */
  public static ActivityWechatMomentsShareDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatMomentsShareDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatMomentsShareDetailsBinding)bind(component, view, R.layout.activity_wechat_moments_share_details);
  }
}
