/*
 * Typed holder for the 24 named views of R.layout.activity_remote_bid_qr_setting. They form a
 * title bar (a RelativeLayout named toolbar, a back ButtonBase, a TextViewBase title and a
 * background View) and four RelativeLayout rows named car, truck, mode and phone, each with label,
 * value and image views. The content also holds an explanation text, a clear-phone image, a phone
 * EditText and a create button. The binding is created by inflate from that layout or by bind on
 * an existing tree. Overloads without a component forward DataBindingUtil.getDefaultComponent(),
 * and the fields are fixed after construction.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.TextViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityRemoteBidQrSettingBinding extends ViewDataBinding {
  /**
   * ButtonBase comes from the project's base widget library, so the view with this id must be of
   * that class.
   */
  @NonNull
  public final ButtonBase btnBack;

  @NonNull
  public final Button btnCreateQR;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCarMore;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivModeMore;

  @NonNull
  public final ImageView ivTruckMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTruck;

  /**
   * Typed as a RelativeLayout, not a platform Toolbar, so only ViewGroup methods are available
   * through this field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCarProduct;

  @NonNull
  public final TextView tvCarText;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHandling;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeText;

  @NonNull
  public final TextView tvPhoneText;

  /**
   * TextViewBase is also a base library type, so the same class rule as btnBack applies.
   */
  @NonNull
  public final TextViewBase tvTitle;

  /**
   * Code must refer to this field by the exact spelling shown, which differs in form from
   * tvCarProduct.
   */
  @NonNull
  public final TextView tvTruckProudct;

  @NonNull
  public final TextView tvTruckText;

  /**
   * Typed only as View, so background or visibility can be set directly, but anything more
   * specific needs a cast.
   */
  @NonNull
  public final View viewTitleBg;

  /**
   * The 24 views arrive in alphabetical order of field name, from btnBack to viewTitleBg, not in
   * layout order. A subclass must match this order argument for argument, and adding a view means
   * inserting it at its sorted position.
   */
  protected ActivityRemoteBidQrSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnBack, Button btnCreateQR, EditText etPhone,
      ImageView ivCarMore, ImageView ivClearPhone, ImageView ivModeMore, ImageView ivTruckMore,
      LinearLayout llContent, RelativeLayout rlCar, RelativeLayout rlMode, RelativeLayout rlPhone,
      RelativeLayout rlTruck, RelativeLayout toolbar, TextView tvCarProduct, TextView tvCarText,
      TextView tvExplain, TextView tvHandling, TextView tvMode, TextView tvModeText,
      TextView tvPhoneText, TextViewBase tvTitle, TextView tvTruckProudct, TextView tvTruckText,
      View viewTitleBg) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreateQR = btnCreateQR;
    this.etPhone = etPhone;
    this.ivCarMore = ivCarMore;
    this.ivClearPhone = ivClearPhone;
    this.ivModeMore = ivModeMore;
    this.ivTruckMore = ivTruckMore;
    this.llContent = llContent;
    this.rlCar = rlCar;
    this.rlMode = rlMode;
    this.rlPhone = rlPhone;
    this.rlTruck = rlTruck;
    this.toolbar = toolbar;
    this.tvCarProduct = tvCarProduct;
    this.tvCarText = tvCarText;
    this.tvExplain = tvExplain;
    this.tvHandling = tvHandling;
    this.tvMode = tvMode;
    this.tvModeText = tvModeText;
    this.tvPhoneText = tvPhoneText;
    this.tvTitle = tvTitle;
    this.tvTruckProudct = tvTruckProudct;
    this.tvTruckText = tvTruckText;
    this.viewTitleBg = viewTitleBg;
  }

  @NonNull
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRemoteBidQrSettingBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, and the caller must attach getRoot() before it
    // is shown.
    return ViewDataBinding.<ActivityRemoteBidQrSettingBinding>inflateInternal(inflater, R.layout.activity_remote_bid_qr_setting, null, false, component);
  }

  @NonNull
  public static ActivityRemoteBidQrSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBidQrSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding stored for the layout id on the view and casts it. The view should
    // therefore be the root of an activity_remote_bid_qr_setting tree.
    return (ActivityRemoteBidQrSettingBinding)bind(component, view, R.layout.activity_remote_bid_qr_setting);
  }
}
