/*
 * Holds direct references to the views of the activity_withdrawal_application layout, so screen
 * code can read and change them without looking each one up by id. The static inflate methods
 * build a new view tree from that layout. The bind methods wrap a tree that already exists. Both
 * return an instance of a concrete subclass, because this class is abstract. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and otherwise behave like the
 * overloads that take one. The constructor only stores the views it receives, so each field stays
 * fixed for the life of the binding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

public abstract class ActivityWithdrawalApplicationBinding extends ViewDataBinding {
  /**
   * The view fields are public and final: callers reach the widgets directly, and no field can be
   * pointed at another view after construction.
   */
  @NonNull
  public final TextView btnChangeBank1;

  @NonNull
  public final TextView btnChangeBank2;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etExpressCompany;

  @NonNull
  public final EditText etInvoiceAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTrackingNo;

  @NonNull
  public final RelativeLayout layoutInvoiceType;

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
  public final ItemMenuView menuBank;

  @NonNull
  public final ItemMenuView menuBankAccount;

  @NonNull
  public final ItemMenuView menuBankAccountSingle;

  @NonNull
  public final ItemMenuView menuBankSingle;

  @NonNull
  public final ItemMenuView menuEnterpriseName;

  @NonNull
  public final ItemMenuView menuPayeeName;

  @NonNull
  public final ItemMenuView menuPayeeNumber;

  @NonNull
  public final ItemMenuView menuPayeePhone;

  @NonNull
  public final ItemMenuView menuReceivedAmount;

  @NonNull
  public final ItemMenuView menuWithdrawalType;

  @NonNull
  public final RecyclerView rvInvoiceImage;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvTitleAccountEnterprise;

  @NonNull
  public final TextView tvWithdrawalDetails;

  @NonNull
  public final TextView tvtrackingNo;

  /**
   * The arguments after _localFieldCount are matched by position only. If a caller swapped two
   * views of the same type, such as two TextViews, it would still compile but wire the wrong
   * widgets. _localFieldCount tells the base class how many observable fields it tracks for this
   * binding.
   */
  protected ActivityWithdrawalApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChangeBank1, TextView btnChangeBank2, Button btnSubmit,
      EditText etExpressCompany, EditText etInvoiceAmount, EditText etRemark,
      EditText etTrackingNo, RelativeLayout layoutInvoiceType, LinearLayout llAccountEnterprise,
      LinearLayout llAccountSingle, LinearLayout llInvoice, LinearLayout llLogistics,
      LinearLayout llRemark, ItemMenuView menuBank, ItemMenuView menuBankAccount,
      ItemMenuView menuBankAccountSingle, ItemMenuView menuBankSingle,
      ItemMenuView menuEnterpriseName, ItemMenuView menuPayeeName, ItemMenuView menuPayeeNumber,
      ItemMenuView menuPayeePhone, ItemMenuView menuReceivedAmount,
      ItemMenuView menuWithdrawalType, RecyclerView rvInvoiceImage, TextView tvExpressCompany,
      TextView tvInvoiceAmount, TextView tvInvoiceType, TextView tvTitleAccount,
      TextView tvTitleAccountEnterprise, TextView tvWithdrawalDetails, TextView tvtrackingNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeBank1 = btnChangeBank1;
    this.btnChangeBank2 = btnChangeBank2;
    this.btnSubmit = btnSubmit;
    this.etExpressCompany = etExpressCompany;
    this.etInvoiceAmount = etInvoiceAmount;
    this.etRemark = etRemark;
    this.etTrackingNo = etTrackingNo;
    this.layoutInvoiceType = layoutInvoiceType;
    this.llAccountEnterprise = llAccountEnterprise;
    this.llAccountSingle = llAccountSingle;
    this.llInvoice = llInvoice;
    this.llLogistics = llLogistics;
    this.llRemark = llRemark;
    this.menuBank = menuBank;
    this.menuBankAccount = menuBankAccount;
    this.menuBankAccountSingle = menuBankAccountSingle;
    this.menuBankSingle = menuBankSingle;
    this.menuEnterpriseName = menuEnterpriseName;
    this.menuPayeeName = menuPayeeName;
    this.menuPayeeNumber = menuPayeeNumber;
    this.menuPayeePhone = menuPayeePhone;
    this.menuReceivedAmount = menuReceivedAmount;
    this.menuWithdrawalType = menuWithdrawalType;
    this.rvInvoiceImage = rvInvoiceImage;
    this.tvExpressCompany = tvExpressCompany;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceType = tvInvoiceType;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleAccountEnterprise = tvTitleAccountEnterprise;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
    this.tvtrackingNo = tvtrackingNo;
  }

  /**
   * Builds the layout under root. When attachToRoot is true the new tree is added to root. When it
   * is false, root only supplies layout parameters for the tree's top view.
   */
  @NonNull
  public static ActivityWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates both inflation and creation of the binding object to
    // ViewDataBinding.inflateInternal, passing this layout's resource id. component is handed on
    // unchanged as the binding component.
    return ViewDataBinding.<ActivityWithdrawalApplicationBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for example when the returned root view is then given straight to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, so the layout parameters in
    // the top view's XML are not resolved against any parent.
    return ViewDataBinding.<ActivityWithdrawalApplicationBinding>inflateInternal(inflater, R.layout.activity_withdrawal_application, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree instead of inflating a new copy.
   */
  public static ActivityWithdrawalApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is typed as a general ViewDataBinding, so the cast narrows it to this
    // class. The layout id passed is this layout's, so view is expected to be the top of a tree
    // built from activity_withdrawal_application.
    return (ActivityWithdrawalApplicationBinding)bind(component, view, R.layout.activity_withdrawal_application);
  }
}
