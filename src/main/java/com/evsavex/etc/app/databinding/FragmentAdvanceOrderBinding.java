/*
 * Gives typed access to five views of the fragment_advance_order layout: a RecyclerViewBase list,
 * two RelativeLayouts named rlData and rlTips, and two TextViews. Callers obtain it by inflating
 * that layout or by binding a view already inflated from it. Each overload sends the same layout
 * id to the data binding library, using the default component when none is given. The concrete
 * subclass the library returns fills the final fields through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class FragmentAdvanceOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses pass the views in this order: recyclerView, rlData, rlTips, tvDate, tvTips.
   */
  protected FragmentAdvanceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase recyclerView, RelativeLayout rlData, RelativeLayout rlTips, TextView tvDate,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlData = rlData;
    this.rlTips = rlTips;
    this.tvDate = tvDate;
    this.tvTips = tvTips;
  }

  /**
   * With attachToRoot false, the container only supplies layout parameters, and the caller must
   * attach the returned root view.
   */
  @NonNull
  public static FragmentAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvanceOrderBinding>inflateInternal(inflater, R.layout.fragment_advance_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static FragmentAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvanceOrderBinding>inflateInternal(inflater, R.layout.fragment_advance_order, null, false, component);
  }

  /**
   * Wraps an existing view; the library checks its layout tag against fragment_advance_order
   * instead of inflating.
   */
  public static FragmentAdvanceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvanceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdvanceOrderBinding)bind(component, view, R.layout.fragment_advance_order);
  }
}
