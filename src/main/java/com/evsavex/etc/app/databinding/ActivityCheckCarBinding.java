/*
 * Holds typed references to the thirteen views of the activity_check_car layout. These include
 * input fields, buttons, five LinearLayout containers, an android.inputmethodservice.KeyboardView
 * and a HorizontalStepView. The static inflate overloads without a component use DataBindingUtil's
 * default component and pass R.layout.activity_check_car to ViewDataBinding.inflateInternal. bind
 * wraps a view that is already inflated. ActivityCheckCarBindingImpl finds the views by id and
 * passes them to the protected constructor.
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

public abstract class ActivityCheckCarBinding extends ViewDataBinding {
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
  public final LinearLayout llTips;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText plateNumber;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Each view is stored in its final field in parameter order, without a null check. A subclass
   * must pass exactly these thirteen views in this order, and _localFieldCount goes up to
   * ViewDataBinding unchanged.
   */
  protected ActivityCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, Button btnSubmit, ItemMenuView color, EditText editCode,
      KeyboardView keyboardView, LinearLayout llCode, LinearLayout llPhone,
      LinearLayout llPlateNumber, LinearLayout llStep, LinearLayout llTips, EditText phone,
      EditText plateNumber, HorizontalStepView stepView) {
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
    this.llTips = llTips;
    this.phone = phone;
    this.plateNumber = plateNumber;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child. With root null,
    // it is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every inflate path yields a binding for activity_check_car.
    return ViewDataBinding.<ActivityCheckCarBinding>inflateInternal(inflater, R.layout.activity_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCheckCarBinding>inflateInternal(inflater, R.layout.activity_check_car, null, false, component);
  }

  public static ActivityCheckCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for view, and the result is
    // then cast to this type.
    return (ActivityCheckCarBinding)bind(component, view, R.layout.activity_check_car);
  }
}
