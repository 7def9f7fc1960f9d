/*
 * Declares typed view fields for layout activity_st_check_obu_change, and static factories that
 * either inflate that layout or bind a view already built from it. Overloads without a component
 * argument take DataBindingUtil's default component and forward to deprecated overloads, which
 * pass the layout id to ViewDataBinding. The fields are final and set once in the protected
 * constructor, so each field keeps referring to the view it received.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

public abstract class ActivityStCheckObuChangeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivOldObu;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final TextView tvOldObu;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewTitleBg;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must line its arguments up
   * with this list rather than with the layout's order.
   */
  protected ActivityStCheckObuChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, Button btnNext, EditText etCode,
      LicensePlateEditText etLicensePlate, ImageView ivOldObu, KeyboardView keyboardView,
      RadioGroup rgLicensePlateColor, TextView tvOldObu, View viewTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etLicensePlate = etLicensePlate;
    this.ivOldObu = ivOldObu;
    this.keyboardView = keyboardView;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.tvOldObu = tvOldObu;
    this.viewTitleBg = viewTitleBg;
  }

  @NonNull
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<ActivityStCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_st_check_obu_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityStCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_st_check_obu_change, null, false, component);
  }

  public static ActivityStCheckObuChangeBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckObuChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, relying on the view having been inflated from
    // activity_st_check_obu_change.
    return (ActivityStCheckObuChangeBinding)bind(component, view, R.layout.activity_st_check_obu_change);
  }
}
