/*
 * Declares the typed holder for the item_dialog_fragment_ble_guide layout: an ImageViewBase, hint
 * and text views, and a bindable BleGuideItem. The concrete subclass implements setItem and copies
 * the item's image resource, hint and text into those views. The static inflate and bind overloads
 * create or wrap the layout, and the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.BleGuideItem;

public abstract class ItemDialogFragmentBleGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewBase ivImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvText;

  /**
   * Readable through getItem; after setItem assigns it, the subclass rebinds the three views from
   * it.
   */
  @Bindable
  protected BleGuideItem mItem;

  /**
   * The views arrive in the order image, hint, text, and the shown subclass fills them from
   * bindings slots 3, 2 and 1.
   */
  protected ItemDialogFragmentBleGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewBase ivImage, TextView tvHint, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvHint = tvHint;
    this.tvText = tvText;
  }

  /**
   * The shown implementation queues a rebind so the views follow the new item; a null item resets
   * them to resource 0 and null texts.
   */
  public abstract void setItem(@Nullable BleGuideItem item);

  @Nullable
  public BleGuideItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFragmentBleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemDialogFragmentBleGuideBinding>inflateInternal(inflater, R.layout.item_dialog_fragment_ble_guide, null, false, component);
  }

  public static ItemDialogFragmentBleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogFragmentBleGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result to this type; the view must come from
    // item_dialog_fragment_ble_guide.
    return (ItemDialogFragmentBleGuideBinding)bind(component, view, R.layout.item_dialog_fragment_ble_guide);
  }
}
