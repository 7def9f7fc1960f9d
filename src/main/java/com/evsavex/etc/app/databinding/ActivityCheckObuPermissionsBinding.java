/*
 * Exposes the views of the activity_check_obu_permissions layout: a RadioGroup, two RadioButtons,
 * two EditTexts, a query Button, a FrameLayout and a LinearLayout for segment details, and a
 * RecyclerView. The inflate and bind methods create or attach the tree. The concrete
 * ActivityCheckObuPermissionsBindingImpl finds each view and hands it to the protected
 * constructor, which fills the final fields. No bindable variables are declared, so callers set
 * all content through these references.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class ActivityCheckObuPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final FrameLayout layoutSegmentDetails;

  @NonNull
  public final LinearLayout llSegmentDetails;

  /**
   * rbtnEtc and rbtnOBU are exposed separately from rgType, so a caller can check either button
   * directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rbtnEtc;

  @NonNull
  public final RadioButton rbtnOBU;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Views arrive in alphabetical field order, not layout order. The Impl subclass takes each from
   * its own slot in the bindings array, for example btnQuery from slot 6.
   */
  protected ActivityCheckObuPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnQuery, EditText etEnd, EditText etStart,
      FrameLayout layoutSegmentDetails, LinearLayout llSegmentDetails, RadioButton rbtnEtc,
      RadioButton rbtnOBU, RadioGroup rgType, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.layoutSegmentDetails = layoutSegmentDetails;
    this.llSegmentDetails = llSegmentDetails;
    this.rbtnEtc = rbtnEtc;
    this.rbtnOBU = rbtnOBU;
    this.rgType = rgType;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityCheckObuPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckObuPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityCheckObuPermissionsBinding>inflateInternal(inflater, R.layout.activity_check_obu_permissions, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckObuPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCheckObuPermissionsBinding>inflateInternal(inflater, R.layout.activity_check_obu_permissions, root, attachToRoot, component);
  }

  public static ActivityCheckObuPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a tree already inflated from this layout, using the default component.
   */
  public static ActivityCheckObuPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckObuPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_check_obu_permissions.
    return (ActivityCheckObuPermissionsBinding)bind(component, view, R.layout.activity_check_obu_permissions);
  }
}
