/*
 * Gives typed access to the views of the activity_zs_truck_examine_complete layout. Nine final
 * fields hold a status image and text, a failure text, a message text, a QR code container with
 * its image, and a button row holding a resubmit button and a complete button. A caller gets an
 * instance in one of two ways: by inflating the layout with one of the inflate overloads, or by
 * attaching to an already inflated root with bind. Every path uses
 * R.layout.activity_zs_truck_examine_complete and returns the data binding library's concrete
 * binding for that layout. The subclass assigns the fields once, in the constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Abstract because inflate and bind return a subclass supplied for this layout, and that
 * subclass's constructor provides every view below.
 */
public abstract class ActivityZsTruckExamineCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass passes the views in alphabetical field order, and this constructor stores them in
   * that order. The order of its casts must match these parameters, or a view would land in the
   * wrong field or fail its cast.
   */
  protected ActivityZsTruckExamineCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, RelativeLayout btnLayout, Button btnReSubmit,
      ImageView ivCode, ImageView ivStatus, LinearLayout llQrCode, TextView tvFail,
      TextView tvMessage, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnLayout = btnLayout;
    this.btnReSubmit = btnReSubmit;
    this.ivCode = ivCode;
    this.ivStatus = ivStatus;
    this.llQrCode = llQrCode;
    this.tvFail = tvFail;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityZsTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's process-wide default component, so callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. A non-null root also
    // supplies layout parameters for the new views.
    return ViewDataBinding.<ActivityZsTruckExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_zs_truck_examine_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsTruckExamineCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, which suits handing
    // the root to setContentView.
    return ViewDataBinding.<ActivityZsTruckExamineCompleteBinding>inflateInternal(inflater, R.layout.activity_zs_truck_examine_complete, null, false, component);
  }

  public static ActivityZsTruckExamineCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsTruckExamineCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_zs_truck_examine_complete layout. The cast
    // holds because that layout id selects this binding type.
    return (ActivityZsTruckExamineCompleteBinding)bind(component, view, R.layout.activity_zs_truck_examine_complete);
  }
}
