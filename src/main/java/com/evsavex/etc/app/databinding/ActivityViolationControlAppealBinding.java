/*
 * Gives typed access to the views of activity_violation_control_appeal and holds one bindable
 * ViolationAppealBean, mData. Callers inflate or bind through the static factories; each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and defers to its
 * deprecated twin. Writes to mData go through setData, which this class leaves to the subclass so
 * that the subclass can flag the data dirty and schedule a rebind; getData only reads the field.
 * The thirteen view fields are final and set once in the constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ViolationAppealBean;

/**
 * Abstract because setData and the rebind logic live in the subclass.
 */
public abstract class ActivityViolationControlAppealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText etAppealContent;

  @NonNull
  public final EditText etEmpty;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Protected, so a subclass can read it when it refreshes the views; it is null until setData is
   * called.
   */
  @Bindable
  protected ViolationAppealBean mData;

  /**
   * Views are passed in alphabetical field order, from btnAppeal to tvUserName, and a subclass
   * must keep that sequence.
   */
  protected ActivityViolationControlAppealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAppeal, Button btnCancel, EditText etAppealContent,
      EditText etEmpty, EditText etPhone, LinearLayout llAppeal, LinearLayout llBtn,
      RecyclerView rvData, TextView tvEmptyText, TextView tvLicensePlate, TextView tvPhoneText,
      TextView tvStatus, TextView tvUserName) {
    // A count of 0 is what the subclass passes here, so no observable field of the bean is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppeal = btnAppeal;
    this.btnCancel = btnCancel;
    this.etAppealContent = etAppealContent;
    this.etEmpty = etEmpty;
    this.etPhone = etPhone;
    this.llAppeal = llAppeal;
    this.llBtn = llBtn;
    this.rvData = rvData;
    this.tvEmptyText = tvEmptyText;
    this.tvLicensePlate = tvLicensePlate;
    this.tvPhoneText = tvPhoneText;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  /**
   * Subclass duty: store the bean, mark it changed, and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable ViolationAppealBean data);

  @Nullable
  public ViolationAppealBean getData() {
    // Returns whatever setData last stored, or null if setData has not been called.
    return mData;
  }

  @NonNull
  public static ActivityViolationControlAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root supplies only layout parameters, and the caller attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityViolationControlAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_violation_control_appeal and returns its binding.
    return ViewDataBinding.<ActivityViolationControlAppealBinding>inflateInternal(inflater, R.layout.activity_violation_control_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViolationControlAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityViolationControlAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like a call with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityViolationControlAppealBinding>inflateInternal(inflater, R.layout.activity_violation_control_appeal, null, false, component);
  }

  public static ActivityViolationControlAppealBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  public static ActivityViolationControlAppealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding type, so the cast holds only for views inflated from
    // activity_violation_control_appeal.
    return (ActivityViolationControlAppealBinding)bind(component, view, R.layout.activity_violation_control_appeal);
  }
}
