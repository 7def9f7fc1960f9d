/*
 * Exposes the twenty-three views of the activity_ceb_upload_info layout as non-null final fields.
 * These are the ItemInputView rows for personal and vehicle details, the colour ItemMenuView, the
 * four photo containers with their ImageViews, the step view and the submit button. Static inflate
 * and bind methods create an instance by inflating that layout or by wrapping an existing view.
 * Overloads without a component pass DataBindingUtil's default component to the variants that name
 * the layout id. The protected constructor takes the views in alphabetical field order, from
 * address to vin, and a subclass has to supply them in exactly that order.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityCebUploadInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView address;

  @NonNull
  public final ItemInputView brand;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemMenuView color;

  @NonNull
  public final ItemInputView engineNo;

  @NonNull
  public final ItemInputView idCard;

  /**
   * The two identity-card containers come in back-then-front order, each paired with the ImageView
   * fields further down.
   */
  @NonNull
  public final LinearLayout idCardBack;

  @NonNull
  public final LinearLayout idCardFront;

  /**
   * The image fields follow the same back-then-front order as their containers; mixing them up
   * would show a picture in the wrong slot.
   */
  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgPlateBack;

  @NonNull
  public final ImageView imgPlateFront;

  @NonNull
  public final ItemInputView maintenanceMass;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemInputView owner;

  /**
   * The plate photo containers pair with imgPlateBack and imgPlateFront.
   */
  @NonNull
  public final LinearLayout plateBack;

  @NonNull
  public final LinearLayout plateFront;

  @NonNull
  public final ItemInputView plateNumber;

  @NonNull
  public final ItemInputView seat;

  @NonNull
  public final HorizontalStepView stepView;

  @NonNull
  public final ItemInputView totalMass;

  @NonNull
  public final ItemInputView useType;

  @NonNull
  public final ItemInputView vin;

  protected ActivityCebUploadInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemInputView address, ItemInputView brand, Button btnSubmit,
      ItemMenuView color, ItemInputView engineNo, ItemInputView idCard, LinearLayout idCardBack,
      LinearLayout idCardFront, ImageView imgIdCardBack, ImageView imgIdCardFront,
      ImageView imgPlateBack, ImageView imgPlateFront, ItemInputView maintenanceMass,
      ItemInputView name, ItemInputView owner, LinearLayout plateBack, LinearLayout plateFront,
      ItemInputView plateNumber, ItemInputView seat, HorizontalStepView stepView,
      ItemInputView totalMass, ItemInputView useType, ItemInputView vin) {
    // The base class takes the root and the count of observable fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy each argument into the field of the same name; the parameter order is
    // the only link between a passed view and its field.
    this.address = address;
    this.brand = brand;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.engineNo = engineNo;
    this.idCard = idCard;
    this.idCardBack = idCardBack;
    this.idCardFront = idCardFront;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgPlateBack = imgPlateBack;
    this.imgPlateFront = imgPlateFront;
    this.maintenanceMass = maintenanceMass;
    this.name = name;
    this.owner = owner;
    this.plateBack = plateBack;
    this.plateFront = plateFront;
    this.plateNumber = plateNumber;
    this.seat = seat;
    this.stepView = stepView;
    this.totalMass = totalMass;
    this.useType = useType;
    this.vin = vin;
  }

  @NonNull
  public static ActivityCebUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument variant with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ceb_upload_info, attaching to root only if attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<ActivityCebUploadInfoBinding>inflateInternal(inflater, R.layout.activity_ceb_upload_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCebUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCebUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false yield a detached root that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityCebUploadInfoBinding>inflateInternal(inflater, R.layout.activity_ceb_upload_info, null, false, component);
  }

  public static ActivityCebUploadInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCebUploadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of activity_ceb_upload_info, as the result is cast to this type.
    return (ActivityCebUploadInfoBinding)bind(component, view, R.layout.activity_ceb_upload_info);
  }
}
