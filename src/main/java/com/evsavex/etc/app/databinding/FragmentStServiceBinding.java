/*
 * Gives typed access to the views of the fragment_st_service layout: a title image, three
 * RecyclerViewBase lists, a RecyclerView, their container layouts and a TextView. It also provides
 * static factories to inflate the layout or bind a tree that is already inflated. Every factory
 * passes R.layout.fragment_st_service to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the subclass for that layout fills the fields through the protected constructor. Overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class FragmentStServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout fields llETCdiscount and llHlpe.
   */
  @NonNull
  public final RelativeLayout llETCVideoTutorial;

  @NonNull
  public final LinearLayout llETCdiscount;

  @NonNull
  public final LinearLayout llHlpe;

  /**
   * Typed as the androidx RecyclerView instead of RecyclerViewBase, so only RecyclerView methods
   * are available through this field.
   */
  @NonNull
  public final RecyclerView rvETCVideoTutorial;

  @NonNull
  public final RecyclerViewBase rvETCdiscount;

  @NonNull
  public final RecyclerViewBase rvFunction;

  @NonNull
  public final RecyclerViewBase rvHelp;

  @NonNull
  public final TextView tvText;

  /**
   * The parameter types must match what the subclass casts from its bindings array. For example,
   * rvETCVideoTutorial must stay RecyclerView here and there.
   */
  protected FragmentStServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RelativeLayout llETCVideoTutorial, LinearLayout llETCdiscount,
      LinearLayout llHlpe, RecyclerView rvETCVideoTutorial, RecyclerViewBase rvETCdiscount,
      RecyclerViewBase rvFunction, RecyclerViewBase rvHelp, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.llETCVideoTutorial = llETCVideoTutorial;
    this.llETCdiscount = llETCdiscount;
    this.llHlpe = llHlpe;
    this.rvETCVideoTutorial = rvETCVideoTutorial;
    this.rvETCdiscount = rvETCdiscount;
    this.rvFunction = rvFunction;
    this.rvHelp = rvHelp;
    this.tvText = tvText;
  }

  @NonNull
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentStServiceBinding>inflateInternal(inflater, R.layout.fragment_st_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentStServiceBinding>inflateInternal(inflater, R.layout.fragment_st_service, null, false, component);
  }

  public static FragmentStServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the top of a tree inflated from fragment_st_service.
    return (FragmentStServiceBinding)bind(component, view, R.layout.fragment_st_service);
  }
}
