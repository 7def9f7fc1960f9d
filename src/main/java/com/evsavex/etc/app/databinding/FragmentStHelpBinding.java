/*
 * Gives typed access to the views of the fragment_st_help layout: a KeyboardView, a plate-number
 * EditText, three question TextViews, three ImageViews and a RelativeLayout. It also provides
 * static factories that inflate the layout or bind a tree that is already inflated. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_st_help,
 * and the subclass for that layout passes the located views to the protected constructor.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class FragmentStHelpBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ImageView obuFail;

  @NonNull
  public final ImageView obuManager;

  @NonNull
  public final EditText plateNumber;

  @NonNull
  public final TextView q1;

  @NonNull
  public final TextView q2;

  @NonNull
  public final TextView q3;

  @NonNull
  public final ImageView reasonQuery;

  /**
   * This is a separate field from the _root argument given to the constructor, and getRoot()
   * returns that argument, not this one.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view argument is stored
   * once in its final field.
   */
  protected FragmentStHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardView keyboardView, ImageView obuFail, ImageView obuManager, EditText plateNumber,
      TextView q1, TextView q2, TextView q3, ImageView reasonQuery, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardView = keyboardView;
    this.obuFail = obuFail;
    this.obuManager = obuManager;
    this.plateNumber = plateNumber;
    this.q1 = q1;
    this.q2 = q2;
    this.q3 = q3;
    this.reasonQuery = reasonQuery;
    this.root = root;
  }

  @NonNull
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated top view. It is the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentStHelpBinding>inflateInternal(inflater, R.layout.fragment_st_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentStHelpBinding>inflateInternal(inflater, R.layout.fragment_st_help, null, false, component);
  }

  public static FragmentStHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the top of a tree inflated from fragment_st_help.
    return (FragmentStHelpBinding)bind(component, view, R.layout.fragment_st_help);
  }
}
