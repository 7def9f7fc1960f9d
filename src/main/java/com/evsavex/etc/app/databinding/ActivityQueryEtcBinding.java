/*
 * Exposes the eleven views of the activity_query_etc layout as final typed fields: three buttons,
 * an EditText, two LinearLayouts, three TextViews and two library widgets. Inflation builds a new
 * tree from the resource, and bind wraps a tree that already exists. Both routes reach the library
 * through the deprecated overloads that take the component as an Object, and the other overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;

@SuppressWarnings("unused")
public abstract class ActivityQueryEtcBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as ItemMenuView from com.base.library.widget rather than a platform widget.
   */
  @NonNull
  public final ItemMenuView color;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final LinearLayout llQueryResult;

  @NonNull
  public final LinearLayout llSendCode;

  /**
   * Typed as ItemInputView from com.base.library.widget, so its text is read through that widget's
   * own API and not through an EditText.
   */
  @NonNull
  public final ItemInputView plateNumber;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow the fields in alphabetical order, not their order in the layout. For
   * example, btnQuery comes first even though the subclass takes it from bindings slot 10, so the
   * subclass must keep the two orders in line.
   */
  protected ActivityQueryEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuery, Button btnSend, Button btnSubmit, ItemMenuView color, EditText editCode,
      LinearLayout llQueryResult, LinearLayout llSendCode, ItemInputView plateNumber,
      TextView tvCardNum, TextView tvPhone, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.editCode = editCode;
    this.llQueryResult = llQueryResult;
    this.llSendCode = llSendCode;
    this.plateNumber = plateNumber;
    this.tvCardNum = tvCardNum;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If attachToRoot is true and root is non-null, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is named only here and in the other two library calls, so a layout rename must
    // update all three.
    return ViewDataBinding.<ActivityQueryEtcBinding>inflateInternal(inflater, R.layout.activity_query_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot set to false through the Object-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<ActivityQueryEtcBinding>inflateInternal(inflater, R.layout.activity_query_etc, null, false, component);
  }

  public static ActivityQueryEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQueryEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists. The cast holds only when that view was inflated from
    // activity_query_etc.
    return (ActivityQueryEtcBinding)bind(component, view, R.layout.activity_query_etc);
  }
}
