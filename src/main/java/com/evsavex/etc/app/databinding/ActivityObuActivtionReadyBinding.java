/*
 * Exposes the two Buttons and the RecyclerViewBase of the activity_obu_activtion_ready layout, and
 * supplies the usual ways to get a binding for it. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_obu_activtion_ready. Binding an inflated
 * root goes through the inherited bind with the same id. Every overload that omits the component
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, so both paths reach the
 * same code.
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

public abstract class ActivityObuActivtionReadyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final Button btnSetObuActivation;

  @NonNull
  public final RecyclerViewBase rvData;

  /**
   * btnActivation and btnSetObuActivation are separate buttons. The subclass must pass them in
   * matching order, since both have the same type and a swap would still compile.
   */
  protected ActivityObuActivtionReadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivation, Button btnSetObuActivation,
      RecyclerViewBase rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.btnSetObuActivation = btnSetObuActivation;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is inserted into root; otherwise root just provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityObuActivtionReadyBinding>inflateInternal(inflater, R.layout.activity_obu_activtion_ready, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityObuActivtionReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a standalone tree without parent layout parameters.
    return ViewDataBinding.<ActivityObuActivtionReadyBinding>inflateInternal(inflater, R.layout.activity_obu_activtion_ready, null, false, component);
  }

  public static ActivityObuActivtionReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObuActivtionReadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root. The general binding from the inherited bind is cast
    // to this class.
    return (ActivityObuActivtionReadyBinding)bind(component, view, R.layout.activity_obu_activtion_ready);
  }
}
