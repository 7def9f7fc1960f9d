/*
 * Holds the seven views of the activity_logout_etc layout as final fields and provides static
 * inflate and bind factories for that layout. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass passes
 * the views to the constructor in its parameter order and implements the rebind methods.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

@SuppressWarnings("unchecked")
public abstract class ActivityLogoutEtcBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and keeps pointing at the same view.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RecyclerView rvLicensePlateColor;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Views arrive in field-name order. tvTip1 and tvTip2 share a type, so swapping them compiles
   * but exchanges the two fields.
   */
  protected ActivityLogoutEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, LicensePlateEditText etLicensePlate, EditText etPhone,
      KeyboardView keyboardView, RecyclerView rvLicensePlateColor, TextView tvTip1,
      TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etLicensePlate = etLicensePlate;
    this.etPhone = etPhone;
    this.keyboardView = keyboardView;
    this.rvLicensePlateColor = rvLicensePlateColor;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityLogoutEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new root view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutEtcBinding>inflateInternal(inflater, R.layout.activity_logout_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutEtcBinding>inflateInternal(inflater, R.layout.activity_logout_etc, null, false, component);
  }

  @NonNull
  public static ActivityLogoutEtcBinding bind(@NonNull View view) {
    // The view should come from activity_logout_etc, because the layout id passed along selects
    // the binding that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutEtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutEtcBinding)bind(component, view, R.layout.activity_logout_etc);
  }
}
