/*
 * Wraps the single RecyclerViewBase of the activity_obu_change_list layout. Its static inflate
 * methods build the layout through ViewDataBinding.inflateInternal, and its bind methods attach to
 * a root that is already inflated. Both kinds use R.layout.activity_obu_change_list. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityObuChangeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * The one view is supplied by the subclass and fixed in a final field.
   */
  protected ActivityObuChangeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityObuChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the tree in root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObuChangeListBinding>inflateInternal(inflater, R.layout.activity_obu_change_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObuChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and has no container layout parameters.
    return ViewDataBinding.<ActivityObuChangeListBinding>inflateInternal(inflater, R.layout.activity_obu_change_list, null, false, component);
  }

  public static ActivityObuChangeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuChangeListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a root view of activity_obu_change_list, the inherited bind yields a general binding
    // that is cast back here.
    return (ActivityObuChangeListBinding)bind(component, view, R.layout.activity_obu_change_list);
  }
}
