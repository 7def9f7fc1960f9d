/*
 * Declares the typed binding for the subordinate row layout. It keeps the call icon, mobile and
 * name views as final fields and holds the UserLevel item that a concrete subclass renders into
 * them. Static inflate overloads inflate the layout and return its binding, either under a given
 * parent or detached, and bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which do the
 * work.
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
import com.evsavex.etc.app.bean.UserLevel;

/**
 * Base binding for R.layout.item_dialog_subordinate_for_work_order, bound to item (UserLevel).
 */
public abstract class ItemDialogSubordinateForWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Current row data. Only the subclass setter writes it, and getItem returns it unchanged, which
   * may be null.
   */
  @Bindable
  protected UserLevel mItem;

  /**
   * Receives the views the subclass already found and stores them in the public fields; the local
   * field count goes to the base class.
   */
  protected ItemDialogSubordinateForWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall,
      TextView tvMobile,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable UserLevel item);

  @Nullable
  public UserLevel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDialogSubordinateForWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSubordinateForWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSubordinateForWorkOrderBinding>inflateInternal(inflater, R.layout.item_dialog_subordinate_for_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSubordinateForWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSubordinateForWorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<ItemDialogSubordinateForWorkOrderBinding>inflateInternal(inflater, R.layout.item_dialog_subordinate_for_work_order, null, false, component);
  }

  public static ItemDialogSubordinateForWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSubordinateForWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view using this layout's id and narrows the result to this type.
    return (ItemDialogSubordinateForWorkOrderBinding)bind(component, view, R.layout.item_dialog_subordinate_for_work_order);
  }
}
