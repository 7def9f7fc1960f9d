/*
 * Declares the view fields and the item slot for the help row layout, plus the static ways to get
 * a binding for it. inflate builds a fresh view tree from R.layout.item_fragment_service_help,
 * while bind wraps a view that already exists. Both paths end in ViewDataBinding, which picks the
 * concrete subclass that fills tvAnswer and tvProblem. The item is written only through the
 * abstract setItem and read back through getItem.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.ETCHelpItem;

/**
 * Base binding for R.layout.item_fragment_service_help, bound to item (ETCHelpItem).
 */
public abstract class ItemFragmentServiceHelpBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so the field stays the same view for the binding's whole life.
   */
  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvProblem;

  /**
   * Holds the last item given to setItem; it is null until then, and getItem returns it unchanged.
   */
  @Bindable
  protected ETCHelpItem mItem;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the help subclass passes
   * 0.
   */
  protected ItemFragmentServiceHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAnswer,
      TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvProblem = tvProblem;
  }

  public abstract void setItem(@Nullable ETCHelpItem item);

  @Nullable
  public ETCHelpItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters, or none when root is null.
    return ViewDataBinding.<ItemFragmentServiceHelpBinding>inflateInternal(inflater, R.layout.item_fragment_service_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemFragmentServiceHelpBinding>inflateInternal(inflater, R.layout.item_fragment_service_help, null, false, component);
  }

  public static ItemFragmentServiceHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentServiceHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ItemFragmentServiceHelpBinding)bind(component, view, R.layout.item_fragment_service_help);
  }
}
