/*
 * Binds the activity_goodapply_confirm layout, giving typed access to its text fields, three
 * EditText inputs, a picture RecyclerView, dividers and grouping layouts. Beyond plain view
 * references, it carries two bindable variables: the GoodApplyConfirmActivity that owns the screen
 * and a GoodApplyDetail record. Their setters are abstract and left to the concrete subclass. The
 * getters only read back the protected fields that implementation fills. Creation follows the
 * usual pair of paths: inflating the layout through ViewDataBinding.inflateInternal, or attaching
 * to an existing root through ViewDataBinding.bind. Both paths use DataBindingUtil's default
 * component unless a caller passes one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity;
import com.evsavex.etc.app.bean.GoodApplyDetail;

public abstract class ActivityGoodapplyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView allocateNum;

  @NonNull
  public final TextView allocateTime;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView commitNum;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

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

  @NonNull
  public final RelativeLayout linRcvLetter;

  @NonNull
  public final LinearLayout linRcvNum;

  @NonNull
  public final TextView lookSegDetail;

  @NonNull
  public final TextView phone;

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

  /**
   * Stays null until setActivity is called, since nothing in this class assigns it.
   */
  @Bindable
  protected GoodApplyConfirmActivity mActivity;

  /**
   * Like mActivity, this is assigned only by the subclass's setDetail and starts null.
   */
  @Bindable
  protected GoodApplyDetail mDetail;

  /**
   * The thirty-one views arrive in alphabetical field order, and the subclass must keep this
   * sequence, because mixing up two same-typed views such as star and star1 would compile but wire
   * the wrong widget.
   */
  protected ActivityGoodapplyConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, TextView allocateNum, TextView allocateTime,
      Button btnConfirm, TextView commitNum, TextView consignee, TextView deviceType, View divider,
      View divider1, EditText etEtcNum, EditText etObuNum, EditText etRemark, TextView expressNum,
      LinearLayout linInputNum, LinearLayout linPic, RelativeLayout linRcvLetter,
      LinearLayout linRcvNum, TextView lookSegDetail, TextView phone, TextView picTips,
      TextView picTitle, RecyclerView rvPic, TextView star, TextView star1, TextView tvAddress,
      TextView tvCopy, TextView tvNumTips, TextView tvSign, TextView tvStatus, TextView tvTitle1,
      TextView tvTitle2) {
    // _localFieldCount sizes the base class's table of observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.allocateNum = allocateNum;
    this.allocateTime = allocateTime;
    this.btnConfirm = btnConfirm;
    this.commitNum = commitNum;
    this.consignee = consignee;
    this.deviceType = deviceType;
    this.divider = divider;
    this.divider1 = divider1;
    this.etEtcNum = etEtcNum;
    this.etObuNum = etObuNum;
    this.etRemark = etRemark;
    this.expressNum = expressNum;
    this.linInputNum = linInputNum;
    this.linPic = linPic;
    this.linRcvLetter = linRcvLetter;
    this.linRcvNum = linRcvNum;
    this.lookSegDetail = lookSegDetail;
    this.phone = phone;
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

  /**
   * The concrete subclass implements this and decides how the value reaches mActivity and when
   * views refresh.
   */
  public abstract void setActivity(@Nullable GoodApplyConfirmActivity activity);

  @Nullable
  public GoodApplyConfirmActivity getActivity() {
    // Returns whatever the subclass last stored, or null before any setActivity call.
    return mActivity;
  }

  /**
   * Accepts null, which leaves the binding with no detail record to read from.
   */
  public abstract void setDetail(@Nullable GoodApplyDetail detail);

  @Nullable
  public GoodApplyDetail getDetail() {
    // Reads the field directly and does not run pending bindings first.
    return mDetail;
  }

  @NonNull
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree must come from activity_goodapply_confirm; inflateInternal resolves the
    // binding class by that id.
    return ViewDataBinding.<ActivityGoodapplyConfirmBinding>inflateInternal(inflater, R.layout.activity_goodapply_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so attachment and layout parameters are left to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodapplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false skip both parent layout parameters and attachment.
    return ViewDataBinding.<ActivityGoodapplyConfirmBinding>inflateInternal(inflater, R.layout.activity_goodapply_confirm, null, false, component);
  }

  public static ActivityGoodapplyConfirmBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_goodapply_confirm, not one of its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodapplyConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the lookup by layout id returns a plain
    // ViewDataBinding.
    return (ActivityGoodapplyConfirmBinding)bind(component, view, R.layout.activity_goodapply_confirm);
  }
}
