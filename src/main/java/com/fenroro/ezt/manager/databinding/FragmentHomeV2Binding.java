/*
 * Abstract binding for the fragment_home_v2 layout that exposes each identified view of the layout
 * as a final, non-null field and offers static inflate and bind entry points. All the inflate
 * overloads funnel into ViewDataBinding.inflateInternal with R.layout.fragment_home_v2, and bind
 * goes through the binding mapper. As a result, callers actually receive the concrete
 * FragmentHomeV2BindingImpl. There are no variable setters, so the binding only hands out view
 * references.
 */
package com.fenroro.ezt.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.ezt.manager.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final com.evsavex.etc.app.view.TopBanner banner;

  @NonNull
  public final com.base.library.widget.TintImageView ivCustomerService;

  @NonNull
  public final com.base.library.widget.TintImageView ivLogo;

  @NonNull
  public final com.base.library.widget.TintImageView ivMessage;

  @NonNull
  public final ImageView ivProductIntroduction;

  @NonNull
  public final ImageView ivTrain;

  /**
   * mRefreshLayout is the layout's root view; it fills slot 0 in FragmentHomeV2BindingImpl.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final RecyclerView rvTransact;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabTodoList;

  @NonNull
  public final TextView tvTrainTitle;

  @NonNull
  public final View viewMessageDot;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final LinearLayout viewTodoList;

  @NonNull
  public final FrameLayout viewTodoListMore;

  /**
   * Parameters arrive in alphabetical field order, not layout order. FragmentHomeV2BindingImpl
   * casts each slot of its bindings array to the matching type, so adding a view means changing
   * both classes in step. FragmentHomeV2BindingImpl passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evsavex.etc.app.view.TopBanner banner,
      com.base.library.widget.TintImageView ivCustomerService,
      com.base.library.widget.TintImageView ivLogo, com.base.library.widget.TintImageView ivMessage,
      ImageView ivProductIntroduction, ImageView ivTrain, SmartRefreshLayout mRefreshLayout,
      RelativeLayout rlMessage, RelativeLayout rlTitle, RecyclerView rvFunction,
      RecyclerView rvToDoList, RecyclerView rvTransact, NestedScrollView scrollView,
      TabLayout tabTodoList, TextView tvTrainTitle, View viewMessageDot, View viewStatusBar,
      LinearLayout viewTitle, LinearLayout viewTodoList, FrameLayout viewTodoListMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivCustomerService = ivCustomerService;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivProductIntroduction = ivProductIntroduction;
    this.ivTrain = ivTrain;
    this.mRefreshLayout = mRefreshLayout;
    this.rlMessage = rlMessage;
    this.rlTitle = rlTitle;
    this.rvFunction = rvFunction;
    this.rvToDoList = rvToDoList;
    this.rvTransact = rvTransact;
    this.scrollView = scrollView;
    this.tabTodoList = tabTodoList;
    this.tvTrainTitle = tvTrainTitle;
    this.viewMessageDot = viewMessageDot;
    this.viewStatusBar = viewStatusBar;
    this.viewTitle = viewTitle;
    this.viewTodoList = viewTodoList;
    this.viewTodoListMore = viewTodoListMore;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated view is
    // added to root, and root also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete binding that DataBinderMapperImpl picks from the inflated root's
    // tag.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  public static FragmentHomeV2Binding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home_v2 with its layout tag still in
    // place. Otherwise the mapper throws: RuntimeException for a null tag,
    // IllegalArgumentException for a wrong one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; the mapper returns FragmentHomeV2BindingImpl for this
    // layout id.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
