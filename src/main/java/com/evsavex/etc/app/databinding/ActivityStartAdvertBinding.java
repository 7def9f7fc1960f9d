/*
 * Holds typed references to an ImageView and two TextViews of activity_start_advert, with static
 * methods to inflate or bind that layout. The simpler overloads add DataBindingUtil's default
 * component and forward to the deprecated ones that accept a component. Every path uses the same
 * layout id. A subclass sets the three final fields once, after mapping the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityStartAdvertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvter;

  @NonNull
  public final TextView tvConfigure;

  @NonNull
  public final TextView tvSkip;

  protected ActivityStartAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvter, TextView tvConfigure, TextView tvSkip) {
    // Hands the root and the observed-field count to the base class first, then stores the three
    // views in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvter = ivAdvter;
    this.tvConfigure = tvConfigure;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_start_advert. When attachToRoot is false, root only supplies LayoutParams
    // and does not receive the new views.
    return ViewDataBinding.<ActivityStartAdvertBinding>inflateInternal(inflater, R.layout.activity_start_advert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and gets no
    // parent LayoutParams until it is added somewhere.
    return ViewDataBinding.<ActivityStartAdvertBinding>inflateInternal(inflater, R.layout.activity_start_advert, null, false, component);
  }

  public static ActivityStartAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an activity_start_advert inflation, because the lookup and the
    // cast both depend on that layout.
    return (ActivityStartAdvertBinding)bind(component, view, R.layout.activity_start_advert);
  }
}
