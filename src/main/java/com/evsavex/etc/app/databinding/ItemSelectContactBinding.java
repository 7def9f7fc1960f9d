/*
 * Holds the single name text view of the item_select_contact row and the SelectContactItem it
 * shows. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate R.layout.item_select_contact through ViewDataBinding. bind
 * wraps a view that already exists. A subclass provides setItem and writes the name.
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
import com.evsavex.etc.app.item.SelectContactItem;

/**
 * Base binding for R.layout.item_select_contact, bound to item (SelectContactItem).
 */
public abstract class ItemSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Read by getItem and stored by the subclass's setItem.
   */
  @Bindable
  protected SelectContactItem mItem;

  protected ItemSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // The local field count is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable SelectContactItem item);

  @Nullable
  public SelectContactItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectContactBinding>inflateInternal(inflater, R.layout.item_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemSelectContactBinding>inflateInternal(inflater, R.layout.item_select_contact, null, false, component);
  }

  public static ItemSelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.item_select_contact on the view and casts it to this type.
    return (ItemSelectContactBinding)bind(component, view, R.layout.item_select_contact);
  }
}
