/*
 * Exposes four text views of the dialog_car_info layout (address, name, phone and plate number) as
 * final fields. It also supplies factories that either inflate that layout fresh or bind to a view
 * already inflated from it. The public overloads only add DataBindingUtil's default component and
 * forward to the deprecated ones, which call into ViewDataBinding with R.layout.dialog_car_info.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class DialogCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView plateNumber;

  /**
   * Only a subclass can construct this. Each field is set once here, so it always refers to the
   * view found when the binding was created.
   */
  protected DialogCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView name, TextView phone, TextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.name = name;
    this.phone = phone;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static DialogCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view;
    // with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what ties the new tree to this class's four fields.
    return ViewDataBinding.<DialogCarInfoBinding>inflateInternal(inflater, R.layout.dialog_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the view unattached, so showing it, for example as a dialog's content,
    // is the caller's job.
    return ViewDataBinding.<DialogCarInfoBinding>inflateInternal(inflater, R.layout.dialog_car_info, null, false, component);
  }

  public static DialogCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds when the view came from dialog_car_info.
    return (DialogCarInfoBinding)bind(component, view, R.layout.dialog_car_info);
  }
}
