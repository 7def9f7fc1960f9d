/*
 * Keeps direct references to the views of the activity_team_material_details layout, a top
 * LinearLayout, the manager, name and total TextViews and a RecyclerViewBase, so callers reach
 * them without lookups. Instances come only from the static factories: each overload without a
 * component fetches DataBindingUtil's default component and forwards to its counterpart, and those
 * end in ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityTeamMaterialDetailsBinding extends ViewDataBinding {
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

  protected ActivityTeamMaterialDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTop, TextView manager, TextView name,
      RecyclerViewBase recyclerView, TextView total) {
    // The super constructor gets _localFieldCount to size its table of observed local fields; the
    // view references below are final, so they are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.manager = manager;
    this.name = name;
    this.recyclerView = recyclerView;
    this.total = total;
  }

  @NonNull
  public static ActivityTeamMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityTeamMaterialDetailsBinding>inflateInternal(inflater, R.layout.activity_team_material_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMaterialDetailsBinding>inflateInternal(inflater, R.layout.activity_team_material_details, null, false, component);
  }

  public static ActivityTeamMaterialDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMaterialDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTeamMaterialDetailsBinding)bind(component, view, R.layout.activity_team_material_details);
  }
}
