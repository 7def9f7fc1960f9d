/*
 * Exposes the five views of activity_upload_car_image, a ButtonBase and four ImageViews, through
 * final fields set once by the protected constructor. The inflate overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps a view tree inflated
 * elsewhere.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;

public abstract class ActivityUploadCarImageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ImageView ivCarFront;

  @NonNull
  public final ImageView ivCarHandle;

  @NonNull
  public final ImageView ivCloseCarFront;

  @NonNull
  public final ImageView ivCloseCarHandle;

  /**
   * The argument order must match the field order: four parameters share the ImageView type, so
   * swapping two of them still compiles but puts the wrong image view in a field.
   */
  protected ActivityUploadCarImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ImageView ivCarFront, ImageView ivCarHandle,
      ImageView ivCloseCarFront, ImageView ivCloseCarHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivCarFront = ivCarFront;
    this.ivCarHandle = ivCarHandle;
    this.ivCloseCarFront = ivCloseCarFront;
    this.ivCloseCarHandle = ivCloseCarHandle;
  }

  @NonNull
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which view tree is inflated, and the generic argument
    // types the binding that comes back.
    return ViewDataBinding.<ActivityUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_upload_car_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no container layout parameters until
    // the caller adds it.
    return ViewDataBinding.<ActivityUploadCarImageBinding>inflateInternal(inflater, R.layout.activity_upload_car_image, null, false, component);
  }

  public static ActivityUploadCarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCarImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type; the view should be the root of
    // activity_upload_car_image.
    return (ActivityUploadCarImageBinding)bind(component, view, R.layout.activity_upload_car_image);
  }
}
