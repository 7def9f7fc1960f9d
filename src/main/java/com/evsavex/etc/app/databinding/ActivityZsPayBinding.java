/*
 * Holds the same six typed view fields as ActivityZsFirstRechargeBinding, but for the
 * activity_zs_pay layout, and offers the factories that inflate or wrap that layout. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * each with this layout id. Overloads that lack a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityZsPayBinding extends ViewDataBinding {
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
   * A subclass must pass views in this parameter order; the two TextView parameters, tvAmount and
   * tvLicensePlate, can be swapped without a compile error, which would wire them to the wrong
   * views.
   */
  protected ActivityZsPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActivityZsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsPayBinding>inflateInternal(inflater, R.layout.activity_zs_pay, root, attachToRoot, component);
  }

  /**
   * Builds the tree without a parent, so the root's layout parameters are not resolved against
   * one.
   */
  @NonNull
  public static ActivityZsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsPayBinding>inflateInternal(inflater, R.layout.activity_zs_pay, null, false, component);
  }

  public static ActivityZsPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result, built from this view and this layout id, is cast down to this type.
    return (ActivityZsPayBinding)bind(component, view, R.layout.activity_zs_pay);
  }
}
