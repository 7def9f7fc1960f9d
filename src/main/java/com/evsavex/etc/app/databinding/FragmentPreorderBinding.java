/*
 * Exposes the preorder layout's condition selector, search box, filter icon and label, order list
 * and search button as public final fields. It also carries one bindable property holding a
 * PreorderFragment. Static factories inflate R.layout.fragment_preorder or attach to an
 * already-inflated view, with the component-free overloads passing
 * DataBindingUtil.getDefaultComponent(). Storing the fragment and rebinding are left to a subclass
 * through the abstract setFragment; getFragment only reads the protected field back.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.preorder.SelectConditionView;
import com.evsavex.etc.app.fragment.preorder.PreorderFragment;

/**
 * Base binding for R.layout.fragment_preorder, bound to fragment (PreorderFragment).
 */
public abstract class FragmentPreorderBinding extends ViewDataBinding {
  @NonNull
  public final SelectConditionView condition;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerViewBase rvOrder;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected PreorderFragment mFragment;

  /**
   * The view parameters are in alphabetical field order. tvFilter and tvSearch are both TextViews,
   * so a subclass that swaps them would still compile but bind the wrong labels.
   */
  protected FragmentPreorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectConditionView condition,
      EditText etSearch,
      ImageView ivFilter,
      RecyclerViewBase rvOrder,
      TextView tvFilter,
      TextView tvSearch) {
    // super runs first; _localFieldCount is the number of observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.condition = condition;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.rvOrder = rvOrder;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract so the concrete binding can store the fragment and schedule a rebind of the
   * expressions that read it. A null argument is allowed.
   */
  public abstract void setFragment(@Nullable PreorderFragment fragment);

  @Nullable
  public PreorderFragment getFragment() {
    // Returns the stored reference as is; callers must handle null before a fragment has been set.
    return mFragment;
  }

  @NonNull
  public static FragmentPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPreorderBinding>inflateInternal(inflater, R.layout.fragment_preorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root element's layout parameters unapplied until the view is added
    // to a container.
    return ViewDataBinding.<FragmentPreorderBinding>inflateInternal(inflater, R.layout.fragment_preorder, null, false, component);
  }

  public static FragmentPreorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_preorder; setFragment still has to be
    // called on the result.
    return (FragmentPreorderBinding)bind(component, view, R.layout.fragment_preorder);
  }
}
