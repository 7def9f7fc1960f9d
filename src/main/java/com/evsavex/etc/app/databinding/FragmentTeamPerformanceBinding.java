/*
 * Gives typed access to the single RecyclerViewBase in the fragment_team_performance layout, with
 * static factories that inflate the layout or bind a tree that is already inflated. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_team_performance, and the subclass for that layout passes the list to the
 * protected constructor. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class FragmentTeamPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and recyclerView is stored
   * once in a final field.
   */
  protected FragmentTeamPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only gives layout params unless attachToRoot is true, in which case the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentTeamPerformanceBinding>inflateInternal(inflater, R.layout.fragment_team_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentTeamPerformanceBinding>inflateInternal(inflater, R.layout.fragment_team_performance, null, false, component);
  }

  public static FragmentTeamPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from fragment_team_performance.
    return (FragmentTeamPerformanceBinding)bind(component, view, R.layout.fragment_team_performance);
  }
}
