/*
 * Gives typed access to a ShapeButton, a Button, an EditText and a RecyclerViewBase from the
 * activity_select_batch_two layout. Static inflate overloads create the layout together with its
 * binding, and bind wraps a tree inflated earlier; the overloads without a component fetch
 * DataBindingUtil's default component and forward to the Object-typed ones. All paths pass
 * R.layout.activity_select_batch_two to ViewDataBinding, and a subclass supplies the four views
 * through the protected constructor, which assigns each final field once.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.base.library.widget.ShapeButton;
import com.evsavex.etc.app.R;

public abstract class ActivitySelectBatchTwoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSearch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerViewBase recyclerView;

  /**
   * Views must be passed in the declared order; btnSearch and btnSubmit have different types, so
   * swapping those two fails to compile, but the parameter order still has to match what the
   * subclass found.
   */
  protected ActivitySelectBatchTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnSearch, Button btnSubmit, EditText etName,
      RecyclerViewBase recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root right away; if false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ActivitySelectBatchTwoBinding>inflateInternal(inflater, R.layout.activity_select_batch_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBatchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached tree for the caller to place later.
    return ViewDataBinding.<ActivitySelectBatchTwoBinding>inflateInternal(inflater, R.layout.activity_select_batch_two, null, false, component);
  }

  public static ActivitySelectBatchTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectBatchTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_select_batch_two, since that
    // layout id chooses the binding class.
    return (ActivitySelectBatchTwoBinding)bind(component, view, R.layout.activity_select_batch_two);
  }
}
