/*
 * Exposes the single ImageView of the activity_download_app layout as a final, typed field of a
 * ViewDataBinding. Instances come from static factories: the inflate overloads all reach
 * inflateInternal with this layout id, the shorter ones supplying the default component from
 * DataBindingUtil, while bind wraps a view tree inflated elsewhere.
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

import com.evsavex.etc.app.R;

public abstract class ActivityDownloadAppBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivImage;

  /**
   * Stores the image view resolved by the subclass. The base constructor gets the root view and
   * the count of observable fields to track.
   */
  protected ActivityDownloadAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_download_app, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // lends layout parameters to the new view.
    return ViewDataBinding.<ActivityDownloadAppBinding>inflateInternal(inflater, R.layout.activity_download_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_download_app, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters declared on the layout root
    // are not applied until the view is placed in a parent.
    return ViewDataBinding.<ActivityDownloadAppBinding>inflateInternal(inflater, R.layout.activity_download_app, null, false, component);
  }

  public static ActivityDownloadAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDownloadAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, with the layout id selecting which binding the base
    // builds for the view.
    return (ActivityDownloadAppBinding)bind(component, view, R.layout.activity_download_app);
  }
}
