/*
 * Gives typed access to the views of the item_mat_out_order layout and to the MatOutOrderItem
 * bound to it. A concrete subclass resolves the views and passes them to the constructor, which
 * stores each one once in a final field; that subclass also implements setItem. The static inflate
 * and bind overloads without a component forward DataBindingUtil's default component to the
 * overloads that take one. Those pass the layout id to ViewDataBinding and cast the result to this
 * type.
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

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.MatOutOrderItem;

public abstract class ItemMatOutOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * look is a ShapeTextView from the base library rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView look;

  @NonNull
  public final TextView matName;

  @NonNull
  public final TextView movNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiveType;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView reqEmpName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvStatus;

  /**
   * Item last given to setItem; it stays null until then and is what getItem returns.
   */
  @Bindable
  protected MatOutOrderItem mItem;

  /**
   * The int tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemMatOutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView catName, TextView createTime, LinearLayout llMid,
      LinearLayout llStatus, ShapeTextView look, TextView matName, TextView movNum, TextView name,
      TextView phone, TextView receiveType, TextView refuse, TextView reqEmpName,
      RelativeLayout rlName, TextView sure, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.catName = catName;
    this.createTime = createTime;
    this.llMid = llMid;
    this.llStatus = llStatus;
    this.look = look;
    this.matName = matName;
    this.movNum = movNum;
    this.name = name;
    this.phone = phone;
    this.receiveType = receiveType;
    this.refuse = refuse;
    this.reqEmpName = reqEmpName;
    this.rlName = rlName;
    this.sure = sure;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the concrete binding, which decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable MatOutOrderItem item);

  @Nullable
  public MatOutOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view.
    return ViewDataBinding.<ItemMatOutOrderBinding>inflateInternal(inflater, R.layout.item_mat_out_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the view is neither attached nor given layout params from a container.
    return ViewDataBinding.<ItemMatOutOrderBinding>inflateInternal(inflater, R.layout.item_mat_out_order, null, false, component);
  }

  public static ItemMatOutOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatOutOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_mat_out_order, so the mapped binding is this type.
    return (ItemMatOutOrderBinding)bind(component, view, R.layout.item_mat_out_order);
  }
}
