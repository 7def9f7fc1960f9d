/*
 * Holds the views and the item variable of the address row layout, and provides static factories
 * that inflate item_address or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind and casts the result to this type. The concrete
 * subclass supplies setItem and the binding pass, and getItem returns what setItem last stored.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ItemAddressBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView address;
  @NonNull
  public final android.widget.TextView contact;
  @NonNull
  public final android.widget.TextView edit;
  @NonNull
  public final android.widget.TextView phone;
  /**
   * tvFirst is typed as the library's ShapeTextView rather than a plain TextView.
   */
  @NonNull
  public final com.base.library.widget.ShapeTextView tvFirst;

  // variables
  @Bindable
  protected com.evsavex.etc.app.item.AddressItem mItem;

  protected ItemAddressBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , android.widget.TextView _address
      , android.widget.TextView _contact
      , android.widget.TextView _edit
      , android.widget.TextView _phone
      , com.base.library.widget.ShapeTextView _tvFirst
      ) {
    // localFieldCount tells the base class how many observable fields the subclass will track.
    super(bindingComponent, root, localFieldCount);
    address = _address;
    contact = _contact;
    edit = _edit;
    phone = _phone;
    tvFirst = _tvFirst;
  }
  public abstract void setItem(@Nullable com.evsavex.etc.app.item.AddressItem Item);
  @Nullable
  public com.evsavex.etc.app.item.AddressItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout params.
    return (ItemAddressBinding)inflateInternal(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The row is inflated with a null parent and is not attached.
    return (ItemAddressBinding)inflateInternal(inflater, R.layout.item_address, null, false, bindingComponent);
  }
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class wraps the existing view.
    return (ItemAddressBinding)bind(bindingComponent, view, R.layout.item_address);
  }
}
