/*
 * Declares the views of an OBU activation step row, an ivImage picture and the tvText and tvVideo
 * text views, and an OBUActivationProcessItem item, plus the static inflate and bind entry points.
 * inflate builds the views from item_activity_obu_activation, and bind wraps a root that already
 * exists. Overloads lacking a component argument pass DataBindingUtil's default component along.
 * setItem is abstract: the subclass stores mItem and schedules the refresh.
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
import com.evsavex.etc.app.item.OBUActivationProcessItem;

/**
 * Base binding for R.layout.item_activity_obu_activation, bound to item (OBUActivationProcessItem).
 */
public abstract class ItemActivityObuActivationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideo;

  @Bindable
  protected OBUActivationProcessItem mItem;

  /**
   * The subclass supplies the three views already found, and the fields stay fixed for the
   * binding's life.
   */
  protected ItemActivityObuActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvText,
      TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvVideo = tvVideo;
  }

  public abstract void setItem(@Nullable OBUActivationProcessItem item);

  /**
   * Returns mItem as last set, which may be ahead of the views until the next bind pass runs.
   */
  @Nullable
  public OBUActivationProcessItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Given a parent, the root's layout_ attributes become layout parameters, and attachToRoot
    // decides whether the root is also added to that parent.
    return ViewDataBinding.<ItemActivityObuActivationBinding>inflateInternal(inflater, R.layout.item_activity_obu_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityObuActivationBinding>inflateInternal(inflater, R.layout.item_activity_obu_activation, null, false, component);
  }

  public static ItemActivityObuActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityObuActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of item_activity_obu_activation, the layout id used
    // here.
    return (ItemActivityObuActivationBinding)bind(component, view, R.layout.item_activity_obu_activation);
  }
}
