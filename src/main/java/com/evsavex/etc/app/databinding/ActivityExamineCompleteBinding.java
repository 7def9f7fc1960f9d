/*
 * Binds the layout R.layout.activity_examine_complete to typed fields for its three buttons, a
 * status image and three text views. The inflate overloads create the tree from the layout and
 * bind wraps an existing one; both delegate to ViewDataBinding with this layout id, and the
 * variants without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityExamineCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameter order is the contract with subclasses: btnComplete, btnPay and btnReSubmit are all
   * Button, so passing them in another order would compile and silently swap the handles.
   */
  protected ActivityExamineCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, Button btnPay, Button btnReSubmit, ImageView ivStatus,
      TextView tvFail, TextView tvMessage, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnPay = btnPay;
    this.btnReSubmit = btnReSubmit;
    this.ivStatus = ivStatus;
    this.tvFail = tvFail;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<ActivityExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_examine_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_examine_complete, null, false, component);
  }

  public static ActivityExamineCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamineCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_examine_complete, since the
    // downcast relies on ViewDataBinding returning the binding for that layout.
    return (ActivityExamineCompleteBinding)bind(component, view, R.layout.activity_examine_complete);
  }
}
