/*
 * Gives typed access to four views of the view_pictrue_car_head layout, one image and three text
 * views, and carries no bindable variables. The static inflate and bind factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.view_pictrue_car_head
 * and cast the result to this type.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ViewPictrueCarHeadBinding extends ViewDataBinding {
  /**
   * Non-null references, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final TextView tvViewPictureAlbum;

  @NonNull
  public final TextView tvViewPictureCamera;

  @NonNull
  public final TextView tvViewPictureCancle;

  /**
   * Stores the supplied views as given; the concrete subclass decides which inflated views it
   * passes in.
   */
  protected ViewPictrueCarHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExample, TextView tvViewPictureAlbum, TextView tvViewPictureCamera,
      TextView tvViewPictureCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExample = ivExample;
    this.tvViewPictureAlbum = tvViewPictureAlbum;
    this.tvViewPictureCamera = tvViewPictureCamera;
    this.tvViewPictureCancle = tvViewPictureCancle;
  }

  @NonNull
  public static ViewPictrueCarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pictrue_car_head, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPictrueCarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPictrueCarHeadBinding>inflateInternal(inflater, R.layout.view_pictrue_car_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPictrueCarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pictrue_car_head, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPictrueCarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPictrueCarHeadBinding>inflateInternal(inflater, R.layout.view_pictrue_car_head, null, false, component);
  }

  public static ViewPictrueCarHeadBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating one; that view must come from this layout
    // for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPictrueCarHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPictrueCarHeadBinding)bind(component, view, R.layout.view_pictrue_car_head);
  }
}
