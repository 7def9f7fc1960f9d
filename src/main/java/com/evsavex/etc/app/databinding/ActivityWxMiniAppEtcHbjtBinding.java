/*
 * Holds typed references to eight views of the activity_wx_mini_app_etc_hbjt layout: a toolbar
 * with back button and title, the ivBg and ivCode images, the TextView tvCarProduct, and download
 * and share image buttons. Unlike ActivityWxMiniAppEtcBinding it has no root or content-frame
 * field. The constructor stores views a subclass has already resolved, and the inflate and bind
 * overloads route through ViewDataBinding with this layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.TextViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityWxMiniAppEtcHbjtBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnBack;

  @NonNull
  public final ImageButton ibtnDownload;

  @NonNull
  public final ImageButton ibtnShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCarProduct;

  @NonNull
  public final TextViewBase tvTitle;

  /**
   * Parameters follow alphabetical field order, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityWxMiniAppEtcHbjtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnBack, ImageButton ibtnDownload, ImageButton ibtnShare,
      ImageView ivBg, ImageView ivCode, RelativeLayout toolbar, TextView tvCarProduct,
      TextViewBase tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ibtnDownload = ibtnDownload;
    this.ibtnShare = ibtnShare;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.toolbar = toolbar;
    this.tvCarProduct = tvCarProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWxMiniAppEtcHbjtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxMiniAppEtcHbjtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id; if attachToRoot is true
    // the inflated layout is added under root, otherwise root only lends layout parameters.
    return ViewDataBinding.<ActivityWxMiniAppEtcHbjtBinding>inflateInternal(inflater, R.layout.activity_wx_mini_app_etc_hbjt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxMiniAppEtcHbjtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxMiniAppEtcHbjtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the caller must attach the view later.
    return ViewDataBinding.<ActivityWxMiniAppEtcHbjtBinding>inflateInternal(inflater, R.layout.activity_wx_mini_app_etc_hbjt, null, false, component);
  }

  public static ActivityWxMiniAppEtcHbjtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxMiniAppEtcHbjtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxMiniAppEtcHbjtBinding)bind(component, view, R.layout.activity_wx_mini_app_etc_hbjt);
  }
}
