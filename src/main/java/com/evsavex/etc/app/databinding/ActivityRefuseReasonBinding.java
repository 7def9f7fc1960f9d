/*
 * Wraps the activity_refuse_reason layout, exposing a button, an EditText and a TextView as
 * btnSure, etReason and tvNum, and declares no variables. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those give this layout id to
 * ViewDataBinding's inflateInternal for a new view, or to bind for a view already inflated.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityRefuseReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvNum;

  /**
   * Only subclasses call this. The arguments must come in the order btnSure, etReason, tvNum to
   * land in the matching fields.
   */
  protected ActivityRefuseReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditText etReason, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etReason = etReason;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseReasonBinding>inflateInternal(inflater, R.layout.activity_refuse_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseReasonBinding>inflateInternal(inflater, R.layout.activity_refuse_reason, null, false, component);
  }

  public static ActivityRefuseReasonBinding bind(@NonNull View view) {
    // Use on a root view already inflated from activity_refuse_reason.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefuseReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this class.
    return (ActivityRefuseReasonBinding)bind(component, view, R.layout.activity_refuse_reason);
  }
}
