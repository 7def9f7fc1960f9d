/*
 * Exposes the nine views of the activity_gd_examine_complete layout as final fields, covering
 * status, message, code-image and button areas. Creation goes one of two ways: inflating the
 * layout anew through ViewDataBinding.inflateInternal, or wrapping an existing root through
 * ViewDataBinding.bind. The component-less overloads fill in DataBindingUtil's default component.
 * The constructor only stores the views it is handed, so the subclass decides which located view
 * fills which field.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityGdExamineCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetOrderStatus;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * located view in this exact sequence or the wrong view lands in a field.
   */
  protected ActivityGdExamineCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetOrderStatus, RelativeLayout btnLayout, Button btnReSubmit,
      ImageView ivCode, ImageView ivStatus, LinearLayout llQrCode, TextView tvFail,
      TextView tvMessage, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOrderStatus = btnGetOrderStatus;
    this.btnLayout = btnLayout;
    this.btnReSubmit = btnReSubmit;
    this.ivCode = ivCode;
    this.ivStatus = ivStatus;
    this.llQrCode = llQrCode;
    this.tvFail = tvFail;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityGdExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, supplies layout parameters; with attachToRoot true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass a specific component instead of the default one.
    return ViewDataBinding.<ActivityGdExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_gd_examine_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view returned by getRoot() is detached until the caller
    // places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what leaves the inflated root without parent layout
    // parameters.
    return ViewDataBinding.<ActivityGdExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_gd_examine_complete, null, false, component);
  }

  public static ActivityGdExamineCompleteBinding bind(@NonNull View view) {
    // Expects the root view of this layout, not a child inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdExamineCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses R.layout.activity_gd_examine_complete, so a view inflated from another
    // layout cannot yield this binding type.
    return (ActivityGdExamineCompleteBinding)bind(component, view, R.layout.activity_gd_examine_complete);
  }
}
