/*
 * Gives typed, final access to five views of the activity_query_etc_qualification layout: a
 * Button, the app's LicensePlateEditText, a platform KeyboardView, a RecyclerView and a TextView.
 * A holder is made either by inflating the resource or by wrapping a tree that already exists with
 * bind. Every route ends in one of three library calls that name the layout id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

@SuppressWarnings("unused")
public abstract class ActivityQueryEtcQualificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  /**
   * Typed as LicensePlateEditText from com.evsavex.etc.app.view, so the app's own methods on that
   * widget are reachable without a cast.
   */
  @NonNull
  public final LicensePlateEditText etLicensePlate;

  /**
   * This is android.inputmethodservice.KeyboardView from the platform, not a library widget.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RecyclerView rvLicensePlateColor;

  @NonNull
  public final TextView tvTip1;

  /**
   * Each view is assigned exactly once. The subclass must supply them in the order btnSend,
   * etLicensePlate, keyboardView, rvLicensePlateColor and tvTip1.
   */
  protected ActivityQueryEtcQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, LicensePlateEditText etLicensePlate,
      KeyboardView keyboardView, RecyclerView rvLicensePlateColor, TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etLicensePlate = etLicensePlate;
    this.keyboardView = keyboardView;
    this.rvLicensePlateColor = rvLicensePlateColor;
    this.tvTip1 = tvTip1;
  }

  @NonNull
  public static ActivityQueryEtcQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If root is non-null and attachToRoot is true, the new tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryEtcQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_query_etc_qualification. When attachToRoot is false, root only sizes the
    // new view.
    return ViewDataBinding.<ActivityQueryEtcQualificationBinding>inflateInternal(inflater, R.layout.activity_query_etc_qualification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryEtcQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot set to false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQueryEtcQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached, so the caller must add it to a container or set it as the
    // content view.
    return ViewDataBinding.<ActivityQueryEtcQualificationBinding>inflateInternal(inflater, R.layout.activity_query_etc_qualification, null, false, component);
  }

  public static ActivityQueryEtcQualificationBinding bind(@NonNull View view) {
    // Resolves the default component first, then wraps the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQueryEtcQualificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_query_etc_qualification.
    return (ActivityQueryEtcQualificationBinding)bind(component, view, R.layout.activity_query_etc_qualification);
  }
}
