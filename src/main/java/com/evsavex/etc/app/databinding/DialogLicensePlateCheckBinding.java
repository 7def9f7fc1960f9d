/*
 * Gives typed access to the eleven views of the dialog_license_plate_check layout. Among them are
 * a LicensePlateEditText, a platform KeyboardView, a RecyclerView named rvLicensePlateColor, the
 * btnNext button and several text views. Instances come from the static inflate methods, which
 * build the tree from the layout, or from bind, which wraps a tree that already exists; the fields
 * then stay fixed for the life of the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

public abstract class DialogLicensePlateCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RecyclerView rvLicensePlateColor;

  @NonNull
  public final TextView tvInputLicensePlate;

  @NonNull
  public final TextView tvOcrLicensePlate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final FrameLayout viewLayout;

  /**
   * The arguments arrive in the same order as the fields, alphabetical by id. Swapping two of the
   * same type, such as tvTips and tvTips1, would still compile but would bind the wrong views.
   */
  protected DialogLicensePlateCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, LicensePlateEditText etLicensePlate, ImageView ivClose,
      KeyboardView keyboardView, RecyclerView rvLicensePlateColor, TextView tvInputLicensePlate,
      TextView tvOcrLicensePlate, TextView tvTips, TextView tvTips1, View viewBackground,
      FrameLayout viewLayout) {
    // The base class stores the component and the root, and reserves _localFieldCount slots for
    // observed variables before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etLicensePlate = etLicensePlate;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.rvLicensePlateColor = rvLicensePlateColor;
    this.tvInputLicensePlate = tvInputLicensePlate;
    this.tvOcrLicensePlate = tvOcrLicensePlate;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static DialogLicensePlateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLicensePlateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogLicensePlateCheckBinding>inflateInternal(inflater, R.layout.dialog_license_plate_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLicensePlateCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLicensePlateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogLicensePlateCheckBinding>inflateInternal(inflater, R.layout.dialog_license_plate_check, null, false, component);
  }

  public static DialogLicensePlateCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLicensePlateCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from dialog_license_plate_check.
    return (DialogLicensePlateCheckBinding)bind(component, view, R.layout.dialog_license_plate_check);
  }
}
