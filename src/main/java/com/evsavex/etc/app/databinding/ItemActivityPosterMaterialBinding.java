/*
 * Declares the binding type for the poster material item layout, holding its image view and name
 * text view as final fields. It has no bindable variable, so callers set the image and text on
 * those views directly. Instances come from inflating item_activity_poster_material, with or
 * without a parent, or from binding a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default.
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

public abstract class ItemActivityPosterMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already located in the root by a subclass; this constructor only stores them.
   */
  protected ItemActivityPosterMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemActivityPosterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityPosterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityPosterMaterialBinding>inflateInternal(inflater, R.layout.item_activity_poster_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityPosterMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityPosterMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is created detached, without parent
    // layout parameters.
    return ViewDataBinding.<ItemActivityPosterMaterialBinding>inflateInternal(inflater, R.layout.item_activity_poster_material, null, false, component);
  }

  public static ItemActivityPosterMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityPosterMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_activity_poster_material, since bind resolves the
    // binding by that layout id.
    return (ItemActivityPosterMaterialBinding)bind(component, view, R.layout.item_activity_poster_material);
  }
}
