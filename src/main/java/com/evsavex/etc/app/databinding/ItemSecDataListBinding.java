/*
 * Holds the four text views of the item_sec_data_list row and the SecDataListItem they show, and
 * offers static ways to build the binding. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which inflates
 * R.layout.item_sec_data_list through ViewDataBinding. The bind overloads wrap a view that has
 * already been inflated. Subclasses supply setItem and the code that writes the item into the
 * views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.SecDataListItem;

/**
 * Base binding for R.layout.item_sec_data_list, bound to item (SecDataListItem).
 */
public abstract class ItemSecDataListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * Returned by getItem. A subclass's setItem stores the item here.
   */
  @Bindable
  protected SecDataListItem mItem;

  protected ItemSecDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvNum,
      TextView tvPhone,
      TextView tvPlateNumber) {
    // _localFieldCount is the number of observed fields the binding tracks. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPlateNumber = tvPlateNumber;
  }

  public abstract void setItem(@Nullable SecDataListItem item);

  @Nullable
  public SecDataListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSecDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given root only supplies layout parameters, and the new row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecDataListBinding>inflateInternal(inflater, R.layout.item_sec_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSecDataListBinding>inflateInternal(inflater, R.layout.item_sec_data_list, null, false, component);
  }

  public static ItemSecDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_sec_data_list on the given view and casts it to this
    // type.
    return (ItemSecDataListBinding)bind(component, view, R.layout.item_sec_data_list);
  }
}
