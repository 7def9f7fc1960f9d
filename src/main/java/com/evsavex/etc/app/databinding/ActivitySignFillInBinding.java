/*
 * Declares the typed handle for R.layout.activity_sign_fill_in: fifteen views held as final
 * fields, plus static factories. The views are one Button, one CheckBox, seven EditTexts and six
 * TextViews. Fields and constructor parameters follow the alphabetical order of their names. The
 * subclass must pass views in exactly that order, because several share a type, so a swapped pair
 * would compile yet wire the wrong view. The inflate overloads without a component use
 * DataBindingUtil's default one and reach inflateInternal through the deprecated overloads; bind
 * does the same for a view that is already inflated.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activity_sign_fill_in.
 */
public abstract class ActivitySignFillInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etBlankAccountName;

  @NonNull
  public final EditText etBlankName;

  @NonNull
  public final EditText etBlankNo;

  @NonNull
  public final EditText etEMail;

  @NonNull
  public final EditText etIDCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvBlankAccountNameText;

  @NonNull
  public final TextView tvBlankNameText;

  @NonNull
  public final TextView tvBlankNoText;

  @NonNull
  public final TextView tvIDNoText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPhoneText;

  /**
   * The seven EditText parameters sit next to each other; callers must keep the order
   * etBlankAccountName, etBlankName, etBlankNo, etEMail, etIDCode, etName, etPhone.
   */
  protected ActivitySignFillInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      CheckBox cbAgreement,
      EditText etBlankAccountName,
      EditText etBlankName,
      EditText etBlankNo,
      EditText etEMail,
      EditText etIDCode,
      EditText etName,
      EditText etPhone,
      TextView tvBlankAccountNameText,
      TextView tvBlankNameText,
      TextView tvBlankNoText,
      TextView tvIDNoText,
      TextView tvNameText,
      TextView tvPhoneText) {
    // Only the base state is set up here; the views arrive already found and are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.etBlankAccountName = etBlankAccountName;
    this.etBlankName = etBlankName;
    this.etBlankNo = etBlankNo;
    this.etEMail = etEMail;
    this.etIDCode = etIDCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvBlankAccountNameText = tvBlankAccountNameText;
    this.tvBlankNameText = tvBlankNameText;
    this.tvBlankNoText = tvBlankNoText;
    this.tvIDNoText = tvIDNoText;
    this.tvNameText = tvNameText;
    this.tvPhoneText = tvPhoneText;
  }

  @NonNull
  public static ActivitySignFillInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignFillInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload here inflates the sign fill-in layout.
    return ViewDataBinding.<ActivitySignFillInBinding>inflateInternal(inflater, R.layout.activity_sign_fill_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignFillInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignFillInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the inflated root detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySignFillInBinding>inflateInternal(inflater, R.layout.activity_sign_fill_in, null, false, component);
  }

  public static ActivitySignFillInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignFillInBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and its result is cast to this class.
    return (ActivitySignFillInBinding)bind(component, view, R.layout.activity_sign_fill_in);
  }
}
