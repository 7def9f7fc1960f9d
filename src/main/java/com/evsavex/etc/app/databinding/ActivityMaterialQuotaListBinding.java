/*
 * Holds the two identified views of the activity_material_quota_list layout, the increase-quota
 * ButtonBase and the RecyclerView, and provides static ways to obtain an instance. The inflate
 * overloads create the view tree from R.layout.activity_material_quota_list through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root view that already exists.
 * Overloads without a component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;

public abstract class ActivityMaterialQuotaListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnIncreaseQuota;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Both views arrive already cast from the subclass, and the final fields keep them fixed for the
   * life of the binding.
   */
  protected ActivityMaterialQuotaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnIncreaseQuota, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIncreaseQuota = btnIncreaseQuota;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new tree under root; false leaves it detached, with root used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialQuotaListBinding>inflateInternal(inflater, R.layout.activity_material_quota_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialQuotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false yields a detached tree whose root has no container layout
    // parameters.
    return ViewDataBinding.<ActivityMaterialQuotaListBinding>inflateInternal(inflater, R.layout.activity_material_quota_list, null, false, component);
  }

  public static ActivityMaterialQuotaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialQuotaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view that is the root of this layout, and casts the general
    // result back to this class.
    return (ActivityMaterialQuotaListBinding)bind(component, view, R.layout.activity_material_quota_list);
  }
}
