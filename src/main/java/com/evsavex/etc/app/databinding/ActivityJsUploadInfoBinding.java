/*
 * Exposes the views of the activity_js_upload_info layout as final fields. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * The class has no bind logic of its own: ActivityJsUploadInfoBindingImpl supplies the views to
 * the constructor and implements the rebind methods.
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

@SuppressWarnings("unchecked")
public abstract class ActivityJsUploadInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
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
   * Parameters come in field-name order, and callers must keep exactly that order. Nine of them
   * are ItemInputView, so swapping two still compiles but wires the wrong view to a field.
   * _localFieldCount goes straight to the superclass.
   */
  protected ActivityJsUploadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputView brand, Button btnSubmit, ItemMenuView color, ItemInputView engineNo,
      ImageView imgPlateBack, ImageView imgPlateFront, ItemInputView maintenanceMass,
      ItemInputView owner, LinearLayout plateBack, LinearLayout plateFront,
      ItemInputView plateNumber, ItemInputView seat, HorizontalStepView stepView,
      ItemInputView totalMass, ItemInputView useType, ItemInputView vin) {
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

  @NonNull
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is handed to inflateInternal together with the layout id,
    // and the result is typed as this class.
    return ViewDataBinding.<ActivityJsUploadInfoBinding>inflateInternal(inflater, R.layout.activity_js_upload_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJsUploadInfoBinding>inflateInternal(inflater, R.layout.activity_js_upload_info, null, false, component);
  }

  @NonNull
  public static ActivityJsUploadInfoBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_js_upload_info, because the layout id
    // passed along decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsUploadInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if that layout id is tied to this binding class.
    return (ActivityJsUploadInfoBinding)bind(component, view, R.layout.activity_js_upload_info);
  }
}
