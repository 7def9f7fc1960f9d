/*
 * Declares typed view fields for layout activity_st_check_enterprise_etc, together with static
 * entry points that inflate that layout or attach to a view already built from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin passes the layout id to ViewDataBinding. The protected constructor
 * fills the final fields once, so each field refers to the same view for the binding's whole life.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

public abstract class ActivityStCheckEnterpriseEtcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView etEnterprise;

  /**
   * Typed as the app's own LicensePlateEditText, so the view at this id must be of that class for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ImageView ivEnterpriseMore;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEnterprise;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views that the subclass has already located and cast, in alphabetical order of field
   * name. _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected ActivityStCheckEnterpriseEtcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, TextView etEnterprise,
      LicensePlateEditText etLicensePlate, ImageView ivEnterpriseMore, KeyboardView keyboardView,
      LinearLayout llContent, LinearLayout llTips, RadioGroup rgLicensePlateColor,
      RelativeLayout rlContent, RelativeLayout rlEnterprise, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etEnterprise = etEnterprise;
    this.etLicensePlate = etLicensePlate;
    this.ivEnterpriseMore = ivEnterpriseMore;
    this.keyboardView = keyboardView;
    this.llContent = llContent;
    this.llTips = llTips;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.rlContent = rlContent;
    this.rlEnterprise = rlEnterprise;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide, and may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the new view is also added to root.
    return ViewDataBinding.<ActivityStCheckEnterpriseEtcBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStCheckEnterpriseEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout parameters on the layout's root element are not resolved against
    // a container.
    return ViewDataBinding.<ActivityStCheckEnterpriseEtcBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise_etc, null, false, component);
  }

  public static ActivityStCheckEnterpriseEtcBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckEnterpriseEtcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type; the cast relies on the view having come from this
    // layout id.
    return (ActivityStCheckEnterpriseEtcBinding)bind(component, view, R.layout.activity_st_check_enterprise_etc);
  }
}
