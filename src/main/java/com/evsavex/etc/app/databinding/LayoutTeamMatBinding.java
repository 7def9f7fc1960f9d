package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Binds R.layout.layout_team_mat. count and name are fixed once the binding is built, and the
 * layout has no variables.
 */
public abstract class LayoutTeamMatBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  protected LayoutTeamMatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
  }

  @NonNull
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any globally set binding adapters still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_team_mat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_team_mat and returns its binding. If attachToRoot is false, root is used
    // only for layout params.
    return ViewDataBinding.<LayoutTeamMatBinding>inflateInternal(inflater, R.layout.layout_team_mat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_team_mat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTeamMatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<LayoutTeamMatBinding>inflateInternal(inflater, R.layout.layout_team_mat, null, false, component);
  }

  public static LayoutTeamMatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTeamMatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_team_mat, because the result is cast to this binding type.
    return (LayoutTeamMatBinding)bind(component, view, R.layout.layout_team_mat);
  }
}
