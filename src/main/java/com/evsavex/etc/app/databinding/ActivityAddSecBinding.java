/*
 * Exposes the button and the five EditText fields of the activity_add_sec layout (etAddress,
 * etBank, etIdcard, etName, etPhone) as final fields. Callers read input through these references.
 * The inflate overloads create the layout, and the bind overloads wrap an existing instance of it.
 * Every overload ends in ViewDataBinding with R.layout.activity_add_sec.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityAddSecBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The six views must be passed in this order: button, then the EditTexts sorted by field name.
   */
  protected ActivityAddSecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etAddress, EditText etBank, EditText etIdcard, EditText etName,
      EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityAddSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root, so root cannot be null.
    return ViewDataBinding.<ActivityAddSecBinding>inflateInternal(inflater, R.layout.activity_add_sec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the result unattached.
    return ViewDataBinding.<ActivityAddSecBinding>inflateInternal(inflater, R.layout.activity_add_sec, null, false, component);
  }

  public static ActivityAddSecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view whose tree came from activity_add_sec.
    return (ActivityAddSecBinding)bind(component, view, R.layout.activity_add_sec);
  }
}
