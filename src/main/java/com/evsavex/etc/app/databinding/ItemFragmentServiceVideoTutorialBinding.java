/*
 * Declares the icon and name views for the video tutorial row and the item field they are bound
 * to, together with the static factories for that layout. Callers either inflate
 * R.layout.item_fragment_service_video_tutorial into a new binding or bind a view that already
 * exists. Each overload without a component argument forwards to DataBindingUtil's default
 * component, and ViewDataBinding chooses the concrete subclass. The item reaches the views through
 * the abstract setItem, and getItem hands back the stored value.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.VideoTutorialBean;

/**
 * Base binding for R.layout.item_fragment_service_video_tutorial, bound to item (VideoTutorialBean, as DefaultAdapter hands it).
 */
public abstract class ItemFragmentServiceVideoTutorialBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view tree that the subclass passes in.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Left null until setItem runs; subclasses write it and getItem reads it.
   */
  @Bindable
  protected VideoTutorialBean mItem;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields of the item.
   */
  protected ItemFragmentServiceVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable VideoTutorialBean item);

  @Nullable
  public VideoTutorialBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, which leaves binding adapters to their static forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view under root; false uses root, when it is non-null, only
    // for layout parameters.
    return ViewDataBinding.<ItemFragmentServiceVideoTutorialBinding>inflateInternal(inflater, R.layout.item_fragment_service_video_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceVideoTutorialBinding>inflateInternal(inflater, R.layout.item_fragment_service_video_tutorial, null, false, component);
  }

  public static ItemFragmentServiceVideoTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentServiceVideoTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ItemFragmentServiceVideoTutorialBinding)bind(component, view, R.layout.item_fragment_service_video_tutorial);
  }
}
