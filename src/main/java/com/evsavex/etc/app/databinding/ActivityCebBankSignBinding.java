/*
 * Holds the submit button, step container, QR image and HorizontalStepView of the
 * activity_ceb_bank_sign layout as non-null final fields. Static inflate and bind methods produce
 * an instance, either by inflating the layout or by wrapping a view that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * variant that names the layout id.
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
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityCebBankSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final HorizontalStepView stepView;

  protected ActivityCebBankSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout llStep, ImageView qrcode, HorizontalStepView stepView) {
    // The base class records the root and the number of observable fields before the subclass
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llStep = llStep;
    this.qrcode = qrcode;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation for activity_ceb_bank_sign to ViewDataBinding.
    return ViewDataBinding.<ActivityCebBankSignBinding>inflateInternal(inflater, R.layout.activity_ceb_bank_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, relying on the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityCebBankSignBinding>inflateInternal(inflater, R.layout.activity_ceb_bank_sign, null, false, component);
  }

  public static ActivityCebBankSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCebBankSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; view must be the root of activity_ceb_bank_sign for the cast
    // to hold.
    return (ActivityCebBankSignBinding)bind(component, view, R.layout.activity_ceb_bank_sign);
  }
}
