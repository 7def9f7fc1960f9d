/*
 * Declares the name and value text views for R.layout.item_key_value and the KeyValueBean they
 * bind to, with static inflate and bind entry points. inflate builds a new view tree and bind
 * wraps an existing one. Both go through ViewDataBinding, which returns the concrete subclass. The
 * item is stored by that subclass's setItem and read back through getItem.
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
import com.evsavex.etc.app.bean.KeyValueBean;

/**
 * Base binding for R.layout.item_key_value; the views are passed in by ItemKeyValueBindingImpl.
 */
public abstract class ItemKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Both views are final and are passed in once by the subclass constructor.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected KeyValueBean mItem;

  protected ItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable KeyValueBean item);

  @Nullable
  public KeyValueBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemKeyValueBinding>inflateInternal(inflater, R.layout.item_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null, so the returned view has no layout parameters from a container.
    return ViewDataBinding.<ItemKeyValueBinding>inflateInternal(inflater, R.layout.item_key_value, null, false, component);
  }

  public static ItemKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast valid only for a view built from this layout.
    return (ItemKeyValueBinding)bind(component, view, R.layout.item_key_value);
  }
}
