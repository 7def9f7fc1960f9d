/*
 * Abstract binding for R.layout.activity_hn_check_car that exposes its 36 views as public final
 * fields. The constructor fills these fields once, and nothing reassigns them. A concrete subclass
 * locates the views and passes them in constructor parameter order, which follows field names
 * alphabetically. The static inflate and bind methods create or attach the layout. The forms
 * without a component argument substitute DataBindingUtil.getDefaultComponent and forward to the
 * forms that take one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

public abstract class ActivityHnCheckCarBinding extends ViewDataBinding {
  // views
  public final com.base.library.widget.ButtonBase btnNext;

  /**
   * Most form entries are ItemInputView; etHeight, etLength and etWidth are plain EditText.
   */
  public final com.base.library.widget.ItemInputView etAddress;

  public final com.base.library.widget.ItemInputView etBrand;

  public final com.base.library.widget.ItemInputView etCarID;

  public final com.base.library.widget.ItemInputView etCarType;

  public final com.base.library.widget.ItemInputView etEngineID;

  /**
   * A plain EditText, so it is read through the EditText API rather than ItemInputView's.
   */
  public final EditText etHeight;

  public final com.base.library.widget.ItemInputView etIssueDate;

  public final EditText etLength;

  public final com.base.library.widget.ItemInputView etLicensePlate;

  public final com.base.library.widget.ItemInputView etMaintenanceMass;

  public final com.base.library.widget.ItemInputView etOwner;

  public final com.base.library.widget.ItemInputView etPeopleNum;

  public final com.base.library.widget.ItemInputView etRegisterDate;

  public final com.base.library.widget.ItemInputView etTotalMass;

  public final EditText etWidth;

  /**
   * ivDrivingPositive and ivDrivingSide are the two ImageView fields.
   */
  public final ImageView ivDrivingPositive;

  public final ImageView ivDrivingSide;

  public final LinearLayout llHiehgt;

  public final LinearLayout llTips;

  public final LinearLayout llWidth;

  /**
   * rlAxle, rlTiresNum and rlUseType are the RelativeLayout fields; llHiehgt, llTips and llWidth
   * are the LinearLayout ones.
   */
  public final RelativeLayout rlAxle;

  public final RelativeLayout rlTiresNum;

  public final RelativeLayout rlUseType;

  public final TextView tvAxle;

  public final TextView tvAxleText;

  public final TextView tvCarSize;

  public final TextView tvIDHint;

  public final TextView tvIDText;

  public final TextView tvText;

  public final TextView tvText1;

  public final TextView tvTip;

  public final TextView tvTiresNum;

  public final TextView tvTiresNumText;

  public final TextView tvUseType;

  public final TextView tvUseTypeText;

  /**
   * Views arrive in field-name order, not slot order. A subclass that passes a view in the wrong
   * position either fails to compile on a type mismatch or silently stores a same-typed view in
   * the wrong field.
   */
  protected ActivityHnCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
      ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOwner, ItemInputView etPeopleNum,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, EditText etWidth,
      ImageView ivDrivingPositive, ImageView ivDrivingSide, LinearLayout llHiehgt,
      LinearLayout llTips, LinearLayout llWidth, RelativeLayout rlAxle, RelativeLayout rlTiresNum,
      RelativeLayout rlUseType, TextView tvAxle, TextView tvAxleText, TextView tvCarSize,
      TextView tvIDHint, TextView tvIDText, TextView tvText, TextView tvText1, TextView tvTip,
      TextView tvTiresNum, TextView tvTiresNumText, TextView tvUseType, TextView tvUseTypeText) {
    // The base class is initialised first; each view is then assigned once, which keeps every
    // field final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etBrand = etBrand;
    this.etCarID = etCarID;
    this.etCarType = etCarType;
    this.etEngineID = etEngineID;
    this.etHeight = etHeight;
    this.etIssueDate = etIssueDate;
    this.etLength = etLength;
    this.etLicensePlate = etLicensePlate;
    this.etMaintenanceMass = etMaintenanceMass;
    this.etOwner = etOwner;
    this.etPeopleNum = etPeopleNum;
    this.etRegisterDate = etRegisterDate;
    this.etTotalMass = etTotalMass;
    this.etWidth = etWidth;
    this.ivDrivingPositive = ivDrivingPositive;
    this.ivDrivingSide = ivDrivingSide;
    this.llHiehgt = llHiehgt;
    this.llTips = llTips;
    this.llWidth = llWidth;
    this.rlAxle = rlAxle;
    this.rlTiresNum = rlTiresNum;
    this.rlUseType = rlUseType;
    this.tvAxle = tvAxle;
    this.tvAxleText = tvAxleText;
    this.tvCarSize = tvCarSize;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTip = tvTip;
    this.tvTiresNum = tvTiresNum;
    this.tvTiresNumText = tvTiresNumText;
    this.tvUseType = tvUseType;
    this.tvUseTypeText = tvUseTypeText;
  }

  public static ActivityHnCheckCarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the same path serves callers that set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityHnCheckCarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The base class inflates the layout and creates the binding for it. attachToRoot true adds
    // the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityHnCheckCarBinding>inflateInternal(inflater, R.layout.activity_hn_check_car, root, attachToRoot, component);
  }

  public static ActivityHnCheckCarBinding inflate(LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityHnCheckCarBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and no attach: the returned root is in no hierarchy until the caller adds it.
    return ViewDataBinding.<ActivityHnCheckCarBinding>inflateInternal(inflater, R.layout.activity_hn_check_car, null, false, component);
  }

  public static ActivityHnCheckCarBinding bind(View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityHnCheckCarBinding bind(View view, Object component) {
    // Delegates to the base-class bind with this layout id and casts the result to this type.
    return (ActivityHnCheckCarBinding)bind(component, view, R.layout.activity_hn_check_car);
  }
}
