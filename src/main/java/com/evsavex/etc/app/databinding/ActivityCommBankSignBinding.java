/*
 * Gives typed access to the views of activity_comm_bank_sign: a submit Button, two ImageViews, a
 * LinearLayout step row, a TextView and the app's HorizontalStepView. The static inflate and bind
 * methods create or attach the tree. A concrete subclass passes the views to the protected
 * constructor, which stores them in final fields. No bindable variables are declared, so callers
 * fill the images and text themselves.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityCommBankSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView router;

  /**
   * Typed as the app's HorizontalStepView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Arguments follow field order. Because qrcode and imgTips are both ImageView, swapping them
   * would compile but put each view in the other's field.
   */
  protected ActivityCommBankSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView imgTips, LinearLayout llStep,
      ImageView qrcode, TextView router, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgTips = imgTips;
    this.llStep = llStep;
    this.qrcode = qrcode;
    this.router = router;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityCommBankSignBinding>inflateInternal(inflater, R.layout.activity_comm_bank_sign, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCommBankSignBinding>inflateInternal(inflater, R.layout.activity_comm_bank_sign, root, attachToRoot, component);
  }

  public static ActivityCommBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityCommBankSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommBankSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_comm_bank_sign.
    return (ActivityCommBankSignBinding)bind(component, view, R.layout.activity_comm_bank_sign);
  }
}
