/*
 * Declares the six named views of R.layout.fragment_ql_help and gives static ways to get a binding
 * for it. A binding comes either from inflating the layout or from attaching to a view already
 * inflated from it. Each factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The non-deprecated overloads only fill in DataBindingUtil's default component and
 * forward.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.fragment_ql_help.
 */
public abstract class FragmentQlHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout obuFail;

  @NonNull
  public final LinearLayout obuManager;

  @NonNull
  public final TextView q1;

  @NonNull
  public final TextView q2;

  @NonNull
  public final TextView q3;

  @NonNull
  public final TextView q4;

  protected FragmentQlHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout obuFail,
      LinearLayout obuManager,
      TextView q1,
      TextView q2,
      TextView q3,
      TextView q4) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentQlHelpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.obuFail = obuFail;
    this.obuManager = obuManager;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.q4 = q4;
  }

  @NonNull
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentQlHelpBinding>inflateInternal(inflater, R.layout.fragment_ql_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQlHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a view with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentQlHelpBinding>inflateInternal(inflater, R.layout.fragment_ql_help, null, false, component);
  }

  public static FragmentQlHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQlHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_ql_help, since the result is cast to this
    // type.
    return (FragmentQlHelpBinding)bind(component, view, R.layout.fragment_ql_help);
  }
}
