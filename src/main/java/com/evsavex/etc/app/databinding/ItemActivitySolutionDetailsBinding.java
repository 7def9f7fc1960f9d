/*
 * Declares the binding for the item_activity_solution_details layout, which exposes a single image
 * view. Every inflate overload and every bind overload ends in the data binding library with that
 * one layout id, so the concrete binding class comes from the library, not from this type.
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

import com.evsavex.etc.app.R;

public abstract class ItemActivitySolutionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemActivitySolutionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The superclass receives the root view and the local field count; the image view is kept as a
    // final, non-null field for callers.
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemActivitySolutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This short overload supplies the library's default binding component and delegates to the
    // four-argument form, so all inflate paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySolutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitySolutionDetailsBinding>inflateInternal(inflater, R.layout.item_activity_solution_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitySolutionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitySolutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemActivitySolutionDetailsBinding>inflateInternal(inflater, R.layout.item_activity_solution_details, null, false, component);
  }

  public static ItemActivitySolutionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitySolutionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ItemActivitySolutionDetailsBinding)bind(component, view, R.layout.item_activity_solution_details);
  }
}
