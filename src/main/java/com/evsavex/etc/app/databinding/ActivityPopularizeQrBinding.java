/*
 * Binds the activity_popularize_qr layout, exposing two buttons, an ImageView and a LinearLayout
 * as final fields set once at construction. An instance is created by inflating that layout or by
 * binding a view that already holds it. The public overloads without a component use
 * DataBindingUtil's default component. They then delegate to the overload that hands this layout's
 * id to ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Abstract with a protected constructor; instances come through the static inflate and bind
 * methods.
 */
public abstract class ActivityPopularizeQrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQr;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the four
   * views, which are final and never change.
   */
  protected ActivityPopularizeQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Button btnShare, ImageView ivQrCode, LinearLayout llQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.ivQrCode = ivQrCode;
    this.llQr = llQr;
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the inflated view as
   * its child.
   */
  public static ActivityPopularizeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns it typed to this class.
    return ViewDataBinding.<ActivityPopularizeQrBinding>inflateInternal(inflater, R.layout.activity_popularize_qr, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false, with the default component filled in.
   */
  public static ActivityPopularizeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularizeQrBinding>inflateInternal(inflater, R.layout.activity_popularize_qr, null, false, component);
  }

  public static ActivityPopularizeQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopularizeQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // narrows the result to this class.
    return (ActivityPopularizeQrBinding)bind(component, view, R.layout.activity_popularize_qr);
  }
}
