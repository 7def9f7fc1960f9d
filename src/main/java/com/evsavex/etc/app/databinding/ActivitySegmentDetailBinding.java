/*
 * Gives typed access to nine views of the activity_segment_detail layout: two LinearLayouts, two
 * RelativeLayouts, two plain Views, two TextViews and a RecyclerView. Static inflate methods
 * create the layout and its binding together, while bind wraps a view tree that is already
 * inflated; overloads that take no component read DataBindingUtil's default component and forward
 * to the Object-typed overloads. Each path ends in ViewDataBinding with
 * R.layout.activity_segment_detail, and a subclass supplies the found views through the protected
 * constructor, which assigns each final field exactly once.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class ActivitySegmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final View etcIndicator;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RelativeLayout linEtc;

  @NonNull
  public final RelativeLayout linObu;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final View obuIndicator;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvEtc;

  @NonNull
  public final TextView tvObu;

  /**
   * The nine views arrive in the order declared here, so a subclass must pass them in the same
   * order; a swapped pair of the same type, such as linEtc and linObu, would compile but point at
   * the wrong view.
   */
  protected ActivitySegmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View etcIndicator, LinearLayout linContent, RelativeLayout linEtc,
      RelativeLayout linObu, LinearLayout linTab, View obuIndicator, RecyclerView rvDetails,
      TextView tvEtc, TextView tvObu) {
    // The parent constructor runs first and records the component, the root view and the local
    // field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etcIndicator = etcIndicator;
    this.linContent = linContent;
    this.linEtc = linEtc;
    this.linObu = linObu;
    this.linTab = linTab;
    this.obuIndicator = obuIndicator;
    this.rvDetails = rvDetails;
    this.tvEtc = tvEtc;
    this.tvObu = tvObu;
  }

  @NonNull
  public static ActivitySegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; if false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivitySegmentDetailBinding>inflateInternal(inflater, R.layout.activity_segment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySegmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySegmentDetailBinding>inflateInternal(inflater, R.layout.activity_segment_detail, null, false, component);
  }

  public static ActivitySegmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySegmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_segment_detail, because that layout
    // id picks the binding class returned.
    return (ActivitySegmentDetailBinding)bind(component, view, R.layout.activity_segment_detail);
  }
}
