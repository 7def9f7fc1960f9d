/*
 * Keeps direct references to the views of the activity_team_material_segment_details layout, among
 * them the segment ShapeTextView, the rvData list and the layoutStock and layoutSegmentDetails
 * containers, together with one StockBean variable. A caller first obtains an instance through
 * inflate or bind, then hands it a bean through setData; getData reads back the same field. The
 * no-component overloads fetch DataBindingUtil's default component and forward to their
 * counterparts, so every factory resolves the same layout id.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.StockBean;

public abstract class ActivityTeamMaterialSegmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView catName;

  @NonNull
  public final FrameLayout layoutSegmentDetails;

  @NonNull
  public final ConstraintLayout layoutStock;

  @NonNull
  public final LinearLayout llSegmentDetails;

  @NonNull
  public final TextView matName;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeTextView segment;

  @NonNull
  public final TextView tips;

  @Bindable
  protected StockBean mData;

  protected ActivityTeamMaterialSegmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView catName, FrameLayout layoutSegmentDetails,
      ConstraintLayout layoutStock, LinearLayout llSegmentDetails, TextView matName, TextView num,
      RecyclerView rvData, ShapeTextView segment, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catName = catName;
    this.layoutSegmentDetails = layoutSegmentDetails;
    this.layoutStock = layoutStock;
    this.llSegmentDetails = llSegmentDetails;
    this.matName = matName;
    this.num = num;
    this.rvData = rvData;
    this.segment = segment;
    this.tips = tips;
  }

  /**
   * Left abstract: the concrete binding for this layout supplies the body, so how a StockBean
   * reaches the views is decided there, not in this class.
   */
  public abstract void setData(@Nullable StockBean data);

  @Nullable
  public StockBean getData() {
    // Returns the held reference itself, so a caller that mutates the bean changes the object this
    // binding holds.
    return mData;
  }

  @NonNull
  public static ActivityTeamMaterialSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMaterialSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMaterialSegmentDetailsBinding>inflateInternal(inflater, R.layout.activity_team_material_segment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMaterialSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMaterialSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMaterialSegmentDetailsBinding>inflateInternal(inflater, R.layout.activity_team_material_segment_details, null, false, component);
  }

  public static ActivityTeamMaterialSegmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMaterialSegmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind builds the binding for the given layout id from view, and the result
    // is cast to this type.
    return (ActivityTeamMaterialSegmentDetailsBinding)bind(component, view, R.layout.activity_team_material_segment_details);
  }
}
