/*
 * Holds the views of the item_team_performance row and the TeamPerformanceItem it shows: a name
 * text view, a RelativeLayout, a LinearLayout and a RecyclerView. The inflate overloads without a
 * component use DataBindingUtil's default component and call the deprecated overloads, which
 * inflate R.layout.item_team_performance through ViewDataBinding. bind wraps a view that already
 * exists. ItemTeamPerformanceBindingImpl writes only text views, so the layouts and the
 * RecyclerView are exposed here for other code to use.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.TeamPerformanceItem;

/**
 * Base binding for R.layout.item_team_performance, bound to item (TeamPerformanceItem).
 */
public abstract class ItemTeamPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getItem and set by the subclass's setItem.
   */
  @Bindable
  protected TeamPerformanceItem mItem;

  protected ItemTeamPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutData,
      LinearLayout llNotData,
      RecyclerView rvPerformance,
      TextView tvName) {
    // The local field count is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable TeamPerformanceItem item);

  @Nullable
  public TeamPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamPerformanceBinding>inflateInternal(inflater, R.layout.item_team_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemTeamPerformanceBinding>inflateInternal(inflater, R.layout.item_team_performance, null, false, component);
  }

  public static ItemTeamPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.item_team_performance on the view and casts it to this type.
    return (ItemTeamPerformanceBinding)bind(component, view, R.layout.item_team_performance);
  }
}
