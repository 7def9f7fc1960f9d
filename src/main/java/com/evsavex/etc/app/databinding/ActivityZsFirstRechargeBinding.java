/*
 * Holds typed references to six views of the activity_zs_first_recharge layout and provides the
 * factories that inflate or wrap it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so it is
 * built through a subclass that locates the views and hands them to the constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityZsFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llTopData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLicensePlate;

  /**
   * Views are stored in parameter order; tvAmount and tvLicensePlate are both TextView, so
   * swapping them compiles yet wires each field to the other view.
   */
  protected ActivityZsFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView ivQrCode, LinearLayout llTopData, ScrollView scrollView,
      TextView tvAmount, TextView tvLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivQrCode = ivQrCode;
    this.llTopData = llTopData;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvLicensePlate = tvLicensePlate;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the returned view.
   */
  @NonNull
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsFirstRechargeBinding>inflateInternal(inflater, R.layout.activity_zs_first_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityZsFirstRechargeBinding>inflateInternal(inflater, R.layout.activity_zs_first_recharge, null, false, component);
  }

  public static ActivityZsFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZsFirstRechargeBinding)bind(component, view, R.layout.activity_zs_first_recharge);
  }
}
