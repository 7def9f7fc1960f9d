/*
 * Holds the end and start text views of the item_segment_detail row and the Segment they show. The
 * inflate overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated overloads, which inflate R.layout.item_segment_detail through ViewDataBinding.
 * The bind overloads wrap a view already inflated from that layout. A subclass supplies setItem
 * and writes the segment into the two views.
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
import com.evsavex.etc.app.bean.Segment;

/**
 * Base binding for R.layout.item_segment_detail, bound to item (Segment).
 */
public abstract class ItemSegmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * getItem returns this field. The subclass's setItem sets it.
   */
  @Bindable
  protected Segment mItem;

  protected ItemSegmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnd,
      TextView tvStart) {
    // The count passed up is the number of observed fields. The subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setItem(@Nullable Segment item);

  @Nullable
  public Segment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends its layout parameters, and the row is not
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSegmentDetailBinding>inflateInternal(inflater, R.layout.item_segment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemSegmentDetailBinding>inflateInternal(inflater, R.layout.item_segment_detail, null, false, component);
  }

  public static ItemSegmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSegmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for R.layout.item_segment_detail on the view and casts it to this type.
    return (ItemSegmentDetailBinding)bind(component, view, R.layout.item_segment_detail);
  }
}
