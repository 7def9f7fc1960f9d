/*
 * Holds typed references to nine views of the activity_wx_mini_app_etc layout: a toolbar with back
 * button and title, background and QR image views, a content frame, download and share image
 * buttons, and the outer RelativeLayout. The fields are final and set once by the constructor,
 * which a subclass calls after it has resolved the views. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, always keyed to this layout resource.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.TextViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityWxMiniAppEtcBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnBack;

  @NonNull
  public final ImageButton ibtnDownload;

  @NonNull
  public final ImageButton ibtnShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWxSunQR;

  /**
   * Filled from slot 0 of the binding array in ActivityWxMiniAppEtcBindingImpl, the slot
   * mapBindings keeps for the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextViewBase tvTitle;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass casts each
   * binding-array slot into its matching position here.
   */
  protected ActivityWxMiniAppEtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnBack, ImageButton ibtnDownload, ImageButton ibtnShare,
      ImageView ivBg, ImageView ivWxSunQR, RelativeLayout rootView, RelativeLayout toolbar,
      TextViewBase tvTitle, FrameLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ibtnDownload = ibtnDownload;
    this.ibtnShare = ibtnShare;
    this.ivBg = ivBg;
    this.ivWxSunQR = ivWxSunQR;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityWxMiniAppEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxMiniAppEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wx_mini_app_etc under the given parent; with attachToRoot true the view is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityWxMiniAppEtcBinding>inflateInternal(inflater, R.layout.activity_wx_mini_app_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxMiniAppEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxMiniAppEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxMiniAppEtcBinding>inflateInternal(inflater, R.layout.activity_wx_mini_app_etc, null, false, component);
  }

  public static ActivityWxMiniAppEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxMiniAppEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_wx_mini_app_etc, casting the
    // ViewDataBinding returned for that layout id to this type.
    return (ActivityWxMiniAppEtcBinding)bind(component, view, R.layout.activity_wx_mini_app_etc);
  }
}
