/*
 * Gives typed access to the item_post_info layout, which holds a dash image, two shaped text views
 * and one bindable PostInfoItem. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_post_info. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). After inflating, callers set the item, and the subclass
 * rebinds the date and content texts. It leaves dash, dot and latest for callers to style.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.PostInfoItem;

public abstract class ItemPostInfoBinding extends ViewDataBinding {
  /**
   * Exposed so callers can adjust it directly; the item binding writes nothing to it.
   */
  @NonNull
  public final ImageView dash;

  /**
   * Exposed for direct use; no bound data reaches it.
   */
  @NonNull
  public final ShapeTextView dot;

  /**
   * Exposed for direct use; the item binding leaves its text and visibility alone.
   */
  @NonNull
  public final ShapeTextView latest;

  /**
   * Holds the current item; it is null before the first setItem.
   */
  @Bindable
  protected PostInfoItem mItem;

  /**
   * Callers must pass the views in the order dash, dot, latest, matching the fields.
   */
  protected ItemPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dash, ShapeTextView dot, ShapeTextView latest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dash = dash;
    this.dot = dot;
    this.latest = latest;
  }

  /**
   * Implementations store the item and request a rebind; null clears both bound texts.
   */
  public abstract void setItem(@Nullable PostInfoItem item);

  @Nullable
  public PostInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostInfoBinding>inflateInternal(inflater, R.layout.item_post_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostInfoBinding>inflateInternal(inflater, R.layout.item_post_info, null, false, component);
  }

  public static ItemPostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_post_info.
    return (ItemPostInfoBinding)bind(component, view, R.layout.item_post_info);
  }
}
