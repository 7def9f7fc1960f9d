/*
 * Holds typed references to the create button, the car row with its arrow and text, the content
 * container and the card-type text of R.layout.activity_car_wash_qr_setting, plus static factories
 * that inflate the layout or attach to a view inflated from it. Every factory ends in
 * ViewDataBinding, which builds the concrete subclass; the protected constructor then only stores
 * the six views in final fields. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one, so inflate(inflater) and bind(view) are the
 * usual calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityCarWashQrSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateQR;

  @NonNull
  public final ImageView ivCarMore;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rlCar is the RelativeLayout that holds the car row; ivCarMore and tvCarText are separate
   * fields, so code can reach each without searching the row.
   */
  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final TextView tvCarText;

  @NonNull
  public final TextView tvCardType;

  /**
   * Parameters must be passed in this fixed order, and each view's class must match the declared
   * type or the caller's cast fails first.
   */
  protected ActivityCarWashQrSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateQR, ImageView ivCarMore, LinearLayout llContent,
      RelativeLayout rlCar, TextView tvCarText, TextView tvCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateQR = btnCreateQR;
    this.ivCarMore = ivCarMore;
    this.llContent = llContent;
    this.rlCar = rlCar;
    this.tvCarText = tvCarText;
    this.tvCardType = tvCardType;
  }

  @NonNull
  public static ActivityCarWashQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true with a non-null root adds the inflated tree to
    // root, false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<ActivityCarWashQrSettingBinding>inflateInternal(inflater, R.layout.activity_car_wash_qr_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarWashQrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashQrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCarWashQrSettingBinding>inflateInternal(inflater, R.layout.activity_car_wash_qr_setting, null, false, component);
  }

  public static ActivityCarWashQrSettingBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.activity_car_wash_qr_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarWashQrSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout; a view from another layout yields a
    // different binding type.
    return (ActivityCarWashQrSettingBinding)bind(component, view, R.layout.activity_car_wash_qr_setting);
  }
}
