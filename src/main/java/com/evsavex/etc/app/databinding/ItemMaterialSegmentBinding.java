/*
 * Declares the typed binding for the material-segment row: three public text views for start, end
 * and mark, the bindable item slot, and static factories. Every inflate and bind overload resolves
 * to R.layout.item_material_segment and returns this type. setItem stays abstract; the subclass
 * implements it, writes the texts and decides when they are redrawn.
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

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.MaterialSegmentItem;

/**
 * Base binding for R.layout.item_material_segment, bound to item (MaterialSegmentItem).
 */
public abstract class ItemMaterialSegmentBinding extends ViewDataBinding {
  /**
   * The three views arrive through the constructor in the order end, mark, start, which differs
   * from their order in the layout, so callers of the constructor must follow the parameter list
   * and not the layout.
   */
  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvStart;

  /**
   * Last item passed to setItem, null until then; getItem returns it unchanged.
   */
  @Bindable
  protected MaterialSegmentItem mItem;

  protected ItemMaterialSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnd,
      TextView tvMark,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnd = tvEnd;
    this.tvMark = tvMark;
    this.tvStart = tvStart;
  }

  public abstract void setItem(@Nullable MaterialSegmentItem item);

  @Nullable
  public MaterialSegmentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMaterialSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; the root only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialSegmentBinding>inflateInternal(inflater, R.layout.item_material_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the root view.
    return ViewDataBinding.<ItemMaterialSegmentBinding>inflateInternal(inflater, R.layout.item_material_segment, null, false, component);
  }

  public static ItemMaterialSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_material_segment; any other view fails the cast or
    // yields no binding.
    return (ItemMaterialSegmentBinding)bind(component, view, R.layout.item_material_segment);
  }
}
