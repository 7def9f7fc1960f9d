/*
 * Holds references to the views of the activity_withdrawal_application_record_details layout,
 * together with a bindable WithdrawalRecordBean for the layout's data variable. Callers get an
 * instance through inflate or bind, then supply the record with setData, which is abstract here
 * and implemented by the concrete subclass. getData returns whatever mData currently holds. The
 * views are fixed once the constructor has run, but the record can be replaced at any time.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and otherwise match
 * their component-taking counterparts.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;

public abstract class ActivityWithdrawalApplicationRecordDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and assigned exactly once in the constructor, so callers
   * change what the views show, never which views they are.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAccountEnterprise;

  @NonNull
  public final LinearLayout llAccountSingle;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RelativeLayout llSettlementDetails;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final ItemMenuView menuBank;

  @NonNull
  public final ItemMenuView menuBankAccount;

  @NonNull
  public final ItemMenuView menuBankAccountSingle;

  @NonNull
  public final ItemMenuView menuBankSingle;

  @NonNull
  public final ItemMenuView menuCashType;

  @NonNull
  public final ItemMenuView menuEnterpriseName;

  @NonNull
  public final ItemMenuView menuInvoiceAmount;

  @NonNull
  public final ItemMenuView menuInvoiceType;

  @NonNull
  public final ItemMenuView menuLogisticsName;

  @NonNull
  public final ItemMenuView menuLogisticsNo;

  @NonNull
  public final ItemMenuView menuPayeeName;

  @NonNull
  public final ItemMenuView menuPayeeNumber;

  @NonNull
  public final ItemMenuView menuPayeePhone;

  @NonNull
  public final ItemMenuView menuReceivedAmount;

  @NonNull
  public final RecyclerView rvInvoiceImage;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejectText;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvWithdrawalDetails;

  @Bindable
  protected WithdrawalRecordBean mData;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order. Two
   * Buttons, btnCancel and btnReSubmit, come first, and swapping them would still compile but
   * attach the wrong widgets. The record is not a constructor argument.
   */
  protected ActivityWithdrawalApplicationRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnReSubmit, ImageView ivStatus,
      LinearLayout llAccountEnterprise, LinearLayout llAccountSingle, LinearLayout llInvoice,
      LinearLayout llLogistics, LinearLayout llRemark, RelativeLayout llSettlementDetails,
      LinearLayout llStatus, LinearLayout llWithdrawal, ItemMenuView menuBank,
      ItemMenuView menuBankAccount, ItemMenuView menuBankAccountSingle, ItemMenuView menuBankSingle,
      ItemMenuView menuCashType, ItemMenuView menuEnterpriseName, ItemMenuView menuInvoiceAmount,
      ItemMenuView menuInvoiceType, ItemMenuView menuLogisticsName, ItemMenuView menuLogisticsNo,
      ItemMenuView menuPayeeName, ItemMenuView menuPayeeNumber, ItemMenuView menuPayeePhone,
      ItemMenuView menuReceivedAmount, RecyclerView rvInvoiceImage, TextView tvErrorMessage,
      TextView tvReject, TextView tvRejectText, TextView tvRemark, TextView tvStatus,
      TextView tvTitleAccount, TextView tvWithdrawalDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReSubmit = btnReSubmit;
    this.ivStatus = ivStatus;
    this.llAccountEnterprise = llAccountEnterprise;
    this.llAccountSingle = llAccountSingle;
    this.llInvoice = llInvoice;
    this.llLogistics = llLogistics;
    this.llRemark = llRemark;
    this.llSettlementDetails = llSettlementDetails;
    this.llStatus = llStatus;
    this.llWithdrawal = llWithdrawal;
    this.menuBank = menuBank;
    this.menuBankAccount = menuBankAccount;
    this.menuBankAccountSingle = menuBankAccountSingle;
    this.menuBankSingle = menuBankSingle;
    this.menuCashType = menuCashType;
    this.menuEnterpriseName = menuEnterpriseName;
    this.menuInvoiceAmount = menuInvoiceAmount;
    this.menuInvoiceType = menuInvoiceType;
    this.menuLogisticsName = menuLogisticsName;
    this.menuLogisticsNo = menuLogisticsNo;
    this.menuPayeeName = menuPayeeName;
    this.menuPayeeNumber = menuPayeeNumber;
    this.menuPayeePhone = menuPayeePhone;
    this.menuReceivedAmount = menuReceivedAmount;
    this.rvInvoiceImage = rvInvoiceImage;
    this.tvErrorMessage = tvErrorMessage;
    this.tvReject = tvReject;
    this.tvRejectText = tvRejectText;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTitleAccount = tvTitleAccount;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
  }

  public abstract void setData(@Nullable WithdrawalRecordBean data);

  @Nullable
  public WithdrawalRecordBean getData() {
    // Returns mData as it stands, with no copy or check, so the result is null before any record
    // has been stored.
    return mData;
  }

  /**
   * Inflates the record-details layout under root. attachToRoot decides whether the new tree is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityWithdrawalApplicationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalApplicationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands inflation and creation of the binding object to ViewDataBinding.inflateInternal, using
    // this class's layout id. The record is not set here; callers must call setData afterwards.
    return ViewDataBinding.<ActivityWithdrawalApplicationRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application_record_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalApplicationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent container, for example when the top view goes straight to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalApplicationRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false leave the tree detached, so the top view's XML layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityWithdrawalApplicationRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application_record_details, null, false, component);
  }

  public static ActivityWithdrawalApplicationRecordDetailsBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalApplicationRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is typed as a general ViewDataBinding, so the cast narrows it. The layout
    // id passed is the record-details layout, so view is expected to come from that layout.
    return (ActivityWithdrawalApplicationRecordDetailsBinding)bind(component, view, R.layout.activity_withdrawal_application_record_details);
  }
}
