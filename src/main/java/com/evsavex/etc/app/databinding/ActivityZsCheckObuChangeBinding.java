/*
 * Holds typed references to the eight views of the OBU-change check layout and exposes static
 * inflate and bind factories for it. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.activity_zs_check_obu_change. That helper constructs the concrete subclass, which fills
 * the final fields through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

public abstract class ActivityZsCheckObuChangeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivOldObu;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView tvOldObu;

  @NonNull
  public final View viewTitleBg;

  /**
   * Assigns each passed view to its field. Order matters for matching the subclass's call;
   * btnGetCode is a ButtonBase while btnNext is a plain Button, and viewTitleBg is typed only as
   * View.
   */
  protected ActivityZsCheckObuChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, Button btnNext, EditText etCode,
      LicensePlateEditText etLicensePlate, ImageView ivOldObu, KeyboardView keyboardView,
      TextView tvOldObu, View viewTitleBg) {
    // The local field count sets how many observable fields ViewDataBinding tracks; the subclass
    // shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etLicensePlate = etLicensePlate;
    this.ivOldObu = ivOldObu;
    this.keyboardView = keyboardView;
    this.tvOldObu = tvOldObu;
    this.viewTitleBg = viewTitleBg;
  }

  @NonNull
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. When attachToRoot is false, root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<ActivityZsCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_zs_check_obu_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckObuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityZsCheckObuChangeBinding>inflateInternal(inflater, R.layout.activity_zs_check_obu_change, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityZsCheckObuChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckObuChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class. The cast assumes the view came from
    // activity_zs_check_obu_change.
    return (ActivityZsCheckObuChangeBinding)bind(component, view, R.layout.activity_zs_check_obu_change);
  }
}
