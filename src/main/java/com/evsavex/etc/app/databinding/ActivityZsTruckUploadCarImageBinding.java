/*
 * Gives typed access to the views of the activity_zs_truck_upload_car_image layout. The layout has
 * a photo area: prompt texts, a front image and a close image. It also has a car info container
 * with two ItemInputView inputs, an axle count row made of a RelativeLayout and three TextViews,
 * and a ButtonBase next button. Instances come from the inflate overloads, which create the
 * layout, or from bind, which attaches to an existing root. Every path uses
 * R.layout.activity_zs_truck_upload_car_image. Each field is final and is set once in the
 * constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

/**
 * Abstract because inflate and bind return a subclass supplied for this layout, and that subclass
 * provides the twelve views.
 */
public abstract class ActivityZsTruckUploadCarImageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ItemInputView etLicensePlate;

  @NonNull
  public final ItemInputView etPhone;

  @NonNull
  public final ImageView ivCarFront;

  @NonNull
  public final ImageView ivCloseCarFront;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final RelativeLayout rlAxlesNum;

  /**
   * Despite its prefix this is a TextView; only rlAxlesNum is a RelativeLayout.
   */
  @NonNull
  public final TextView rlAxlesNumHint;

  /**
   * Also a TextView, like rlAxlesNumHint.
   */
  @NonNull
  public final TextView rlAxlesNumText;

  @NonNull
  public final TextView tvAxlesNum;

  @NonNull
  public final TextView tvPhotoText;

  @NonNull
  public final TextView tvPhotoTip;

  /**
   * The subclass passes the views in alphabetical field order, and this constructor stores them in
   * that order. For example, rlAxlesNumHint comes before rlAxlesNumText, so the subclass's casts
   * must follow this same order, not the order of the layout ids.
   */
  protected ActivityZsTruckUploadCarImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ItemInputView etLicensePlate, ItemInputView etPhone,
      ImageView ivCarFront, ImageView ivCloseCarFront, LinearLayout llCarInfo,
      RelativeLayout rlAxlesNum, TextView rlAxlesNumHint, TextView rlAxlesNumText,
      TextView tvAxlesNum, TextView tvPhotoText, TextView tvPhotoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etLicensePlate = etLicensePlate;
    this.etPhone = etPhone;
    this.ivCarFront = ivCarFront;
    this.ivCloseCarFront = ivCloseCarFront;
    this.llCarInfo = llCarInfo;
    this.rlAxlesNum = rlAxlesNum;
    this.rlAxlesNumHint = rlAxlesNumHint;
    this.rlAxlesNumText = rlAxlesNumText;
    this.tvAxlesNum = tvAxlesNum;
    this.tvPhotoText = tvPhotoText;
    this.tvPhotoTip = tvPhotoTip;
  }

  @NonNull
  public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. A non-null root also
    // supplies layout parameters.
    return ViewDataBinding.<ActivityZsTruckUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_zs_truck_upload_car_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsTruckUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, as needed for
    // setContentView.
    return ViewDataBinding.<ActivityZsTruckUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_zs_truck_upload_car_image, null, false, component);
  }

  public static ActivityZsTruckUploadCarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsTruckUploadCarImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_zs_truck_upload_car_image layout; that
    // layout id selects this binding type for the cast.
    return (ActivityZsTruckUploadCarImageBinding)bind(component, view, R.layout.activity_zs_truck_upload_car_image);
  }
}
