/*
 * Gives typed access to the nine views of the activity_create_qilu_performance layout. It creates
 * the binding either by inflating that layout or by attaching to a view already inflated from it.
 * Every public field is final and is set once in the constructor from views supplied by a concrete
 * subclass, which is why the class is abstract. The overloads without a component look up
 * DataBindingUtil's default component and forward to the overload that takes one, which hands this
 * layout's id to ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityCreateQiluPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPlateNumber;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText plateNumber;

  /**
   * Holds the layout's top-level RelativeLayout; it is unrelated to the ViewGroup parameter also
   * named root in the inflate overloads.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tips;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ActivityCreateQiluPerformanceBindingImpl passes 0 because this layout observes nothing.
   */
  protected ActivityCreateQiluPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, KeyboardView keyboardView, View line1,
      LinearLayout llPhone, LinearLayout llPlateNumber, EditText phone, EditText plateNumber,
      RelativeLayout root, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.keyboardView = keyboardView;
    this.line1 = line1;
    this.llPhone = llPhone;
    this.llPlateNumber = llPlateNumber;
    this.phone = phone;
    this.plateNumber = plateNumber;
    this.root = root;
    this.tips = tips;
  }

  /**
   * The parent passed as root supplies layout parameters; the inflated tree is added to it only
   * when attachToRoot is true.
   */
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQiluPerformanceBinding>inflateInternal(inflater, R.layout.activity_create_qilu_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQiluPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityCreateQiluPerformanceBinding>inflateInternal(inflater, R.layout.activity_create_qilu_performance, null, false, component);
  }

  public static ActivityCreateQiluPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateQiluPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Inflates nothing; it returns the binding for a view that must already come from this layout,
    // cast to this type.
    return (ActivityCreateQiluPerformanceBinding)bind(component, view, R.layout.activity_create_qilu_performance);
  }
}
