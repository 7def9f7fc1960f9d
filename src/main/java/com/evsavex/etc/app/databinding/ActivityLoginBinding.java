/*
 * Declares the login screen's thirteen view handles as public final fields. They are set once by
 * the protected constructor in parameter order and never reassigned. Static factories build the
 * binding: each inflate and bind overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The inflate twins call
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and the bind twin calls
 * ViewDataBinding.bind with that layout id and casts the result down to this type.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activity_login; the views are passed in by ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * Declared as TextView, not Button, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final FrameLayout linearLayout;

  /**
   * Typed as ImageViewBase, so callers can use that class's methods without a cast.
   */
  @NonNull
  public final ImageViewBase logo;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlImageCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView ver;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. Each view is stored
   * exactly as passed, so the argument order must match the field a view belongs to.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      TextView btnSend,
      CheckBox cbAgreement,
      EditText etCode,
      EditText etImageCode,
      EditText etPhone,
      ImageView ivImageCode,
      FrameLayout linearLayout,
      ImageViewBase logo,
      RelativeLayout rlCode,
      RelativeLayout rlImageCode,
      TextView tvAgreement,
      TextView ver) {
    // The superclass receives the component and root first; the views are assigned after, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSend = btnSend;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.ivImageCode = ivImageCode;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.rlCode = rlCode;
    this.rlImageCode = rlImageCode;
    this.tvAgreement = tvAgreement;
    this.ver = ver;
  }

  /**
   * If root is null, LayoutInflater cannot attach the tree, whatever attachToRoot says.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. The type argument
    // only fixes the static return type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for inflating with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is not attached, and its layout_* attributes have no
    // parent to turn them into LayoutParams.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_login, for example by the activity itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built; the result is then cast
    // to ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
