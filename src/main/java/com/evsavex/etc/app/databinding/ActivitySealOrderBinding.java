/*
 * Holds typed references to a Button and a RecyclerViewBase taken from the activity_seal_order
 * layout, and offers static entry points that either inflate that layout or attach to a view that
 * is already inflated. The shorter inflate overloads and the one-argument bind fetch the default
 * binding component from DataBindingUtil and forward to the Object-typed overloads, which pass
 * R.layout.activity_seal_order to the ViewDataBinding helpers. Because the class is abstract,
 * instances come from a subclass that hands the found views to the protected constructor.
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

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivitySealOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Stores the views a subclass found in the layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivitySealOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivitySealOrderBinding>inflateInternal(inflater, R.layout.activity_seal_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySealOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySealOrderBinding>inflateInternal(inflater, R.layout.activity_seal_order, null, false, component);
  }

  public static ActivitySealOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySealOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_seal_order, since that layout id
    // chooses which binding class is built.
    return (ActivitySealOrderBinding)bind(component, view, R.layout.activity_seal_order);
  }
}
