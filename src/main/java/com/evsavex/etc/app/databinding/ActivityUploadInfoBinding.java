/*
 * Holds typed references to the views of the activity_upload_info layout and builds them, either
 * by inflating that layout or by binding a view tree already inflated from it. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and that twin does the work through ViewDataBinding. The view fields are final
 * and set once by the constructor, so callers read them directly after they get a binding; a
 * concrete subclass supplies the constructor arguments.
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

/**
 * Abstract, so only a subclass can provide the views; callers get instances through the static
 * inflate and bind methods.
 */
public abstract class ActivityUploadInfoBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView brand;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemMenuView color;

  @NonNull
  public final ItemInputView engineNo;

  @NonNull
  public final ImageView imgPlateBack;

  @NonNull
  public final ImageView imgPlateFront;

  @NonNull
  public final ItemInputView maintenanceMass;

  @NonNull
  public final ItemInputView owner;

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

  /**
   * Arguments come in alphabetical field order (brand, btnSubmit, color, ...), not in layout
   * order, so a subclass must pass its views in exactly this sequence or they land in the wrong
   * fields.
   */
  protected ActivityUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputView brand, Button btnSubmit, ItemMenuView color, ItemInputView engineNo,
      ImageView imgPlateBack, ImageView imgPlateFront, ItemInputView maintenanceMass,
      ItemInputView owner, LinearLayout plateBack, LinearLayout plateFront,
      ItemInputView plateNumber, ItemInputView seat, HorizontalStepView stepView,
      ItemInputView totalMass, ItemInputView useType, ItemInputView vin) {
    // _localFieldCount is how many observable local fields the parent tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.engineNo = engineNo;
    this.imgPlateBack = imgPlateBack;
    this.imgPlateFront = imgPlateFront;
    this.maintenanceMass = maintenanceMass;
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

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself; with true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_upload_info and wraps the result; a null component is allowed.
    return ViewDataBinding.<ActivityUploadInfoBinding>inflateInternal(inflater, R.layout.activity_upload_info, root, attachToRoot, component);
  }

  /**
   * Has the same effect as inflate(inflater, null, false): no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadInfoBinding>inflateInternal(inflater, R.layout.activity_upload_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_upload_info instead of inflating a new
   * one.
   */
  public static ActivityUploadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  public static ActivityUploadInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so the cast holds only when the view
    // really came from activity_upload_info.
    return (ActivityUploadInfoBinding)bind(component, view, R.layout.activity_upload_info);
  }
}
