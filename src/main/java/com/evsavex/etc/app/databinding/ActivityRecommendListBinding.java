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
 * Typed handle for R.layout.activity_recommend_list, whose only exposed view is the list. The
 * field is final and is set only by the constructor.
 */
public abstract class ActivityRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * recyclerView must come from the same inflated layout as _root.
   */
  protected ActivityRecommendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is attached to root
   * before returning.
   */
  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recommend_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recommend_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendListBinding>inflateInternal(inflater, R.layout.activity_recommend_list, null, false, component);
  }

  /**
   * The view must be the root of activity_recommend_list, otherwise the cast fails.
   */
  public static ActivityRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecommendListBinding)bind(component, view, R.layout.activity_recommend_list);
  }
}
