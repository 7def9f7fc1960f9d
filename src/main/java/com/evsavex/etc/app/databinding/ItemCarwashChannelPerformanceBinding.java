/*
 * Declares the view handles and the bindable CarWashChannelPerformanceItem for the
 * item_carwash_channel_performance layout, and static methods that inflate that layout or bind to
 * a view already built from it. Overloads that take no component look up DataBindingUtil's default
 * component and pass it to the overloads that take one. Those overloads give the layout id to
 * ViewDataBinding. The subclass supplies the located views through the protected constructor and
 * implements setItem; getItem reads back the mItem field that setItem writes.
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
import com.evsavex.etc.app.item.CarWashChannelPerformanceItem;

/**
 * 渠道绩效
 */
public abstract class ItemCarwashChannelPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvPerformance;

  @NonNull
  public final TextView tvActivationNum;

  /**
   * Holds the value last passed to setItem, possibly null; getItem and the subclass's refresh both
   * read it.
   */
  @Bindable
  protected CarWashChannelPerformanceItem mItem;

  /**
   * Takes views the subclass has already located; _localFieldCount is the observed-field count
   * forwarded to ViewDataBinding.
   */
  protected ItemCarwashChannelPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutData, LinearLayout llNotData,
      RecyclerView rvPerformance, TextView tvActivationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutData = layoutData;
    this.llNotData = llNotData;
    this.rvPerformance = rvPerformance;
    this.tvActivationNum = tvActivationNum;
  }

  public abstract void setItem(@Nullable CarWashChannelPerformanceItem Item);

  @Nullable
  public CarWashChannelPerformanceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCarwashChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarwashChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_carwash_channel_performance; when attachToRoot is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemCarwashChannelPerformanceBinding>inflateInternal(inflater, R.layout.item_carwash_channel_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarwashChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarwashChannelPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view is detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemCarwashChannelPerformanceBinding>inflateInternal(inflater, R.layout.item_carwash_channel_performance, null, false, component);
  }

  public static ItemCarwashChannelPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarwashChannelPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this layout's binding type.
    return (ItemCarwashChannelPerformanceBinding)bind(component, view, R.layout.item_carwash_channel_performance);
  }
}
