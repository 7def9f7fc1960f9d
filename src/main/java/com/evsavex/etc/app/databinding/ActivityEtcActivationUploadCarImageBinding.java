/*
 * Binds the activity_etc_activation_upload_car_image layout, giving typed access to six views.
 * These are a ButtonBase next button, two car ImageViews, each with a matching close ImageView,
 * and a LinearLayout container. All six fields are final and assigned in the protected
 * constructor, so callers go through the static factories. The inflate overloads pass this layout
 * id to inflateInternal, and those without a component use DataBindingUtil.getDefaultComponent().
 * bind attaches to a view already inflated from the layout.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;

public abstract class ActivityEtcActivationUploadCarImageBinding extends ViewDataBinding {

  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ImageView ivCarFront;

  @NonNull
  public final ImageView ivCarWindshield;

  @NonNull
  public final ImageView ivCloseCarFront;

  @NonNull
  public final ImageView ivCloseCarWindshield;

  @NonNull
  public final LinearLayout rlWindshield;

  /**
   * Four of the parameters are ImageViews next to each other, so the subclass must pass them in
   * exactly this order. Otherwise a close view could end up in a car image field without any
   * compile error.
   */
  protected ActivityEtcActivationUploadCarImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ImageView ivCarFront, ImageView ivCarWindshield,
      ImageView ivCloseCarFront, ImageView ivCloseCarWindshield, LinearLayout rlWindshield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivCarFront = ivCarFront;
    this.ivCarWindshield = ivCarWindshield;
    this.ivCloseCarFront = ivCloseCarFront;
    this.ivCloseCarWindshield = ivCloseCarWindshield;
    this.rlWindshield = rlWindshield;
  }

  @NonNull
  public static ActivityEtcActivationUploadCarImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and forwards to the overload that performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_etc_activation_upload_car_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEtcActivationUploadCarImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEtcActivationUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_etc_activation_upload_car_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEtcActivationUploadCarImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, through the deprecated overload, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_etc_activation_upload_car_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEtcActivationUploadCarImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so its layout parameters
    // apply only after a container adds it.
    return ViewDataBinding.<ActivityEtcActivationUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_etc_activation_upload_car_image, null, false, component);
  }

  public static ActivityEtcActivationUploadCarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEtcActivationUploadCarImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id keys the base lookup, and the cast narrows the result to this binding.
    return (ActivityEtcActivationUploadCarImageBinding)bind(component, view, R.layout.activity_etc_activation_upload_car_image);
  }
}
