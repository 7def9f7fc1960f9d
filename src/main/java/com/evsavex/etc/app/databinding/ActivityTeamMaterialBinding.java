/*
 * Holds typed references to six views of activity_team_material: four TextViews, a top
 * LinearLayout and a RecyclerViewBase list. It also provides static inflate and bind entry points
 * for the layout. The no-component overloads supply DataBindingUtil's default component and
 * delegate, so all paths inflate or look up the same layout id. The final fields are set once by
 * the protected constructor, which a subclass calls with the views it mapped.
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

public abstract class ActivityTeamMaterialBinding extends ViewDataBinding {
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
   * View parameters arrive in a fixed order, and a subclass must pass its mapped views in that
   * order for each field to get the right widget.
   */
  protected ActivityTeamMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imgMore, LinearLayout llTop, TextView manager, TextView name,
      RecyclerViewBase recyclerView, TextView total) {
    // The base class takes the root and the observed-field count before the six views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.llTop = llTop;
    this.manager = manager;
    this.name = name;
    this.recyclerView = recyclerView;
    this.total = total;
  }

  @NonNull
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, null unless installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_team_material under root. If attachToRoot is true, root must be non-null
    // because it receives the new views.
    return ViewDataBinding.<ActivityTeamMaterialBinding>inflateInternal(inflater, R.layout.activity_team_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching. The caller must add the returned root, including its
    // recyclerView, to a container.
    return ViewDataBinding.<ActivityTeamMaterialBinding>inflateInternal(inflater, R.layout.activity_team_material, null, false, component);
  }

  public static ActivityTeamMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_team_material, since the binding is looked
    // up by that layout id.
    return (ActivityTeamMaterialBinding)bind(component, view, R.layout.activity_team_material);
  }
}
