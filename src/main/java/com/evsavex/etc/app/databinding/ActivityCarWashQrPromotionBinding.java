/*
 * Holds typed references to the title and product texts, the code image and the three action
 * buttons of R.layout.activity_car_wash_qr_promotion, with static factories that inflate the
 * layout or attach to a view inflated from it. Every factory path ends in ViewDataBinding, which
 * builds the concrete subclass whose constructor passes each view here to be stored in a final
 * field. The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityCarWashQrPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnReQR;

  @NonNull
  public final Button btnShare;

  /**
   * ivCode shows the QR image; it is a plain ImageView, so whatever code fills it must set the
   * bitmap or drawable itself.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCarProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order differs from the id table: the subclass passes slot 5 first as btnDownload and
   * slot 1 last as tvTitle.
   */
  protected ActivityCarWashQrPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDownload, Button btnReQR, Button btnShare, ImageView ivCode,
      TextView tvCarProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnReQR = btnReQR;
    this.btnShare = btnShare;
    this.ivCode = ivCode;
    this.tvCarProduct = tvCarProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCarWashQrPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashQrPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the registered binding, cast to this
    // type.
    return ViewDataBinding.<ActivityCarWashQrPromotionBinding>inflateInternal(inflater, R.layout.activity_car_wash_qr_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarWashQrPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashQrPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCarWashQrPromotionBinding>inflateInternal(inflater, R.layout.activity_car_wash_qr_promotion, null, false, component);
  }

  public static ActivityCarWashQrPromotionBinding bind(@NonNull View view) {
    // Used for a view already inflated from R.layout.activity_car_wash_qr_promotion.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarWashQrPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityCarWashQrPromotionBinding)bind(component, view, R.layout.activity_car_wash_qr_promotion);
  }
}
