/*
 * Declares the typed holder for the item_dept_team_mat layout, which exposes llContent and a
 * bindable DeptTeamMatItem whose setter a subclass supplies. The static inflate overloads create
 * the layout, and bind wraps an existing view of it. The overloads without a component forward to
 * DataBindingUtil's default component.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.DeptTeamMatItem;

public abstract class ItemDeptTeamMatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Exposed through getItem and assigned by whichever subclass implements setItem; it is null
   * until then.
   */
  @Bindable
  protected DeptTeamMatItem mItem;

  /**
   * llContent arrives already located by the subclass; this constructor stores it after the
   * superclass sets up the root.
   */
  protected ItemDeptTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public abstract void setItem(@Nullable DeptTeamMatItem item);

  @Nullable
  public DeptTeamMatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use R.layout.item_dept_team_mat. Passing a null root with
    // attachToRoot false, as the one-argument overload does, leaves the view unattached.
    return ViewDataBinding.<ItemDeptTeamMatBinding>inflateInternal(inflater, R.layout.item_dept_team_mat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeptTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeptTeamMatBinding>inflateInternal(inflater, R.layout.item_dept_team_mat, null, false, component);
  }

  public static ItemDeptTeamMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeptTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeptTeamMatBinding)bind(component, view, R.layout.item_dept_team_mat);
  }
}
