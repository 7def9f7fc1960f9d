/*
 * Gives typed access to the ImageView and the RecyclerViewBase list of the
 * activity_enterprise_business layout, extending ViewDataBinding. Every inflate overload ends in
 * inflateInternal with this layout id. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached. bind instead
 * wraps a view tree already inflated from the same layout.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityEnterpriseBusinessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerViewBase rvData;

  /**
   * Keeps the two views the subclass resolved from the root. The base class receives the root and
   * the number of observable fields it tracks.
   */
  protected ActivityEnterpriseBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitle, RecyclerViewBase rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_business, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller still has to
    // add getRoot() to a parent.
    return ViewDataBinding.<ActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.activity_enterprise_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enterprise_business, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnterpriseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so any layout parameters on the root element wait until the
    // view is attached.
    return ViewDataBinding.<ActivityEnterpriseBusinessBinding>inflateInternal(inflater, R.layout.activity_enterprise_business, null, false, component);
  }

  public static ActivityEnterpriseBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEnterpriseBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActivityEnterpriseBusinessBinding)bind(component, view, R.layout.activity_enterprise_business);
  }
}
