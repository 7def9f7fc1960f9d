/*
 * Exposes the seven identified views of the activity_material_quota layout as public final fields,
 * with static factories that either inflate that layout or attach to a root view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_material_quota. Every bind overload ends in the inherited bind with the same
 * layout id. The short overloads differ from the deprecated ones only in passing
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityMaterialQuotaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView imgMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView total;

  /**
   * Subclasses hand in each view already looked up and cast. The fields are final, so they are set
   * once here and never change afterward.
   */
  protected ActivityMaterialQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView imgMore, LinearLayout llTop, TextView manager, TextView name,
      RecyclerViewBase recyclerView, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgMore = imgMore;
    this.llTop = llTop;
    this.manager = manager;
    this.name = name;
    this.recyclerView = recyclerView;
    this.total = total;
  }

  @NonNull
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialQuotaBinding>inflateInternal(inflater, R.layout.activity_material_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMaterialQuotaBinding>inflateInternal(inflater, R.layout.activity_material_quota, null, false, component);
  }

  public static ActivityMaterialQuotaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout. The inherited bind returns a general
    // ViewDataBinding, which is cast back to this type.
    return (ActivityMaterialQuotaBinding)bind(component, view, R.layout.activity_material_quota);
  }
}
