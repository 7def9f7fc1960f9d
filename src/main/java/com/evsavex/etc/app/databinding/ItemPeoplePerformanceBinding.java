/*
 * Defines the typed view holder for the item_people_performance layout. It holds a data container,
 * an empty-state layout, a list, an activation-count text, and the bindable PeoplePerformanceItem.
 * Static factories inflate R.layout.item_people_performance or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. ItemPeoplePerformanceBindingImpl implements setItem and writes the item's name and
 * total into the layout.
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
import com.evsavex.etc.app.item.PeoplePerformanceItem;

public abstract class ItemPeoplePerformanceBinding extends ViewDataBinding {
  /**
   * Found by id only. No binding expression sets it, so its visibility is left to other code.
   */
  @NonNull
  public final RelativeLayout layoutData;

  /**
   * Found by id only and never written by executeBindings.
   */
  @NonNull
  public final LinearLayout llNotData;

  /**
   * Found by id only. Its adapter and contents are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvPerformance;

  /**
   * Shows a fixed label followed by item.data.total.
   */
  @NonNull
  public final TextView tvActivationNum;

  @Bindable
  protected PeoplePerformanceItem mItem;

  /**
   * The implementation supplies these views from bindings slots 4, 3, 5 and 2, with a local field
   * count of 0.
   */
  protected ItemPeoplePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutData, LinearLayout llNotData,
      RecyclerView rvPerformance, TextView tvActivationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationNum = tvActivationNum;
  }

  public abstract void setItem(@Nullable PeoplePerformanceItem item);

  @Nullable
  public PeoplePerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeoplePerformanceBinding>inflateInternal(inflater, R.layout.item_people_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPeoplePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemPeoplePerformanceBinding>inflateInternal(inflater, R.layout.item_people_performance, null, false, component);
  }

  public static ItemPeoplePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPeoplePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the ViewDataBinding helper returns.
    return (ItemPeoplePerformanceBinding)bind(component, view, R.layout.item_people_performance);
  }
}
