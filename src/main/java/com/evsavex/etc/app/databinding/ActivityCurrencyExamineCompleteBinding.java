/*
 * Gives typed access to the nine named views of the activity_currency_examine_complete layout. It
 * builds the binding by inflating that layout or by binding to an existing view from it. The
 * public fields are final and filled once by the constructor, in the same order as its parameters.
 * The static overloads without a component fetch DataBindingUtil's default component and delegate
 * to the component-taking overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ActivityCurrencyExamineCompleteBinding extends ViewDataBinding {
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
   * The root view is passed to the base class but is not kept as a public field here, unlike the
   * nine child views.
   */
  protected ActivityCurrencyExamineCompleteBinding(Object _bindingComponent, View _root,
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

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only provides layout
   * parameters.
   */
  public static ActivityCurrencyExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_currency_examine_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityCurrencyExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_currency_examine_complete, null, false, component);
  }

  public static ActivityCurrencyExamineCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyExamineCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; a view from any other
    // layout cannot yield this type.
    return (ActivityCurrencyExamineCompleteBinding)bind(component, view, R.layout.activity_currency_examine_complete);
  }
}
