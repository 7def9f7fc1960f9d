/*
 * Declares typed fields for the seven views of activity_web and the static methods that create
 * them. Each inflate overload without a component forwards to one that passes
 * DataBindingUtil.getDefaultComponent(); that overload then hands R.layout.activity_web to
 * inflateInternal. bind does the same for a view tree that already exists. The concrete subclass
 * supplies the views through the protected constructor, so each field is set exactly once.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final WebView wvWeb;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the shown subclass
   * passes 0. The views must arrive in parameter order, because the subclass casts array slots to
   * match it.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      ImageView btnClose,
      RelativeLayout rlRoot,
      RelativeLayout toolbar,
      TextView tvTitle,
      ProgressBar webPb,
      WebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.rlRoot = rlRoot;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webPb = webPb;
    this.wvWeb = wvWeb;
  }

  /**
   * With attachToRoot true the new tree is added to root; with a null root the tree stays
   * detached, as in the one-argument form.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Expects a view inflated from activity_web; the superclass lookup result is cast to this type.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
