/*
 * Declares the two RecyclerViewBase lists of activity_wechat_moments_share_list and the static
 * methods that create the binding. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one pass the layout id to
 * inflateInternal. bind wraps a view tree that already exists. The layout has no variables, so
 * beyond these fields and factories the binding offers nothing specific.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activity_wechat_moments_share_list.
 */
public abstract class ActivityWechatMomentsShareListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rvList;

  @NonNull
  public final RecyclerViewBase rvType;

  /**
   * The subclass passes rvList from slot 2 and rvType from slot 1. This parameter order, not the
   * order of the views in the layout, decides which view lands in which field.
   */
  protected ActivityWechatMomentsShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBase rvList,
      RecyclerViewBase rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvType = rvType;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout parameters and the tree
   * is not added to it.
   */
  @NonNull
  public static ActivityWechatMomentsShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatMomentsShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatMomentsShareListBinding>inflateInternal(inflater, R.layout.activity_wechat_moments_share_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatMomentsShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWechatMomentsShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatMomentsShareListBinding>inflateInternal(inflater, R.layout.activity_wechat_moments_share_list, null, false, component);
  }

  /**
   * Expects a view inflated from activity_wechat_moments_share_list; the looked-up binding is cast
   * to this type.
   */
  public static ActivityWechatMomentsShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatMomentsShareListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatMomentsShareListBinding)bind(component, view, R.layout.activity_wechat_moments_share_list);
  }
}
