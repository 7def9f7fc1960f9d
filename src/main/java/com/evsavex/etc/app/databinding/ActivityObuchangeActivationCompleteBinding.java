/*
 * Gives typed access to the views of the activity_obuchange_activation_complete layout, and
 * creates an instance either by inflating that layout or by wrapping a view that already holds it.
 * The three-argument inflate, the one-argument inflate and the one-argument bind each fetch
 * DataBindingUtil's default component. They then hand off to the matching overload that takes a
 * component, and that overload calls ViewDataBinding with this layout's id. The nine view fields
 * are fixed at construction and shared by every caller holding the binding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * The class is abstract and its constructor is protected, so code outside the package and its
 * subclasses obtains instances through the static inflate and bind factories below.
 */
public abstract class ActivityObuchangeActivationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBleMessage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBleOpen;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvObuNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Passes the component, root view and local field count unchanged to ViewDataBinding, then
   * stores each view; because the fields are final, this is the only place they are ever set.
   */
  protected ActivityObuchangeActivationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivation, ImageView ivStatus, LinearLayout llBleMessage,
      ScrollView scrollView, TextView tvBleOpen, TextView tvCardNo, TextView tvLicensePlate,
      TextView tvObuNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.ivStatus = ivStatus;
    this.llBleMessage = llBleMessage;
    this.scrollView = scrollView;
    this.tvBleOpen = tvBleOpen;
    this.tvCardNo = tvCardNo;
    this.tvLicensePlate = tvLicensePlate;
    this.tvObuNo = tvObuNo;
    this.tvStatus = tvStatus;
  }

  /**
   * When root is non-null, it supplies layout parameters for the inflated view, and attachToRoot
   * set to true also adds the view to it.
   */
  public static ActivityObuchangeActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding already typed to
    // this class, so no cast is needed here.
    return ViewDataBinding.<ActivityObuchangeActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_obuchange_activation_complete, root, attachToRoot, component);
  }

  /**
   * Same result as the four-argument form called with a null root and attachToRoot false, so the
   * returned root view has no parent.
   */
  public static ActivityObuchangeActivationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuchangeActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityObuchangeActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_obuchange_activation_complete, null, false, component);
  }

  public static ActivityObuchangeActivationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuchangeActivationCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the existing view, and the
    // cast narrows the general ViewDataBinding it returns to this type.
    return (ActivityObuchangeActivationCompleteBinding)bind(component, view, R.layout.activity_obuchange_activation_complete);
  }
}
