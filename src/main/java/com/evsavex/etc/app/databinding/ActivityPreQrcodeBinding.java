package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeButton;
import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_pre_qrcode. It has no variables, only the poster and qrcode images
 * and the save button.
 */
public abstract class ActivityPreQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ShapeButton save;

  /**
   * Views are assigned once here. The argument order must match the call site.
   */
  protected ActivityPreQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView poster, ImageView qrcode, ShapeButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.qrcode = qrcode;
    this.save = save;
  }

  @NonNull
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_pre_qrcode.
    return ViewDataBinding.<ActivityPreQrcodeBinding>inflateInternal(inflater, R.layout.activity_pre_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPreQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreQrcodeBinding>inflateInternal(inflater, R.layout.activity_pre_qrcode, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pre_qrcode layout.
   */
  public static ActivityPreQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPreQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActivityPreQrcodeBinding)bind(component, view, R.layout.activity_pre_qrcode);
  }
}
