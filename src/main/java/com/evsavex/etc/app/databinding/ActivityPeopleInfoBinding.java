/*
 * Gives typed access to the activity_people_info layout: a button, two ItemMenuView rows and three
 * ItemInputView rows, all final and set once at construction. An instance comes from inflating the
 * layout or from binding a view that already holds it. The overloads without a component add
 * DataBindingUtil's default component. They then forward to the overload that calls
 * ViewDataBinding with this layout's id.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

/**
 * Abstract with a protected constructor; other code gets instances through the static inflate and
 * bind methods.
 */
public abstract class ActivityPeopleInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ItemMenuView commitment;

  @NonNull
  public final ItemMenuView dept;

  @NonNull
  public final ItemInputView idcard;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemInputView phone;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the six
   * view references, which cannot be reassigned afterwards.
   */
  protected ActivityPeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ItemMenuView commitment, ItemMenuView dept, ItemInputView idcard,
      ItemInputView name, ItemInputView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.commitment = commitment;
    this.dept = dept;
    this.idcard = idcard;
    this.name = name;
    this.phone = phone;
  }

  /**
   * A non-null root gives the inflated view its layout parameters, and attachToRoot true also
   * makes the view a child of root.
   */
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding already typed to this class.
    return ViewDataBinding.<ActivityPeopleInfoBinding>inflateInternal(inflater, R.layout.activity_people_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, with a null root and attachToRoot false, using the default
   * component.
   */
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleInfoBinding>inflateInternal(inflater, R.layout.activity_people_info, null, false, component);
  }

  public static ActivityPeopleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for the existing view from the layout id, and the cast
    // narrows its return type.
    return (ActivityPeopleInfoBinding)bind(component, view, R.layout.activity_people_info);
  }
}
