package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.preorder.PreorderActivity;

/**
 * Binding for R.layout.activity_preorder. It holds the tab views, the fragment container and one
 * bindable PreorderActivity.
 */
public abstract class ActivityPreorderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmContainer;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final View tabBg;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRefund;

  /**
   * Null until setActivity is called. While it is null, the back click does nothing.
   */
  @Bindable
  protected PreorderActivity mActivity;

  /**
   * Arguments fill the fields of the same name in order. Swapping two TextViews would not fail to
   * compile.
   */
  protected ActivityPreorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmContainer, LinearLayout linTab, View tabBg, TextView tvPre, TextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmContainer = fmContainer;
    this.linTab = linTab;
    this.tabBg = tabBg;
    this.tvPre = tvPre;
    this.tvRefund = tvRefund;
  }

  /**
   * Implementations store the activity and mark it dirty. Null is accepted.
   */
  public abstract void setActivity(@Nullable PreorderActivity activity);

  @Nullable
  public PreorderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_preorder.
    return ViewDataBinding.<ActivityPreorderBinding>inflateInternal(inflater, R.layout.activity_preorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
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
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreorderBinding>inflateInternal(inflater, R.layout.activity_preorder, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_preorder layout.
   */
  public static ActivityPreorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPreorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActivityPreorderBinding)bind(component, view, R.layout.activity_preorder);
  }
}
