/*
 * Gives typed access to the views of the fragment_service layout: one final field per view that
 * has an id, plus static factories that either inflate the layout or attach to a tree that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_service, and the concrete subclass for that layout fills the fields
 * through the protected constructor. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so the default component is used
 * unless a caller passes its own.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llETCdiscount;

  @NonNull
  public final LinearLayout llHlpe;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerViewBase rvETCdiscount;

  @NonNull
  public final RecyclerViewBase rvFunction;

  @NonNull
  public final RecyclerViewBase rvHelp;

  @NonNull
  public final TextView tvCommonProblemText;

  @NonNull
  public final View viewStatusBar;

  /**
   * The view arguments arrive already cast by the subclass, and each is assigned once to a final
   * field. _localFieldCount sets how many observable slots the base class reserves.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, LinearLayout llETCdiscount, LinearLayout llHlpe, LinearLayout llTitle,
      RecyclerViewBase rvETCdiscount, RecyclerViewBase rvFunction, RecyclerViewBase rvHelp,
      TextView tvCommonProblemText, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.llETCdiscount = llETCdiscount;
    this.llHlpe = llHlpe;
    this.llTitle = llTitle;
    this.rvETCdiscount = rvETCdiscount;
    this.rvFunction = rvFunction;
    this.rvHelp = rvHelp;
    this.tvCommonProblemText = tvCommonProblemText;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated top view. It becomes that
    // view's parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree has no parent and no layout params. The
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of a tree inflated from fragment_service, because
    // bind resolves the binding class by that layout id.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
