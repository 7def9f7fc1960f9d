/*
 * Holds the plate-entry screen's five views, and the constructor stores each one in a final field.
 * The static inflate and bind methods all resolve to the activity_input_plate layout. The short
 * forms supply DataBindingUtil's default component and then delegate to the deprecated overloads
 * that take an explicit component.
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

import com.evsavex.etc.app.R;

public abstract class ActivityInputPlateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final EditText plateNumber;

  protected ActivityInputPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, KeyboardView keyboardView, LinearLayout llPlateNumber,
      LinearLayout llStep, EditText plateNumber) {
    // The library's base class receives the component, root and observed-field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.keyboardView = keyboardView;
    this.llPlateNumber = llPlateNumber;
    this.llStep = llStep;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // guides layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPlateBinding>inflateInternal(inflater, R.layout.activity_input_plate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityInputPlateBinding>inflateInternal(inflater, R.layout.activity_input_plate, null, false, component);
  }

  public static ActivityInputPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using the activity_input_plate layout id.
    // The cast assumes that layout maps to this class.
    return (ActivityInputPlateBinding)bind(component, view, R.layout.activity_input_plate);
  }
}
