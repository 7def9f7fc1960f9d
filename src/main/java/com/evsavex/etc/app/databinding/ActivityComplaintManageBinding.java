/*
 * Collects the typed views of the complaint management layout: a search row with a type selector,
 * a text field and a search button, an on-screen KeyboardView, and a TabLayout above a ViewPager2.
 * Static factories inflate the layout or bind an existing view of it, with the short overloads
 * supplying DataBindingUtil.getDefaultComponent() to the deprecated ones. This class only holds
 * the views and wires none of them to each other.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsavex.etc.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityComplaintManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnSearchType;

  @NonNull
  public final EditText etSearch;

  /**
   * KeyboardView comes from android.inputmethodservice; nothing here attaches a keyboard to it or
   * to etSearch.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The tabs and the pager are separate fields; linking them to each other is left to the code
   * that uses this binding.
   */
  @NonNull
  public final TabLayout tbType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is stored unchanged.
   */
  protected ActivityComplaintManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, TextView btnSearchType, EditText etSearch,
      KeyboardView keyboardView, LinearLayout llSearch, TabLayout tbType, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSearchType = btnSearchType;
    this.etSearch = etSearch;
    this.keyboardView = keyboardView;
    this.llSearch = llSearch;
    this.tbType = tbType;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintManageBinding>inflateInternal(inflater, R.layout.activity_complaint_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintManageBinding>inflateInternal(inflater, R.layout.activity_complaint_manage, null, false, component);
  }

  @NonNull
  public static ActivityComplaintManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplaintManageBinding)bind(component, view, R.layout.activity_complaint_manage);
  }
}
