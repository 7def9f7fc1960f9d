/*
 * Gives typed access to the views of the activity_promote_qr_config layout, which here is a single
 * RecyclerView field. Callers either inflate the layout with an inflate overload or attach to a
 * view tree that already exists with bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin, and only those twins name the
 * layout resource.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

@SuppressWarnings("unused")
public abstract class ActivityPromoteQrConfigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConfig;

  /**
   * Only subclasses create instances. The RecyclerView is stored once in a final field, so it
   * cannot be replaced after construction.
   */
  protected ActivityPromoteQrConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConfig = rvConfig;
  }

  @NonNull
  public static ActivityPromoteQrConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. If
    // attachToRoot is false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPromoteQrConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call with a parent ends here, so changing the layout resource means changing
    // this line and its no-parent twin.
    return ViewDataBinding.<ActivityPromoteQrConfigBinding>inflateInternal(inflater, R.layout.activity_promote_qr_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoteQrConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPromoteQrConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ActivityPromoteQrConfigBinding>inflateInternal(inflater, R.layout.activity_promote_qr_config, null, false, component);
  }

  public static ActivityPromoteQrConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPromoteQrConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_promote_qr_config, because the
    // layout id decides which binding class comes back.
    return (ActivityPromoteQrConfigBinding)bind(component, view, R.layout.activity_promote_qr_config);
  }
}
