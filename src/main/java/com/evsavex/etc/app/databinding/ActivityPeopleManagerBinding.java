/*
 * Exposes the views of the activity_people_manager layout: four TextViews, a LinearLayout and a
 * RecyclerViewBase, each a final field set in the constructor. Instances come from inflating that
 * layout or from binding an already inflated view of it. Every overload without a component
 * obtains DataBindingUtil's default component. It then forwards to the overload that passes this
 * layout's id to ViewDataBinding.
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

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

/**
 * Abstract with a protected constructor, so callers outside the package and its subclasses use the
 * static factories.
 */
public abstract class ActivityPeopleManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerViewBase recyclerView;

  @NonNull
  public final TextView total;

  /**
   * ViewDataBinding receives the component, root and local field count before the six views are
   * stored; they stay fixed for the binding's lifetime.
   */
  protected ActivityPeopleManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgMore, LinearLayout llTop, TextView manager, TextView name,
      RecyclerViewBase recyclerView, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.llTop = llTop;
    this.manager = manager;
    this.name = name;
    this.recyclerView = recyclerView;
    this.total = total;
  }

  /**
   * Adds the default component; a non-null root supplies layout parameters, and attachToRoot true
   * attaches the inflated view to it.
   */
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id via inflateInternal, returning an instance typed to this class.
    return ViewDataBinding.<ActivityPeopleManagerBinding>inflateInternal(inflater, R.layout.activity_people_manager, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, using the default component.
   */
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeopleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleManagerBinding>inflateInternal(inflater, R.layout.activity_people_manager, null, false, component);
  }

  public static ActivityPeopleManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view; the cast converts the ViewDataBinding
    // result to this class.
    return (ActivityPeopleManagerBinding)bind(component, view, R.layout.activity_people_manager);
  }
}
