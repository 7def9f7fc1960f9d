/*
 * Exposes the EditText and RecyclerViewBase of the activity_search_enterprise layout and gives
 * static factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component look up DataBindingUtil's default component and delegate, so each path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_search_enterprise. The abstract class keeps no state of its own beyond the two
 * final view fields, which a subclass fills once through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivitySearchEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEnterprise;

  @NonNull
  public final RecyclerViewBase rvEnterprise;

  /**
   * Both view references are final, so they are fixed for the life of the binding.
   */
  protected ActivitySearchEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterprise, RecyclerViewBase rvEnterprise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterprise = etEnterprise;
    this.rvEnterprise = rvEnterprise;
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once; false leaves it detached while still
    // using root, if given, for layout parameters.
    return ViewDataBinding.<ActivitySearchEnterpriseBinding>inflateInternal(inflater, R.layout.activity_search_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root view has no parent and no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivitySearchEnterpriseBinding>inflateInternal(inflater, R.layout.activity_search_enterprise, null, false, component);
  }

  public static ActivitySearchEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding only for a view inflated from activity_search_enterprise; the layout id
    // decides which binding class is created, so the cast depends on it.
    return (ActivitySearchEnterpriseBinding)bind(component, view, R.layout.activity_search_enterprise);
  }
}
