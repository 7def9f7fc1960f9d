/*
 * Declares the typed view fields of activity_select_etctype and the static factories that create
 * its binding. Each inflate overload without a component fetches DataBindingUtil's default
 * component and delegates to the matching overload that takes one. Those overloads inflate
 * R.layout.activity_select_etctype through inflateInternal. bind attaches a binding to a view that
 * already holds that layout. The four view fields are final and are set once in the constructor,
 * from arguments a subclass passes in parameter order.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.TopBanner;

/**
 * Base binding for R.layout.activity_select_etctype.
 */
public abstract class ActivitySelectEtctypeBinding extends ViewDataBinding {
  @NonNull
  public final TopBanner banner;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout llEtc;

  @NonNull
  public final ScrollView scSelectEtcType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed to
   * the superclass unchanged. The four views must arrive in the declared order.
   */
  protected ActivitySelectEtctypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBanner banner,
      CardView cvBanner,
      LinearLayout llEtc,
      ScrollView scSelectEtcType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvBanner = cvBanner;
    this.llEtc = llEtc;
    this.scSelectEtcType = scSelectEtcType;
  }

  @NonNull
  public static ActivitySelectEtctypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectEtctypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySelectEtctypeBinding>inflateInternal(inflater, R.layout.activity_select_etctype, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectEtctypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectEtctypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the outer view unattached, with its layout_
    // attributes not resolved against any parent.
    return ViewDataBinding.<ActivitySelectEtctypeBinding>inflateInternal(inflater, R.layout.activity_select_etctype, null, false, component);
  }

  public static ActivitySelectEtctypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectEtctypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_select_etctype.
    return (ActivitySelectEtctypeBinding)bind(component, view, R.layout.activity_select_etctype);
  }
}
