/*
 * Declares the binding for a list item with an icon and a text label, bound to a nullable
 * ServiceFunctionItem. setItem is left to a subclass that stores the item and schedules a rebind.
 * The inflate overloads build the view tree from the layout, and the bind overloads wrap an
 * existing one. Overloads without a component pass DataBindingUtil's default before delegating.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.ServiceFunctionItem;

/**
 * Base binding for R.layout.item_fragment_service_function, bound to item (ServiceFunctionItem).
 */
public abstract class ItemFragmentServiceFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected ServiceFunctionItem mItem;

  /**
   * ivImage and tvText are the views the subclass found by id while mapping the tree.
   */
  protected ItemFragmentServiceFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  public abstract void setItem(@Nullable ServiceFunctionItem item);

  @Nullable
  public ServiceFunctionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_service_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemFragmentServiceFunctionBinding>inflateInternal(inflater, R.layout.item_fragment_service_function, null, false, component);
  }

  public static ItemFragmentServiceFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentServiceFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the view must come from this layout.
    return (ItemFragmentServiceFunctionBinding)bind(component, view, R.layout.item_fragment_service_function);
  }
}
