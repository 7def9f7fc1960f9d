/*
 * Holds typed references to five views of activity_st_truck_service and provides the static
 * methods that create them. Every inflate overload ends in inflateInternal with that layout id;
 * they differ only in the parent, the attach flag and the component. bind instead wraps a view
 * that was already inflated from the layout. The fields are final and are set once by the
 * constructor, which a concrete subclass calls after mapping the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityStTruckServiceBinding extends ViewDataBinding {
  @NonNull
  public final View ivTitle;

  @NonNull
  public final RelativeLayout llETCVideoTutorial;

  @NonNull
  public final RecyclerView rvETCVideoTutorial;

  @NonNull
  public final RecyclerViewBase rvFunction;

  @NonNull
  public final TextView tvText;

  protected ActivityStTruckServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivTitle, RelativeLayout llETCVideoTutorial, RecyclerView rvETCVideoTutorial,
      RecyclerViewBase rvFunction, TextView tvText) {
    // _localFieldCount sets how many observable fields the base class keeps listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.llETCVideoTutorial = llETCVideoTutorial;
    this.rvETCVideoTutorial = rvETCVideoTutorial;
    this.rvFunction = rvFunction;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityStTruckServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component. That component is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStTruckServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root, which therefore must not be
    // null.
    return ViewDataBinding.<ActivityStTruckServiceBinding>inflateInternal(inflater, R.layout.activity_st_truck_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStTruckServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStTruckServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached. Its XML layout_
    // attributes are not turned into LayoutParams until a container adds it.
    return ViewDataBinding.<ActivityStTruckServiceBinding>inflateInternal(inflater, R.layout.activity_st_truck_service, null, false, component);
  }

  public static ActivityStTruckServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStTruckServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_st_truck_service inflation, because
    // the lookup is keyed by that layout id.
    return (ActivityStTruckServiceBinding)bind(component, view, R.layout.activity_st_truck_service);
  }
}
