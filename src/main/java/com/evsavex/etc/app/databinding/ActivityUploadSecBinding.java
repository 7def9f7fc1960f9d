/*
 * Holds typed references to the submit button and the five text inputs of the activity_upload_sec
 * layout, and creates them by inflating that layout or by binding an existing view from it. Each
 * overload without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to
 * its deprecated twin, which calls into ViewDataBinding. A subclass passes the views to the
 * constructor, and the final fields keep them for the binding's lifetime.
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

import com.evsavex.etc.app.R;

/**
 * Abstract; callers use the static inflate and bind factories rather than a constructor.
 */
public abstract class ActivityUploadSecBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Parameter order follows the field names alphabetically (btnSure, etAddress, etBank, etIdcard,
   * etName, etPhone), and a subclass must keep that order.
   */
  protected ActivityUploadSecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, EditText etAddress, EditText etBank, EditText etIdcard, EditText etName,
      EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityUploadSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters, and the returned root
    // view is not yet in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityUploadSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_upload_sec with the given parent and attach choice.
    return ViewDataBinding.<ActivityUploadSecBinding>inflateInternal(inflater, R.layout.activity_upload_sec, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  @NonNull
  public static ActivityUploadSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result stands alone.
    return ViewDataBinding.<ActivityUploadSecBinding>inflateInternal(inflater, R.layout.activity_upload_sec, null, false, component);
  }

  /**
   * Binds a view tree already built from activity_upload_sec rather than inflating a new one.
   */
  public static ActivityUploadSecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility
   **/
  @Deprecated
  public static ActivityUploadSecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_upload_sec, because that layout id
    // decides which binding type is returned.
    return (ActivityUploadSecBinding)bind(component, view, R.layout.activity_upload_sec);
  }
}
