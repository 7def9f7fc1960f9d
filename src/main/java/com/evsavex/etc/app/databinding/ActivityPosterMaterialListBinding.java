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
 * Binding for R.layout.activity_poster_material_list. It has no variables and exposes only
 * rvPoster.
 */
public abstract class ActivityPosterMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase rvPoster;

  /**
   * rvPoster is set once here and never reassigned.
   */
  protected ActivityPosterMaterialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase rvPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPoster = rvPoster;
  }

  @NonNull
  public static ActivityPosterMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPosterMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_poster_material_list, so rvPoster always refers to that
    // layout's list.
    return ViewDataBinding.<ActivityPosterMaterialListBinding>inflateInternal(inflater, R.layout.activity_poster_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and without layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generated.layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPosterMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterMaterialListBinding>inflateInternal(inflater, R.layout.activity_poster_material_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_poster_material_list layout.
   */
  public static ActivityPosterMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPosterMaterialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id picks this binding type.
    return (ActivityPosterMaterialListBinding)bind(component, view, R.layout.activity_poster_material_list);
  }
}
