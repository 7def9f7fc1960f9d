/*
 * Exposes the views of the activity_mat_confirm_receipt layout as final fields and adds two
 * bindable properties, an activity and an order detail. The getters read the protected fields
 * directly, while the abstract setters leave it to a subclass how a new value reaches the views.
 * The static inflate and bind factories work like those of the other binding classes. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call inflateInternal or bind with this layout's id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity;
import com.evsavex.etc.app.bean.MatOrderDetail;

@SuppressWarnings("unchecked")
public abstract class ActivityMatConfirmReceiptBinding extends ViewDataBinding {
  /**
   * The 32 view fields are each set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView allocateNum;

  @NonNull
  public final TextView allocateTime;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cardRemark;

  @NonNull
  public final TextView commitNum;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final TextView deviceType;

  /**
   * divider and divider1 are plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etAioNum;

  @NonNull
  public final EditText etEtcNum;

  @NonNull
  public final EditText etObuNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView expressNum;

  @NonNull
  public final LinearLayout linInputNum;

  @NonNull
  public final LinearLayout linPic;

  /**
   * Declared as RelativeLayout, unlike linInputNum, linPic and linRcvNum, which are LinearLayout.
   */
  @NonNull
  public final RelativeLayout linRcvLetter;

  @NonNull
  public final LinearLayout linRcvNum;

  @NonNull
  public final TextView lookSegDetail;

  @NonNull
  public final TextView picTips;

  @NonNull
  public final TextView picTitle;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView star1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @Bindable
  protected MatConfirmReceiptActivity mActivity;

  /**
   * Like mActivity, this is null until a detail is assigned.
   */
  @Bindable
  protected MatOrderDetail mDetail;

  /**
   * Parameter order is field-name order. Many neighbours share TextView or EditText (for example
   * etAioNum and etEtcNum), so a swapped argument compiles and quietly wires the wrong view.
   */
  protected ActivityMatConfirmReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, TextView allocateNum, TextView allocateTime,
      Button btnConfirm, CardView cardRemark, TextView commitNum, TextView consignee,
      TextView deviceType, View divider, View divider1, EditText etAioNum, EditText etEtcNum,
      EditText etObuNum, EditText etRemark, TextView expressNum, LinearLayout linInputNum,
      LinearLayout linPic, RelativeLayout linRcvLetter, LinearLayout linRcvNum,
      TextView lookSegDetail, TextView picTips, TextView picTitle, RecyclerView rvPic,
      TextView star, TextView star1, TextView tvAddress, TextView tvCopy, TextView tvNumTips,
      TextView tvSign, TextView tvStatus, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.allocateNum = allocateNum;
    this.allocateTime = allocateTime;
    this.btnConfirm = btnConfirm;
    this.cardRemark = cardRemark;
    this.commitNum = commitNum;
    this.consignee = consignee;
    this.deviceType = deviceType;
    this.divider = divider;
    this.divider1 = divider1;
    this.etAioNum = etAioNum;
    this.etEtcNum = etEtcNum;
    this.etObuNum = etObuNum;
    this.etRemark = etRemark;
    this.expressNum = expressNum;
    this.linInputNum = linInputNum;
    this.linPic = linPic;
    this.linRcvLetter = linRcvLetter;
    this.linRcvNum = linRcvNum;
    this.lookSegDetail = lookSegDetail;
    this.picTips = picTips;
    this.picTitle = picTitle;
    this.rvPic = rvPic;
    this.star = star;
    this.star1 = star1;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvNumTips = tvNumTips;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Nullable
  public MatConfirmReceiptActivity getActivity() {
    // Returns null if no activity has been stored yet.
    return mActivity;
  }

  /**
   * The subclass decides how storing the activity affects the views. Null is accepted.
   */
  public abstract void setActivity(@Nullable MatConfirmReceiptActivity activity);

  @Nullable
  public MatOrderDetail getDetail() {
    return mDetail;
  }

  /**
   * Null is accepted. With no detail stored, getDetail returns null.
   */
  public abstract void setDetail(@Nullable MatOrderDetail detail);

  @NonNull
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatConfirmReceiptBinding>inflateInternal(inflater, R.layout.activity_mat_confirm_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatConfirmReceiptBinding>inflateInternal(inflater, R.layout.activity_mat_confirm_receipt, null, false, component);
  }

  @NonNull
  public static ActivityMatConfirmReceiptBinding bind(@NonNull View view) {
    // view must come from activity_mat_confirm_receipt, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatConfirmReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMatConfirmReceiptBinding)bind(component, view, R.layout.activity_mat_confirm_receipt);
  }
}
