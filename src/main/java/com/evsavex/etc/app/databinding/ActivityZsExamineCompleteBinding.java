/*
 * Provides typed references to the review-result layout's buttons, status and code images, QR-code
 * container and status texts. Callers obtain it through inflate or bind; both routes hand
 * R.layout.activity_zs_examine_complete to ViewDataBinding, which builds the concrete binding that
 * sets these final fields through the protected constructor.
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

public abstract class ActivityZsExamineCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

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
   * Stores each view. btnLayout is a RelativeLayout despite its name, while btnComplete and
   * btnReSubmit are Buttons, so the argument order must match the subclass's call.
   */
  protected ActivityZsExamineCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, RelativeLayout btnLayout, Button btnReSubmit,
      ImageView ivCode, ImageView ivStatus, LinearLayout llQrCode, TextView tvFail,
      TextView tvMessage, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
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
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; with attachToRoot false, root is used only for layout params.
    return ViewDataBinding.<ActivityZsExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_zs_examine_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityZsExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_zs_examine_complete, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout.
   */
  public static ActivityZsExamineCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsExamineCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class. The cast relies on the view coming from
    // activity_zs_examine_complete.
    return (ActivityZsExamineCompleteBinding)bind(component, view, R.layout.activity_zs_examine_complete);
  }
}
