/*
 * Exposes the step row of the activity_add_quota_review layout, a LinearLayout and the
 * HorizontalStepView inside it, as final fields. The inflate overloads build a new tree from that
 * layout, and the bind overloads wrap a tree that already exists. Each path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_add_quota_review.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityAddQuotaReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Only the two step views are passed up; the count of tracked observable fields goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityAddQuotaReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStep, HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStep = llStep;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityAddQuotaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must not be null if attachToRoot is true; with false, the tree stays detached and root
    // only sizes it.
    return ViewDataBinding.<ActivityAddQuotaReviewBinding>inflateInternal(inflater, R.layout.activity_add_quota_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuotaReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQuotaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent, so the caller must add it to a container.
    return ViewDataBinding.<ActivityAddQuotaReviewBinding>inflateInternal(inflater, R.layout.activity_add_quota_review, null, false, component);
  }

  public static ActivityAddQuotaReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuotaReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library binds for this layout id, so the view must come from
    // activity_add_quota_review.
    return (ActivityAddQuotaReviewBinding)bind(component, view, R.layout.activity_add_quota_review);
  }
}
