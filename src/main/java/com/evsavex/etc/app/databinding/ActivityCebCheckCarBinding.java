/*
 * Exposes the twelve views of the activity_ceb_check_car layout as non-null final fields: the send
 * and submit buttons, the colour menu item, the code, phone and plate-number inputs, their row
 * containers, the step view and a KeyboardView. Static methods obtain an instance by inflating
 * that layout or by binding to an existing view. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the component-taking variants, which call
 * ViewDataBinding with the fixed layout id. The protected constructor takes the views in the same
 * order as the field declarations, so a subclass has to pass them in that order.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityCebCheckCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemMenuView color;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText plateNumber;

  @NonNull
  public final HorizontalStepView stepView;

  protected ActivityCebCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, Button btnSubmit, ItemMenuView color, EditText editCode,
      KeyboardView keyboardView, LinearLayout llCode, LinearLayout llPhone,
      LinearLayout llPlateNumber, LinearLayout llStep, EditText phone, EditText plateNumber,
      HorizontalStepView stepView) {
    // Base class setup runs first; it receives the root view and how many observable fields will
    // be tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.editCode = editCode;
    this.keyboardView = keyboardView;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.llPlateNumber = llPlateNumber;
    this.llStep = llStep;
    this.phone = phone;
    this.plateNumber = plateNumber;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityCebCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ceb_check_car, attaching it to root only when attachToRoot is true, and
    // returns the binding that goes with it.
    return ViewDataBinding.<ActivityCebCheckCarBinding>inflateInternal(inflater, R.layout.activity_ceb_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCebCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a binding whose root has no parent yet.
    return ViewDataBinding.<ActivityCebCheckCarBinding>inflateInternal(inflater, R.layout.activity_ceb_check_car, null, false, component);
  }

  public static ActivityCebCheckCarBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCebCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the inflated root of activity_ceb_check_car, since the result is
    // cast to this type.
    return (ActivityCebCheckCarBinding)bind(component, view, R.layout.activity_ceb_check_car);
  }
}
