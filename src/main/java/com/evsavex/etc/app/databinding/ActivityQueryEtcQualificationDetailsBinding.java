/*
 * Exposes eight views of the activity_query_etc_qualification_details layout as final typed
 * fields: four buttons, an ImageView, two TextViews and one plain View. The inflate overloads
 * create the tree from the resource, and bind wraps a tree that already exists. Both paths go
 * through the deprecated overloads that take the component as an Object, and the short overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

@SuppressWarnings("unused")
public abstract class ActivityQueryEtcQualificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final Button btnHandle;

  @NonNull
  public final Button btnQueryOther;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Exposed only as a plain View, so without a cast only generic View operations, such as changing
   * visibility, are available.
   */
  @NonNull
  public final View viewInterval;

  /**
   * Parameters follow the fields in alphabetical order, starting with btnCancellation. The
   * subclass takes btnCancellation from bindings slot 8, so the constructor order and the layout
   * order differ.
   */
  protected ActivityQueryEtcQualificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancellation, Button btnHandle, Button btnQueryOther,
      Button btnRetry, ImageView ivStatus, TextView tvMessage, TextView tvStatus,
      View viewInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancellation = btnCancellation;
    this.btnHandle = btnHandle;
    this.btnQueryOther = btnQueryOther;
    this.btnRetry = btnRetry;
    this.ivStatus = ivStatus;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.viewInterval = viewInterval;
  }

  @NonNull
  public static ActivityQueryEtcQualificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If attachToRoot is true and root is non-null, the inflated
    // tree is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryEtcQualificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_query_etc_qualification_details. Renaming the layout means updating this
    // call and the other two that name it.
    return ViewDataBinding.<ActivityQueryEtcQualificationDetailsBinding>inflateInternal(inflater, R.layout.activity_query_etc_qualification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryEtcQualificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryEtcQualificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityQueryEtcQualificationDetailsBinding>inflateInternal(inflater, R.layout.activity_query_etc_qualification_details, null, false, component);
  }

  public static ActivityQueryEtcQualificationDetailsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQueryEtcQualificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_query_etc_qualification_details.
    return (ActivityQueryEtcQualificationDetailsBinding)bind(component, view, R.layout.activity_query_etc_qualification_details);
  }
}
