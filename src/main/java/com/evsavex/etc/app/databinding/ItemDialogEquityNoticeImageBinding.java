/*
 * Declares the typed holder for the item_dialog_equity_notice_image layout, which exposes two
 * image views and, unlike the item bindings beside it, no bindable variable. Callers inflate it
 * through the static overloads, or wrap an existing view with bind, and then use ivClose and
 * ivImage directly. Calls without a component use DataBindingUtil's default component.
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

public abstract class ItemDialogEquityNoticeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * There is no setItem or executeBindings here, so nothing in this class writes content into the
   * two images; callers set them through the public fields.
   */
  protected ItemDialogEquityNoticeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemDialogEquityNoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false it only uses root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogEquityNoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogEquityNoticeImageBinding>inflateInternal(inflater, R.layout.item_dialog_equity_notice_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogEquityNoticeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogEquityNoticeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogEquityNoticeImageBinding>inflateInternal(inflater, R.layout.item_dialog_equity_notice_image, null, false, component);
  }

  public static ItemDialogEquityNoticeImageBinding bind(@NonNull View view) {
    // Forwards with the default component. The view must have been inflated from
    // item_dialog_equity_notice_image for the cast result to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogEquityNoticeImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogEquityNoticeImageBinding)bind(component, view, R.layout.item_dialog_equity_notice_image);
  }
}
