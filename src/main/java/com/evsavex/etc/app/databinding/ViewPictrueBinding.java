package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Binds R.layout.view_pictrue, which holds three text views: album, camera and cancel. The layout
 * has no variables.
 */
public abstract class ViewPictrueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvViewPictureAlbum;

  @NonNull
  public final TextView tvViewPictureCamera;

  @NonNull
  public final TextView tvViewPictureCancle;

  protected ViewPictrueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvViewPictureAlbum, TextView tvViewPictureCamera, TextView tvViewPictureCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvViewPictureAlbum = tvViewPictureAlbum;
    this.tvViewPictureCamera = tvViewPictureCamera;
    this.tvViewPictureCancle = tvViewPictureCancle;
  }

  @NonNull
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any globally set binding adapters still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pictrue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_pictrue and returns its binding. If attachToRoot is false, root is used only
    // for layout params.
    return ViewDataBinding.<ViewPictrueBinding>inflateInternal(inflater, R.layout.view_pictrue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pictrue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ViewPictrueBinding>inflateInternal(inflater, R.layout.view_pictrue, null, false, component);
  }

  public static ViewPictrueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPictrueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_pictrue, because the result is cast to this binding type.
    return (ViewPictrueBinding)bind(component, view, R.layout.view_pictrue);
  }
}
