/*
 * Declares the binding for a list item with an icon and a name, bound to a nullable
 * ETCServiceFuntionItem. setItem is left to the subclass, which stores the item and schedules a
 * rebind. The inflate overloads create the view tree from the layout, and the bind overloads wrap
 * an existing one. Overloads without a component pass DataBindingUtil's default.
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
import com.evsavex.etc.app.item.ETCServiceFuntionItem;

/**
 * Base binding for R.layout.item_fragment_home_service, bound to item (ETCServiceFuntionItem).
 */
public abstract class ItemFragmentHomeServiceBinding extends ViewDataBinding {
  /**
   * Found by id while the tree is mapped.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Shows the name held in the item's data, blank when either the item or its data is null.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected ETCServiceFuntionItem mItem;

  protected ItemFragmentHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ETCServiceFuntionItem item);

  @Nullable
  public ETCServiceFuntionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeServiceBinding>inflateInternal(inflater, R.layout.item_fragment_home_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<ItemFragmentHomeServiceBinding>inflateInternal(inflater, R.layout.item_fragment_home_service, null, false, component);
  }

  public static ItemFragmentHomeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the view must come from this layout.
    return (ItemFragmentHomeServiceBinding)bind(component, view, R.layout.item_fragment_home_service);
  }
}
