/*
 * Holds references to the two views of the activity_team_performance layout, a
 * SegmentedControlView and a NoScrollViewPage, and offers static factories that inflate that
 * layout or bind an existing view built from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward, so each path reaches ViewDataBinding with the
 * same layout id.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.NoScrollViewPage;
import com.base.library.widget.SegmentedControlView;
import com.evsavex.etc.app.R;

public abstract class ActivityTeamPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final SegmentedControlView select;

  @NonNull
  public final NoScrollViewPage viewpager;

  protected ActivityTeamPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentedControlView select, NoScrollViewPage viewpager) {
    // _localFieldCount goes to ViewDataBinding to size its table of observed fields; select and
    // viewpager are assigned once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamPerformanceBinding>inflateInternal(inflater, R.layout.activity_team_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not attached anywhere and the
    // caller adds getRoot() to its container or sets it as content.
    return ViewDataBinding.<ActivityTeamPerformanceBinding>inflateInternal(inflater, R.layout.activity_team_performance, null, false, component);
  }

  public static ActivityTeamPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamPerformanceBinding)bind(component, view, R.layout.activity_team_performance);
  }
}
