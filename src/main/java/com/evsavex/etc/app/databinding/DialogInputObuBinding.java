package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Holds the three views of dialog_input_obu. btnCancel and btnSure are typed as TextView.
 */
public abstract class DialogInputObuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText num;

  /**
   * btnCancel and btnSure share a type, so swapping their arguments compiles and reverses which
   * action each name refers to.
   */
  protected DialogInputObuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSure, EditText num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.num = num;
  }

  /**
   * Inflates with no parent and no attach. The root element's layout params apply only once the
   * caller adds the view to a container.
   */
  @NonNull
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input_obu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputObuBinding>inflateInternal(inflater, R.layout.dialog_input_obu, null, false, component);
  }

  /**
   * The view is added to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_input_obu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogInputObuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputObuBinding>inflateInternal(inflater, R.layout.dialog_input_obu, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a dialog_input_obu layout. The default component stays null
   * unless registered with DataBindingUtil.setDefaultComponent.
   */
  public static DialogInputObuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogInputObuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputObuBinding)bind(component, view, R.layout.dialog_input_obu);
  }
}
