/*
 * Exposes the single list view of the performance layout, a RecyclerViewBase from a shared
 * library, as a public final field. Static factories either inflate
 * R.layout.fragment_oneself_performance or attach to a view already inflated from it. Each path
 * ends in a ViewDataBinding helper with that layout id, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). A subclass finds the list and passes it once
 * through the protected constructor.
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

/**
 * Base binding for R.layout.fragment_oneself_performance.
 */
public abstract class FragmentOneselfPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  protected FragmentOneselfPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase recyclerView) {
    // Runs before the assignment, as Java requires; _localFieldCount is the number of observed
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentOneselfPerformanceBinding>inflateInternal(inflater, R.layout.fragment_oneself_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneselfPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout parameters are ignored until the view is added
    // to a container.
    return ViewDataBinding.<FragmentOneselfPerformanceBinding>inflateInternal(inflater, R.layout.fragment_oneself_performance, null, false, component);
  }

  public static FragmentOneselfPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneselfPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_oneself_performance.
    return (FragmentOneselfPerformanceBinding)bind(component, view, R.layout.fragment_oneself_performance);
  }
}
