/*
 * Holds the views of the dialog_commission_bank_confirm layout, two buttons, a reason field, a
 * close icon and the containers around them, together with one bindable CommissionBankBean.
 * Callers obtain the binding through inflate, which builds a new tree, or through bind, which
 * wraps an existing one. They then supply the bean through setData, which this class leaves
 * abstract. The factory overloads without a component fill in DataBindingUtil's default component
 * and defer to the deprecated overloads.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CommissionBankBean;

public abstract class DialogCommissionBankConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeInfo;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final FrameLayout viewLayout;

  @Bindable
  protected CommissionBankBean mData;

  /**
   * The 0 or other count in _localFieldCount comes from the subclass. The views are stored as
   * given, and the bean is not touched here.
   */
  protected DialogCommissionBankConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeInfo, Button btnConfirm, EditText etReason,
      ImageView ivClose, LinearLayout layoutInfo, RelativeLayout rlTitle, View viewBackground,
      FrameLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeInfo = btnChangeInfo;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.layoutInfo = layoutInfo;
    this.rlTitle = rlTitle;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  /**
   * Abstract here, so the concrete binding decides how the bean is stored and when views refresh.
   * Null is allowed.
   */
  public abstract void setData(@Nullable CommissionBankBean data);

  public CommissionBankBean getData() {
    // Returns the same bean object that mData holds, not a copy, so later changes to that bean are
    // visible to the caller.
    return mData;
  }

  @NonNull
  public static DialogCommissionBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params
    // for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommissionBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay dialog_commission_bank_confirm, because the subclass's view slots
    // depend on that layout.
    return ViewDataBinding.<DialogCommissionBankConfirmBinding>inflateInternal(inflater, R.layout.dialog_commission_bank_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommissionBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommissionBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the caller to place the view, for example in a dialog
    // window.
    return ViewDataBinding.<DialogCommissionBankConfirmBinding>inflateInternal(inflater, R.layout.dialog_commission_bank_confirm, null, false, component);
  }

  public static DialogCommissionBankConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommissionBankConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from dialog_commission_bank_confirm.
    return (DialogCommissionBankConfirmBinding)bind(component, view, R.layout.dialog_commission_bank_confirm);
  }
}
