/*
 * Holds the twelve named views of the home layout as public final fields, including a TopBanner
 * from this app and a NoticeTextView from a shared library. Static factories either inflate
 * R.layout.fragment_home or attach to a view already inflated from it. Each factory reaches a
 * ViewDataBinding helper with that layout id, and the component-free overloads supply
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them once
 * through the protected constructor.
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

import com.base.library.widget.NoticeTextView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.TopBanner;

/**
 * Base binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TopBanner banner;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivObuChange;

  @NonNull
  public final ImageView ivProductIntroduction;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final ImageView qiluQr;

  @NonNull
  public final RelativeLayout rlQiluQr;

  @NonNull
  public final RelativeLayout rlSystemNotice;

  @NonNull
  public final NoticeTextView tvNotice;

  @NonNull
  public final TextView tvSystemNotice;

  @NonNull
  public final View viewStatusBar;

  /**
   * The view parameters follow alphabetical field order, not layout order. A subclass must pass
   * each view in the matching position: swapping two ImageView arguments, such as ivCar and
   * ivTruck, still compiles but binds the wrong image to each field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBanner banner,
      ImageView ivCar,
      ImageView ivObuChange,
      ImageView ivProductIntroduction,
      ImageView ivTruck,
      LinearLayout llCustomerService,
      ImageView qiluQr,
      RelativeLayout rlQiluQr,
      RelativeLayout rlSystemNotice,
      NoticeTextView tvNotice,
      TextView tvSystemNotice,
      View viewStatusBar) {
    // The super call must run before any field is assigned. _localFieldCount is the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivCar = ivCar;
    this.ivObuChange = ivObuChange;
    this.ivProductIntroduction = ivProductIntroduction;
    this.ivTruck = ivTruck;
    this.llCustomerService = llCustomerService;
    this.qiluQr = qiluQr;
    this.rlQiluQr = rlQiluQr;
    this.rlSystemNotice = rlSystemNotice;
    this.tvNotice = tvNotice;
    this.tvSystemNotice = tvSystemNotice;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root; with false, root only
    // supplies layout parameters for the new tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout parameters declared on the root element are ignored until the
    // view is placed in a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
