/*
 * Typed holder for the 23 named views of R.layout.activity_replenish_apply. These are the product
 * and device-type LinearLayout rows with label and value texts, a quantity label with unit text
 * and the EditText etNewQuota, and consignee and phone inputs. They also include a city row with
 * its address text, a detailed-address input, two tip texts, a divider View and a next button.
 * inflate builds the tree from that layout and bind wraps an existing one, both forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given. The fields are set once by the
 * constructor and read by callers directly.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityReplenishApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDetailedAddress;

  /**
   * Holds the quantity entered by the user; tvReplenishQuantityText and tvReplenishQuantityUnit
   * are separate views around it.
   */
  @NonNull
  public final EditText etNewQuota;

  @NonNull
  public final EditText etPhone;

  /**
   * The city row is a LinearLayout, and the address it shows is in tvAddress rather than in an
   * EditText.
   */
  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutDeviceType;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvConsigneeText;

  @NonNull
  public final TextView tvDetailedAddressText;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceTypeText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductText;

  @NonNull
  public final TextView tvReplenishQuantityText;

  @NonNull
  public final TextView tvReplenishQuantityUnit;

  /**
   * tvTips and tvTips1 are two separate views, so updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  /**
   * Typed only as View, so changing its visibility, for example together with layoutDeviceType,
   * needs no cast.
   */
  @NonNull
  public final View viewDivingDeviceType;

  /**
   * Parameters are sorted by field name, so btnNext comes first and viewDivingDeviceType last,
   * whatever their place in the layout. ActivityReplenishApplyBindingImpl depends on this order
   * when it picks slots like bindings[23] and bindings[14] for the first two.
   */
  protected ActivityReplenishApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etConsignee, EditText etDetailedAddress,
      EditText etNewQuota, EditText etPhone, LinearLayout layoutCity, LinearLayout layoutDeviceType,
      LinearLayout layoutProduct, LinearLayout llContent, TextView tvAddress, TextView tvAddressText,
      TextView tvConsigneeText, TextView tvDetailedAddressText, TextView tvDeviceType,
      TextView tvDeviceTypeText, TextView tvPhoneText, TextView tvProduct, TextView tvProductText,
      TextView tvReplenishQuantityText, TextView tvReplenishQuantityUnit, TextView tvTips,
      TextView tvTips1, View viewDivingDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etConsignee = etConsignee;
    this.etDetailedAddress = etDetailedAddress;
    this.etNewQuota = etNewQuota;
    this.etPhone = etPhone;
    this.layoutCity = layoutCity;
    this.layoutDeviceType = layoutDeviceType;
    this.layoutProduct = layoutProduct;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
    this.tvConsigneeText = tvConsigneeText;
    this.tvDetailedAddressText = tvDetailedAddressText;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceTypeText = tvDeviceTypeText;
    this.tvPhoneText = tvPhoneText;
    this.tvProduct = tvProduct;
    this.tvProductText = tvProductText;
    this.tvReplenishQuantityText = tvReplenishQuantityText;
    this.tvReplenishQuantityUnit = tvReplenishQuantityUnit;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.viewDivingDeviceType = viewDivingDeviceType;
  }

  @NonNull
  public static ActivityReplenishApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReplenishApplyBinding>inflateInternal(inflater, R.layout.activity_replenish_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplenishApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplenishApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree for the caller to place.
    return ViewDataBinding.<ActivityReplenishApplyBinding>inflateInternal(inflater, R.layout.activity_replenish_apply, null, false, component);
  }

  @NonNull
  public static ActivityReplenishApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplenishApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found on the view, so the view should be the root of an
    // activity_replenish_apply tree.
    return (ActivityReplenishApplyBinding)bind(component, view, R.layout.activity_replenish_apply);
  }
}
