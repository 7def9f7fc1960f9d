/*
 * Wraps the activity_put_obu layout in a typed holder that exposes one Button and one TextView as
 * final fields. Inflation and binding both pass through the deprecated overloads, which take the
 * component as a plain Object. The shorter overloads supply DataBindingUtil.getDefaultComponent(),
 * which is null unless a default component was registered.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

@SuppressWarnings("unused")
public abstract class ActivityPutObuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView look;

  /**
   * Both views are fixed at construction and never reassigned, so a holder always refers to the
   * views of the tree it was built from.
   */
  protected ActivityPutObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, TextView look) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.look = look;
  }

  @NonNull
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default-component rule as the other short overloads, so every path ends in the
    // same internal inflater call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reads R.layout.activity_put_obu. Passing a root with attachToRoot set to false still lets
    // the inflater size the new view from root's layout parameters.
    return ViewDataBinding.<ActivityPutObuBinding>inflateInternal(inflater, R.layout.activity_put_obu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPutObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityPutObuBinding>inflateInternal(inflater, R.layout.activity_put_obu, null, false, component);
  }

  public static ActivityPutObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPutObuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that already exists. The cast holds only when the view came
    // from activity_put_obu.
    return (ActivityPutObuBinding)bind(component, view, R.layout.activity_put_obu);
  }
}
