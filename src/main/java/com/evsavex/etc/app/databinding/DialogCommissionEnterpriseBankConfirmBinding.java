/*
 * Gives typed access to the views of the dialog_commission_enterprise_bank_confirm layout. These
 * are a cancel and a confirm button, three EditTexts, four ImageViews, three TextViews and the
 * container views. The fields are filled once by the constructor, which only the subclass calls,
 * and never change after that. The static inflate overloads create a new tree from the layout,
 * while bind wraps one that already exists. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones that do the work.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * The class declares no bindable variables; it only exposes views, so callers read and write those
 * views directly.
 */
public abstract class DialogCommissionEnterpriseBankConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyBankName;

  @NonNull
  public final ImageView ivEmptyBankNo;

  @NonNull
  public final ImageView ivEmptyName;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBankNameText;

  @NonNull
  public final TextView tvBankNoText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final FrameLayout viewLayout;

  /**
   * Parameters are in alphabetical order of the field names, not in layout order. The Impl passes
   * its slots in this same order, so adding a view means changing both in step; for example,
   * btnCancel is first here and is fed bindings[15].
   */
  protected DialogCommissionEnterpriseBankConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, EditText etBankName,
      EditText etBankNo, EditText etName, ImageView ivClose, ImageView ivEmptyBankName,
      ImageView ivEmptyBankNo, ImageView ivEmptyName, LinearLayout layoutInfo, RelativeLayout rlTitle,
      TextView tvBankNameText, TextView tvBankNoText, TextView tvNameText, View viewBackground,
      FrameLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etBankName = etBankName;
    this.etBankNo = etBankNo;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivEmptyBankName = ivEmptyBankName;
    this.ivEmptyBankNo = ivEmptyBankNo;
    this.ivEmptyName = ivEmptyName;
    this.layoutInfo = layoutInfo;
    this.rlTitle = rlTitle;
    this.tvBankNameText = tvBankNameText;
    this.tvBankNoText = tvBankNoText;
    this.tvNameText = tvNameText;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static DialogCommissionEnterpriseBankConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false and root is non-null, root only supplies layout params for the new
    // view; if it is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommissionEnterpriseBankConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id chooses the tree that is built, and the subclass's slot table assumes this
    // one.
    return ViewDataBinding.<DialogCommissionEnterpriseBankConfirmBinding>inflateInternal(inflater, R.layout.dialog_commission_enterprise_bank_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommissionEnterpriseBankConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommissionEnterpriseBankConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no parent, the caller must put the returned root view into a container or
    // dialog.
    return ViewDataBinding.<DialogCommissionEnterpriseBankConfirmBinding>inflateInternal(inflater, R.layout.dialog_commission_enterprise_bank_confirm, null, false, component);
  }

  public static DialogCommissionEnterpriseBankConfirmBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in should be the root of a tree from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommissionEnterpriseBankConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class holds when the view came from
    // dialog_commission_enterprise_bank_confirm.
    return (DialogCommissionEnterpriseBankConfirmBinding)bind(component, view, R.layout.dialog_commission_enterprise_bank_confirm);
  }
}
