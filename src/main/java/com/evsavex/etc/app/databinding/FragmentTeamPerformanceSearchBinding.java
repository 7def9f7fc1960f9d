/*
 * Gives typed access to the views of the fragment_team_performance_search layout: a query Button,
 * a RecyclerViewBase list and three TextViews. It also provides static factories to inflate the
 * layout or bind a tree that is already inflated. Every factory passes
 * R.layout.fragment_team_performance_search to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the subclass for that layout fills the fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class FragmentTeamPerformanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The views arrive already cast, and each is stored once in a final field. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentTeamPerformanceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuery, RecyclerViewBase recyclerView, TextView tvEndTime,
      TextView tvMessage, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.recyclerView = recyclerView;
    this.tvEndTime = tvEndTime;
    this.tvMessage = tvMessage;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentTeamPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<FragmentTeamPerformanceSearchBinding>inflateInternal(inflater, R.layout.fragment_team_performance_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so getRoot() must be added to a container by the caller.
    return ViewDataBinding.<FragmentTeamPerformanceSearchBinding>inflateInternal(inflater, R.layout.fragment_team_performance_search, null, false, component);
  }

  public static FragmentTeamPerformanceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamPerformanceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being the top of a tree inflated from
    // fragment_team_performance_search.
    return (FragmentTeamPerformanceSearchBinding)bind(component, view, R.layout.fragment_team_performance_search);
  }
}
