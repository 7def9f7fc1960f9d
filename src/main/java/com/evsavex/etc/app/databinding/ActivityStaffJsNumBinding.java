/*
 * Holds typed references to the submit button and the two ItemInputView fields of
 * activity_staff_js_num, plus static methods that inflate or bind that layout. The convenience
 * overloads fill in the default component and forward to the deprecated overloads that take one.
 * All paths go through the same layout id, so every instance maps views from that one layout.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

public abstract class ActivityStaffJsNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView inNum;

  @NonNull
  public final ItemInputView name;

  protected ActivityStaffJsNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ItemInputView inNum, ItemInputView name) {
    // The base class receives the root and the observed-field count; the three view references are
    // stored after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inNum = inNum;
    this.name = name;
  }

  @NonNull
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is usually null, so no custom binding adapters
    // are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_staff_js_num and returns its binding. When attachToRoot is false,
    // root only supplies LayoutParams for the new view.
    return ViewDataBinding.<ActivityStaffJsNumBinding>inflateInternal(inflater, R.layout.activity_staff_js_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffJsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_ attributes get no parent LayoutParams until the
    // caller attaches it.
    return ViewDataBinding.<ActivityStaffJsNumBinding>inflateInternal(inflater, R.layout.activity_staff_js_num, null, false, component);
  }

  public static ActivityStaffJsNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffJsNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from activity_staff_js_num; a view from any other layout cannot yield
    // this type.
    return (ActivityStaffJsNumBinding)bind(component, view, R.layout.activity_staff_js_num);
  }
}
