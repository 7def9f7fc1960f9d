/*
 * Declares the views of a material quota row, ivExplain, tvCount and tvName, and a MaterialQuota
 * item, with static inflate and bind entry points. inflate builds the views from
 * item_activity_material_quota_list, and bind wraps an existing root. Overloads without a
 * component argument hand DataBindingUtil's default component to those that take one. The subclass
 * implements setItem, storing into mItem and scheduling the text refresh.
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
import com.evsavex.etc.app.bean.MaterialQuota;

/**
 * Base binding for R.layout.item_activity_material_quota_list, bound to item (MaterialQuota).
 */
public abstract class ItemActivityMaterialQuotaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MaterialQuota mItem;

  /**
   * The views come in already found and the fields stay fixed afterward. The local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ItemActivityMaterialQuotaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExplain,
      TextView tvCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExplain = ivExplain;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable MaterialQuota item);

  /**
   * Returns mItem as last stored by setItem, which may be newer than what the views show until the
   * next bind pass.
   */
  @Nullable
  public MaterialQuota getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root's layout_ attributes become layout parameters, and
    // attachToRoot decides whether the root is also added to that parent.
    return ViewDataBinding.<ItemActivityMaterialQuotaListBinding>inflateInternal(inflater, R.layout.item_activity_material_quota_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityMaterialQuotaListBinding>inflateInternal(inflater, R.layout.item_activity_material_quota_list, null, false, component);
  }

  public static ItemActivityMaterialQuotaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityMaterialQuotaListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of item_activity_material_quota_list, the layout id
    // used for the lookup.
    return (ItemActivityMaterialQuotaListBinding)bind(component, view, R.layout.item_activity_material_quota_list);
  }
}
