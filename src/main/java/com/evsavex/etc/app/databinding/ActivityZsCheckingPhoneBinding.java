/*
 * Gives typed access to the phone-check layout's code button, verification-code input and phone
 * text, and offers inflate and bind factories for R.layout.activity_zs_checking_phone that
 * construct the concrete binding through ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.VerificationCodeEditText;
import com.evsavex.etc.app.R;

public abstract class ActivityZsCheckingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final VerificationCodeEditText etVerification;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the three views passed by a subclass after the parent records the component, root and
   * local field count.
   */
  protected ActivityZsCheckingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetCode, VerificationCodeEditText etVerification,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etVerification = etVerification;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; with attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ActivityZsCheckingPhoneBinding>inflateInternal(inflater, R.layout.activity_zs_checking_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityZsCheckingPhoneBinding>inflateInternal(inflater, R.layout.activity_zs_checking_phone, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating.
   */
  public static ActivityZsCheckingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckingPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class. The cast holds only for views inflated from
    // activity_zs_checking_phone.
    return (ActivityZsCheckingPhoneBinding)bind(component, view, R.layout.activity_zs_checking_phone);
  }
}
