/*
 * Declares the views of activity_setting: nine ItemMenuView rows and a logout button, plus the
 * static factories that create the binding. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component and forwards it. The overloads that take a component
 * call inflateInternal or the superclass bind with R.layout.activity_setting. The ten view fields
 * are final and are assigned once in the constructor from arguments given in parameter order.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemMenuView accountCancellation;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ItemMenuView changePhone;

  @NonNull
  public final ItemMenuView obuManager;

  @NonNull
  public final ItemMenuView privacyAgreement;

  @NonNull
  public final ItemMenuView qrcode;

  @NonNull
  public final ItemMenuView service;

  @NonNull
  public final ItemMenuView update;

  @NonNull
  public final ItemMenuView uploadLog;

  @NonNull
  public final ItemMenuView userAgreement;

  /**
   * A subclass supplies the views in this exact order. Nine arguments share the type ItemMenuView,
   * so swapping two of them, say qrcode and service, would still compile but attach each field to
   * the wrong row.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMenuView accountCancellation,
      Button btnLogout,
      ItemMenuView changePhone,
      ItemMenuView obuManager,
      ItemMenuView privacyAgreement,
      ItemMenuView qrcode,
      ItemMenuView service,
      ItemMenuView update,
      ItemMenuView uploadLog,
      ItemMenuView userAgreement) {
    // The superclass is initialised first, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.btnLogout = btnLogout;
    this.changePhone = changePhone;
    this.obuManager = obuManager;
    this.privacyAgreement = privacyAgreement;
    this.qrcode = qrcode;
    this.service = service;
    this.update = update;
    this.uploadLog = uploadLog;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, so callers without a custom component need only the
    // inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must add the root view to a container
    // or set it as content.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_setting. Otherwise the cast to
    // ActivitySettingBinding does not hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
